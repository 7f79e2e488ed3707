// Stand-in: Compose's LocalDensity under the obfuscated name the recovered code uses (c1_2.f); reading it gives the
// density as i2.Density, the code's name for it.
package q1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity

object c1_2 {
    @JvmField
    val f: CompositionLocal<i2.Density> = compositionLocalWithComputedDefaultOf { i2.Density(LocalDensity.currentValue) }
}
