// Stand-in: Compose's Density implementation (DensityImpl(density, fontScale)) under the obfuscated name the recovered
// code uses.
package i2

import androidx.compose.ui.unit.Density

class c_2(density: Float, fontScale: Float) : Density by Density(density, fontScale)
