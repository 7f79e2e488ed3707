// Stand-in: Compose's NestedScrollConnection post-scroll members under the names the recovered code uses: nextDelay is
// onPostScroll (packed offsets), awaitDelay onPostFling (packed velocities).
package app.scheduling

interface DelayPolicy {
    fun nextDelay(previous: Long, available: Long, mode: Int): Long
    suspend fun awaitDelay(previous: Long, available: Long): Any
}
