// Stand-in: Compose's LayoutNode with the parts GameUtils reads: value (its composition-local map) and its node
// chain, whose tail entry links back through prev() to the entry inside it; the outermost entry's holder delegates
// to the tree's NodeOwner.
package app.layout

class LayoutNode(@JvmField var value: Any?) {
    @JvmField
    val nodeChain = NodeChain()
}

class NodeChain {
    lateinit var tail: ChainEntry
}

class ChainEntry(@JvmField val holder: EntryHolder, private val previous: ChainLink?) {
    fun prev(): ChainLink? = previous
}

class ChainLink(@JvmField val inner: ChainEntry?)

class EntryHolder(@JvmField val delegate: Any?)
