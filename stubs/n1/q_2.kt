// Stand-in: Compose's Measurable under the obfuscated name the recovered code uses (d = measure with packed
// constraints).
package n1

import androidx.compose.ui.layout.Measurable

class q_2(@JvmField val real: Measurable) {
    fun d(constraints: Long): z = z(real.measure(i2.a_2.of(constraints)))
}
