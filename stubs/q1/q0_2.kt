// Stand-in: Compose's LocalContext under the obfuscated name the recovered code uses (field b, method c()).
package q1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object q0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmStatic
    fun c(): ProvidableCompositionLocal<Context> = LocalContext
}
