// Stand-in: Compose pieces under the obfuscated name the recovered code uses: n = the coin icon, d = IntSize(width,
// height) packed.
package f4

object n_2 {
    @JvmStatic
    fun n(): e1.e_2 = e1.coinIcon

    @JvmStatic
    fun d(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
