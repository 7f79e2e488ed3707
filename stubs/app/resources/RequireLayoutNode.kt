// Stand-in: Compose's DelegatableNode.requireLayoutNode() (the LayoutNode a modifier node is attached to) under the
// name GameUtils.getValue calls.
package app.resources

import app.compose.ModifierNodeHolder
import app.layout.LayoutNode
import app.layout.ModifierNodeRef

fun nodeOf(node: ModifierNodeRef): LayoutNode =
    (node as ModifierNodeHolder).node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
