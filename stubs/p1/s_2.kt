// Stand-in: Compose's LayoutModifierNode under the obfuscated name the recovered code uses.
package p1

interface s_2 : androidx.compose.ui.node.LayoutModifierNode
