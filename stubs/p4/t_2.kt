// Stand-in: the TrendingUp icon under the obfuscated name the recovered code uses (v()).
package p4

object t_2 {
    @JvmStatic
    fun v(): e1.e_2 = e1.trendingUpIcon
}
