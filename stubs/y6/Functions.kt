// Stand-in: the Kotlin stdlib's function types under the names the recovered Kotlin sources use.
package y6

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
