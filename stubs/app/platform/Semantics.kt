// Stand-in: the semantics view of Compose's AndroidComposeView that its accessibility delegate and content-capture
// manager read, under the names androidx/lifecycle/z.kt uses: a node (id, config with propertyMap, children), the node
// table (an int-keyed open-addressing map with keys, values and group metadata as androidx.collection lays them out),
// a node with its adjusted bounds (NodeEntry) and a node's snapshot (SemanticsSnapshot). They read the semantics of a
// platform.ComposeHostView's scene.
package app.platform

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics node: its id, its configuration and its children. */
class SemanticsNodeRef(@JvmField val real: SemanticsNode) {
    val id: Int get() = real.id
    val config: SemanticsConfig get() = SemanticsConfig(real.config)
    val children: List<SemanticsNodeRef> get() = real.children.map { SemanticsNodeRef(it) }
}

/** A node's semantics properties, iterable as entries and readable as a map. */
class SemanticsConfig(private val real: SemanticsConfiguration) : Iterable<Map.Entry<SemanticsPropertyKey<*>, Any?>> {
    val propertyMap: Map<SemanticsPropertyKey<*>, Any?> = real.associate { it.key to it.value }

    override fun iterator(): Iterator<Map.Entry<SemanticsPropertyKey<*>, Any?>> = propertyMap.entries.iterator()
}

/** A node in the current-node table (AndroidComposeView keeps each with its adjusted bounds). */
class NodeEntry(@JvmField val node: SemanticsNodeRef)

/** What a node looked like at the last pass: its configuration and the ids of its children. */
class SemanticsSnapshot(node: SemanticsNodeRef, nodes: NodeTable) {
    val config: SemanticsConfig = node.config
    val childIds: List<Int> = node.children.map { it.id }.filter { nodes.get(it) != null }
}

/** The semantics nodes by id, in androidx.collection's IntObjectMap layout (keys, values, metadata groups). */
class NodeTable(entries: Map<Int, NodeEntry>) {
    @JvmField val keys: IntArray
    @JvmField val values: Array<Any?>
    @JvmField val metadata: LongArray

    init {
        // Groups of 8 one-byte slots; a byte below 0x80 marks a full slot. The last group's last byte is the end
        // sentinel, so a table of g groups holds 8 g - 1 entries, and one more long follows the groups.
        val groups = entries.size / 8 + 1
        val capacity = groups * 8 - 1
        keys = IntArray(capacity)
        values = arrayOfNulls(capacity)
        metadata = LongArray(groups + 1) { -9187201950435737472L }
        entries.entries.forEachIndexed { index, (id, entry) ->
            keys[index] = id
            values[index] = entry
            val group = index shr 3
            val shift = (index and 7) * 8
            metadata[group] = metadata[group] and (0xffL shl shift).inv()
        }
        metadata[groups - 1] = metadata[groups - 1] or (0xffL shl 56)
    }

    internal val byId = entries

    fun get(id: Int): NodeEntry? = byId[id]
}

/** The owner of the semantics tree: its root node. */
class SemanticsRoot(private val view: platform.ComposeHostView) {
    fun rootNode(): SemanticsNodeRef = SemanticsNodeRef(view.semanticsRoot() ?: error("no composition"))
}

/** The nodes of a host view's scene, by id. */
internal fun nodesOf(view: platform.ComposeHostView): NodeTable {
    val all = LinkedHashMap<Int, NodeEntry>()
    fun visit(node: SemanticsNode) {
        all[node.id] = NodeEntry(SemanticsNodeRef(node))
        node.children.forEach { visit(it) }
    }
    view.semanticsRoot()?.let { visit(it) }
    return NodeTable(all)
}

/** The accessibility delegate of the host view: re-reads the semantics tree after a layout pass and reports changes. */
class AccessibilityDelegate(@JvmField val view: platform.ComposeHostView) {
    @JvmField
    var checkingForSemanticsChanges = false

    /** The nodes seen by the last check. */
    var lastNodes: NodeTable = nodesOf(view)
        private set

    /** Sends a content-changed event for each node whose properties (actions aside) differ from the last check. */
    fun checkForSemanticsChanges() {
        val previous = lastNodes
        lastNodes = nodesOf(view)
        val accessibility = view.context.getSystemService(AccessibilityManager::class.java)
        if (accessibility == null || !accessibility.isEnabled) {
            return
        }
        for ((id, entry) in lastNodes.byId) {
            if (previous.get(id)?.node?.let(::shownProperties) != shownProperties(entry.node)) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
                event.setSource(view, id)
                view.parent?.requestSendAccessibilityEvent(view, event)
            }
        }
    }

    private fun shownProperties(node: SemanticsNodeRef) = node.config.propertyMap.filterValues { it !is AccessibilityAction<*> }
}
