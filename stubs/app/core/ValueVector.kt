// Stand-in: animation-core's AnimationVector under the name the recovered code uses.
package app.core

import androidx.compose.animation.core.AnimationVector

typealias ValueVector = AnimationVector
