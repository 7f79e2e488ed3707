// Stand-in: Android Compose's Bitmap.asImageBitmap() (Android-only, so not in the desktop jars): the android
// Bitmap's pixels as a Compose ImageBitmap.
package androidx.compose.ui.graphics

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = y0.g.toImageBitmap(this)
