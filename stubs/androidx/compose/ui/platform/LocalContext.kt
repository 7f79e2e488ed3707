// Stand-in: Compose's LocalContext (Android-only, so not in the desktop jars): the Context of the hosting view, which
// platform.ComposeHostView provides.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
