// Stand-in: the semantics block of Compose's Image under the obfuscated name the recovered code uses
// (new n_2(contentDescription, 1)): it sets the content description and the Image role.
package c0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class n_2(private val contentDescription: String?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        val r = (receiver as v1.h_2).real
        if (contentDescription != null) {
            r.contentDescription = contentDescription
        }
        r.role = Role.Image
    }
}
