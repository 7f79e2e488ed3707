// Stand-in: Compose's AnnotatedString.Range under the obfuscated name the recovered code uses; it holds the real one,
// and `b` is its start, which ValueComparator sorts by.
package x1

import androidx.compose.ui.text.AnnotatedString

class d_2(@JvmField val real: AnnotatedString.Range<*>) {
    @JvmField
    val b: Int = real.start
}
