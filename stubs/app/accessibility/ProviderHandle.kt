// Stand-in: AccessibilityNodeProviderCompat's platform provider under the name the recovered code uses: forwards each
// call to the CallbackAdapter's open members.
package app.accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.core.CallbackAdapter

class ProviderHandle(private val adapter: CallbackAdapter) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? = adapter.findTarget(virtualViewId)?.info

    /**
     * The focus argument is ignored here, unlike the compat provider, which passes it on to its
     * own findFocus.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? = adapter.getFallback()?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        adapter.handleCommand(virtualViewId, action, arguments)

    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) =
        adapter.onCallback(virtualViewId, SendRequest(info), extraDataKey, arguments)
}
