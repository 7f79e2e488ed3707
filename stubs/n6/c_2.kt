// Stand-in: the Kotlin stdlib's ListBuilder (the list buildList fills) under the obfuscated name the recovered code
// uses: f() checks it is still mutable, c is the read-only flag, b the size, d the shared empty read-only instance.
package n6

class c_2<E> : AbstractMutableList<E>() {
    private val items = ArrayList<E>()

    @JvmField
    var b = 0

    @JvmField
    var c = false

    override val size: Int
        get() = b

    override fun get(index: Int): E = items[index]

    override fun add(index: Int, element: E) {
        f()
        items.add(index, element)
        b++
    }

    override fun removeAt(index: Int): E {
        f()
        b--
        return items.removeAt(index)
    }

    override fun set(index: Int, element: E): E {
        f()
        return items.set(index, element)
    }

    fun f() {
        if (c) {
            throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val d = c_2<Any?>().apply { c = true }
    }
}
