// Stand-in: the Facebook SDK's PersistedEvents (the unsent app events kept on disk, grouped by access-token/app-id
// key) under the name GameUtils reads and writes; events are kept as their JSON text.
package app.resources

import java.io.Serializable

class PersistedEvents : Serializable {
    @JvmField
    val events = HashMap<String, ArrayList<String>>()
}
