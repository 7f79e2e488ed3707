// Stand-in: the Facebook SDK's FacebookSdk.getApplicationContext() under the name GameUtils uses; sdk.SdkContext
// holds the context.
package app.context

import android.content.Context
import sdk.SdkContext

class AppContextHolder {
    companion object {
        fun context(): Context = SdkContext.getApplicationContext()
    }
}
