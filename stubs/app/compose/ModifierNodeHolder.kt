// Stand-in: Compose's Modifier.Node as GameUtils.getValue reads it: node (the node itself, as DelegatableNode.node
// gives), whether it is attached, and the LayoutNode it is attached to.
package app.compose

import app.layout.LayoutNode
import app.layout.ModifierNodeRef

abstract class ModifierNodeHolder : ModifierNodeRef {
    val node: ModifierNodeHolder
        get() = this

    @JvmField
    var _attached = false

    @JvmField
    var layoutNode: LayoutNode? = null
}
