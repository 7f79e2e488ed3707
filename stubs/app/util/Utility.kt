// Stand-in: the Facebook SDK's Utility.closeQuietly.
package app.util

import java.io.Closeable
import java.io.IOException

object Utility {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: IOException) {
        }
    }
}
