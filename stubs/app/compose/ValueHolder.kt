// Stand-in: Compose's CompositionLocalMap (a LayoutNode's composition locals) under the name GameUtils uses.
package app.compose

typealias ValueHolder = androidx.compose.runtime.CompositionLocalMap
