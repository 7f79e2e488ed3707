// Stand-in: Compose's SemanticsProperties keys under the name androidx/lifecycle/z.kt uses (text).
package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties

object PropertyKeys {
    @JvmField
    val text = SemanticsProperties.Text
}
