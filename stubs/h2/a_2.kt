// Stand-in: Compose's BaselineShift (a value class over a float) in its boxed form under the obfuscated name the
// recovered code uses (field a).
package h2

class a_2(@JvmField val a: Float)
