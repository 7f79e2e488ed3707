// Stand-in: Compose's Modifier companion (the empty modifier) under the readable name IconBadgeButton uses; r0.i_2 does
// the work.
package ui

class BaseModifier private constructor() : r0.i_2() {
    companion object {
        @JvmField
        val INSTANCE = BaseModifier()
    }
}
