// Stand-in: Compose's Shape (createOutline) under the names the recovered code uses: a session is an Outline, its
// origin a Path.
package app.session

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import app.units.Direction
import app.units.DisplayDensity

typealias SessionHandle = Outline
typealias SessionOrigin = Path

interface SessionSource {
    fun newSession(uid: Long, name: Direction, param4: DisplayDensity): SessionHandle
}

/** Outline.Generic of the path; a missing path fails as the cast to it would. */
fun SessionState(origin: SessionOrigin?): SessionHandle = Outline.Generic(origin ?: throw NullPointerException("path"))
