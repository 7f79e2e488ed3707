// Stand-in: Compose's Owner (the host of a layout tree) as GameUtils.findRootNode reads it: its root LayoutNode.
package app.layout

interface NodeOwner {
    fun rootLayoutNode(): LayoutNode
}
