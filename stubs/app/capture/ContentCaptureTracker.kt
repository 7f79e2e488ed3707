// Stand-in: the content-capture manager of Compose's AndroidComposeView under the name androidx/lifecycle/z.kt uses: it
// keeps the snapshots of the last pass and reports text changes of semantics nodes. It is active only while a
// content-capture session is attached (none on this host unless set).
package app.capture

import app.platform.NodeTable
import app.platform.SemanticsNodeRef
import app.platform.SemanticsSnapshot

class ContentCaptureTracker(@JvmField val view: platform.ComposeHostView) {
    /** Set while a content-capture session receives the reports. */
    @JvmField
    var active = false

    @JvmField
    val previousSnapshots = HashMap<Int, SemanticsSnapshot>()

    @JvmField
    var previousRoot: SemanticsSnapshot? = null

    @JvmField
    var changesPending = false

    /** The reported text changes, by node id, in order. */
    val reported = ArrayList<Pair<Int, String>>()

    /** Node ids that appeared or disappeared at the last comparison. */
    val structureChanges = ArrayList<Int>()

    fun isActive(): Boolean = active

    fun currentSemanticsNodes(): NodeTable = app.platform.nodesOf(view)

    /** Notes the children that were added or removed under node since its snapshot. */
    fun compareWithSnapshot(node: SemanticsNodeRef, snapshot: SemanticsSnapshot?) {
        val now = node.children.map { it.id }
        val before = snapshot?.childIds ?: emptyList()
        structureChanges += now.filter { it !in before } + before.filter { it !in now }
    }

    /** Walks the children that have snapshots, comparing each with its own. */
    fun updateFromSnapshot(node: SemanticsNodeRef, snapshot: SemanticsSnapshot?) {
        for (child in node.children) {
            val childSnapshot = previousSnapshots[child.id] ?: continue
            compareWithSnapshot(child, childSnapshot)
            updateFromSnapshot(child, childSnapshot)
        }
    }

    fun notifyTextChanged(id: Int, text: String) {
        reported += id to text
    }
}
