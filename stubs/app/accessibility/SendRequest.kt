// Stand-in: AccessibilityNodeInfoCompat under the name the recovered code uses: wraps the platform node info.
package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo

class SendRequest(@JvmField val info: AccessibilityNodeInfo)
