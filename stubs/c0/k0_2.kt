// Stand-in: material3 SliderDefaults.colors(thumb, activeTrack, inactiveTrack) under the obfuscated name the recovered
// code uses.
package c0

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import f0.colorOf
import f0.produce

object k0_2 {
    @JvmStatic
    fun c(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: Composer): SliderColors = composer.produce {
        SliderDefaults.colors(
            thumbColor = colorOf(thumb), activeTrackColor = colorOf(activeTrack),
            inactiveTrackColor = colorOf(inactiveTrack)
        )
    }
}
