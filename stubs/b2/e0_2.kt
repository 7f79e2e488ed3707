// Stand-in: the element transform joinToString takes (a Function1) under the obfuscated name the recovered code uses.
package b2

fun interface e0_2 : (Any?) -> CharSequence
