// Stand-in: Compose's DelegatableNode under the obfuscated name the recovered code uses.
package p1

interface h_2 : androidx.compose.ui.node.DelegatableNode
