// Stand-in: Compose's CompositionLocalConsumerModifierNode (a modifier node that reads composition locals), as the
// parameter type GameUtils.getValue names.
package app.layout

interface ModifierNodeRef
