// Stand-in: the Facebook SDK's Utility.closeQuietly under the name GameUtils uses.
package app.util

import java.io.Closeable
import java.io.IOException

class CapacityUtils {
    companion object {
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (_: IOException) {
            }
        }
    }
}
