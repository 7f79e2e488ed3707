/*
 * Gathers static helpers that the app calls from many places: checks on the device and its
 * services, a Compose host for a view container, small null-aware comparison and joining routines,
 * advertising and attribution identifier lookup, trace detection, ellipsis offset arithmetic for
 * text layouts, and container settings read from an asset. The helpers share only three mutable
 * fields. The container view id is filled on first composition. The trace tag and its reflected
 * method are filled lazily by isTraceEnabled. getAdvertisingInfo depends on
 * isGooglePlayServicesAvailable, and loadContainerConfig takes each missing value from
 * defaultContainerConfig.
 */
package app.device.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Trace
import android.text.Layout
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.tasks.IdProvider as FragmentActivity
import app.audio.ViewFactory
import app.ui2.ExoticContainerConfig
import e4.h_2
import e4.l_2
import e4.q_2
import app.sdk.ApiRequest as u_2
import m6.x_2
import p1.s_2
import w4.f_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject

/**
 * Subclasses supply view lookup, but every helper in the companion is static and needs no
 * instance.
 */
abstract class AppUtils {

	abstract fun findViewById(id: Int): View?

	abstract fun hasView(): Boolean

	companion object {
		/**
		 * Holds the TRACE_TAG_APP value once isTraceEnabled has taken its reflective path, and
		 * stays 0 until then.
		 */
		@JvmField
		var traceTagApp: Long = 0

		/**
		 * 0 means no id has been generated yet; FragmentContainer fills it on first use and reuses
		 * it afterwards.
		 */
		@JvmField
		var viewId = 0

		/**
		 * Cached reflected isTagEnabled method; while it is null, isTraceEnabled first tries
		 * Trace.isEnabled directly.
		 */
		@JvmField
		var tagEnabledMethod: Method? = null

		@JvmStatic
		fun isEmulator(): Boolean {
			val fingerprint = Build.FINGERPRINT
			return fingerprint.startsWith("generic") ||
				fingerprint.startsWith("unknown") ||
				Build.MODEL.contains("google_sdk") ||
				Build.MODEL.contains("Emulator") ||
				Build.MODEL.contains("Android SDK built for x86") ||
				Build.MANUFACTURER.contains("Genymotion") ||
				(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
				"google_sdk" == Build.PRODUCT
		}

		@Composable
		@JvmStatic
		fun FragmentContainer(modifier: Modifier) {
			// The composition's context must be the imported FragmentActivity type, or this cast
			// throws ClassCastException.
			val context = LocalContext.current as FragmentActivity
			val fm = context.supportFragmentManager
			// One container id is shared by every instance of this composable.
			if (viewId == 0) {
				// generateViewId never returns 0, so later compositions reuse this same id.
				viewId = View.generateViewId()
			}
			val id = viewId

			// Keyed on id and fm, so the factory is rebuilt only when one of them changes, and
			// recomposition does not recreate the embedded view.
			val factory = remember(id, fm) { ViewFactory(id, fm) }
			AndroidView(
				factory = factory,
				modifier = modifier.fillMaxSize(),
				update = { }
			)
		}

		@JvmStatic
		fun requireNonNull(value: Any?, message: String) {
			if (value == null) {
				throw NullPointerException(message)
			}
		}

		@JvmStatic
		fun compareNullable(left: Comparable<*>?, right: Comparable<*>?): Int {
			if (left === right) {
				return 0
			}
			if (left == null) {
				return -1
			}
			if (right == null) {
				return 1
			}
			@Suppress("UNCHECKED_CAST")
			return (left as Comparable<Any>).compareTo(right)
		}

		@JvmStatic
		fun newAppIndexingRequest(tree: String, session: sdk.AuthToken?, cacheKey: String): u_2 {
			// Locale.US keeps the formatted path independent of the device locale; cacheKey "123"
			// gives "123/app_indexing".
			val request = i5.i_2.m(session, String.format(Locale.US, "%s/app_indexing", cacheKey), null, null)
			// An existing parameter bundle on the request is extended rather than replaced, and it
			// is assigned back once filled.
			val parameters: Bundle = request.d ?: Bundle()
			parameters.putString("tree", tree)
			val context: Context = l_2.a()
			// If the package lookup fails, the version is sent as an empty string.
			val versionName: String? = try {
				context.packageManager.getPackageInfo(context.packageName, 0).versionName
			} catch (e: PackageManager.NameNotFoundException) {
				""
			}
			parameters.putString("app_version", versionName)
			parameters.putString("platform", "android")
			parameters.putString("request_type", "app_indexing")
			parameters.putString("device_session_id", i4.d_2.a())
			request.d = parameters
			request.j(q_2(2))
			return request
		}

		@JvmStatic
		fun invalidateMeasurement(node: s_2) {
			f4.j_2.q(node).x()
		}

		@JvmStatic
		fun createCoroutine(block: Continuation<Any?>, continuation: Continuation<Any?>, completion: (Any?, Any?) -> Any?): Continuation<Any?> {
			// Only an r6.a_2 completion builds the continuation itself; otherwise q6.b_2 is used
			// for an EmptyCoroutineContext and q6.c_2 for any other context, which is passed
			// along.
			if (completion is r6.a_2) {
				return completion.create(block, continuation)
			}
			val context = continuation.context
			if (context === EmptyCoroutineContext) {
				return q6.b_2(continuation, block, completion)
			}
			return q6.c_2(continuation, context, completion, block)
		}

		/**
		 * Joins the list's elements; bit 0x1 of [mask] selects the default separator
		 * and bit 0x20 drops the transform.
		 */
		@JvmStatic
		fun joinToString(list: List<*>, separator: String, transform: b2.e0_2?, mask: Int): String {
			var sep = separator
			var fn = transform
			// With mask 0x21 the separator becomes ", " and any transform is ignored.
			if ((mask and 1) != 0) {
				sep = ", "
			}
			if ((mask and 0x20) != 0) {
				fn = null
			}
			val builder = StringBuilder()
			builder.append("")
			var count = 0
			for (index in 0 until list.size) {
				val element = list[index]
				// The separator goes before every element but the first: [1, null] with ", " gives
				// "1, null".
				if (++count > 1) {
					builder.append(sep)
				}
				if (fn != null) {
					builder.append(fn.invoke(element))
					continue
				}
				// StringBuilder appends a null CharSequence as "null", so null elements still show
				// up in the output.
				if (element == null || element is CharSequence) {
					builder.append(element as CharSequence?)
				} else if (element is Char) {
					builder.append(element)
				} else {
					builder.append(element.toString())
				}
			}
			builder.append("")
			return builder.toString()
		}

		@JvmStatic
		fun getRootView(currentActivity: Activity?): View? {
			// When b5.a_2.b reports true for this class, the lookup is skipped and null is
			// returned.
			if (b5.a_2.b(AppUtils::class.java)) {
				return null
			}
			return try {
				if (currentActivity == null) {
					return null
				}
				// Null if the activity has no window; an Exception gives null, while any other
				// Throwable is passed to b5.a_2.a first.
				currentActivity.window?.decorView?.rootView
			} catch (e: Exception) {
				null
			} catch (th: Throwable) {
				b5.a_2.a(th, AppUtils::class.java)
				null
			}
		}

		@JvmStatic
		fun isGooglePlayServicesAvailable(context: Context): Boolean {
			val googlePlayServicesUtilClass = x_2.u(
				"com.google.android.gms.common.GooglePlayServicesUtil",
				"isGooglePlayServicesAvailable",
				Context::class.java
			) ?: return false
			val result = x_2.A(null, googlePlayServicesUtilClass, context) ?: return false
			// Only an Int result equal to 0 counts as available; 0 is ConnectionResult.SUCCESS in
			// Play services. A null from either x_2 call, or a result that is not an Int, gives
			// false.
			return result as? Int == 0
		}

		@JvmStatic
		fun getAdvertisingInfo(context: Context): w4.b_2? {
			val advertisingInfo: w4.b_2? = try {
				if (isGooglePlayServicesAvailable(context)) {
					val advertisingIdClient = x_2.u(
						"com.google.android.gms.ads.identifier.AdvertisingIdClient",
						"getAdvertisingIdInfo",
						Context::class.java
					)
					val advertisingIdInfo = if (advertisingIdClient != null) {
						x_2.A(null, advertisingIdClient, context)
					} else {
						null
					}
					if (advertisingIdInfo != null) {
						val advertisingIdClass: Class<*> = advertisingIdInfo.javaClass
						val getIdMethod = x_2.t(advertisingIdClass, "getId")
						val isLimitAdTrackingEnabledMethod = x_2.t(advertisingIdClass, "isLimitAdTrackingEnabled")
						// A missing getId or isLimitAdTrackingEnabled method, like any exception
						// below, yields null, so the service fallback runs.
						if (getIdMethod != null && isLimitAdTrackingEnabledMethod != null) {
							w4.b_2().apply {
								a = x_2.A(advertisingIdInfo, getIdMethod) as String?
								e = (x_2.A(advertisingIdInfo, isLimitAdTrackingEnabledMethod) as Boolean?) ?: false
							}
						} else {
							null
						}
					} else {
						null
					}
				} else {
					null
				}
			} catch (e: Exception) {
				null
			}

			// Falls back to binding the advertising id service directly.
			val result = advertisingInfo ?: run {
				var secondaryAdInfo: w4.b_2? = null
				if (isGooglePlayServicesAvailable(context)) {
					val service = o3.a_2()
					val intent = Intent("com.google.android.gms.ads.identifier.service.START")
					intent.setPackage("com.google.android.gms")
					val connected = try {
						// A SecurityException from bindService is treated as not connected.
						context.bindService(intent, service, Context.BIND_AUTO_CREATE)
					} catch (e: SecurityException) {
						false
					}
					if (connected) {
						try {
							val a2 = w4.a_2(service.a())
							w4.b_2().apply {
								a = a2.a()
								e = a2.b()
							}.also { secondaryAdInfo = it }
						} catch (e: Exception) {
						} finally {
							// Unbinding in finally releases the binding even when reading fails;
							// read errors are dropped and leave secondaryAdInfo null.
							context.unbindService(service)
						}
					}
				}
				secondaryAdInfo
			} ?: w4.b_2()

			var cursor: Cursor? = null
			return try {
				// This check runs after both lookups above; the h_2 it throws is caught below, so
				// a main-thread call returns null.
				if (Looper.myLooper() == Looper.getMainLooper()) {
					throw h_2("getAttributionIdentifiers cannot be called on the main thread.")
				}
				// Cached identifiers are reused for an hour.
				val cached = w4.b_2.f
				// A cached result younger than 3,600,000 ms is returned instead: one stored at
				// 10:00 is still returned at 10:59, and the result built above is discarded.
				if (cached != null && System.currentTimeMillis() - cached.b < 3600000L) {
					return cached
				}

				val columns = arrayOf("aid", "androidid", "limit_tracking")
				val katanaProvider = context.packageManager.resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0)
				val wakizashiProvider = context.packageManager.resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0)
				// The katana provider is preferred; each provider is used only when f_2.a returns
				// true for its package.
				val uri = when {
					katanaProvider != null && f_2.a(context, katanaProvider.packageName) ->
						Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
					wakizashiProvider != null && f_2.a(context, wakizashiProvider.packageName) ->
						Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider")
					else -> null
				}

				// The installer package is set before either early return, so cached results
				// without attribution data still carry it.
				context.packageManager?.getInstallerPackageName(context.packageName)?.let { provider ->
					result.d = provider
				}

				// With no usable provider, the result is stamped and cached without attribution
				// fields.
				if (uri == null) {
					result.b = System.currentTimeMillis()
					w4.b_2.f = result
					return result
				}

				cursor = context.contentResolver.query(uri, columns, null, null, null)
				// A null cursor or an empty result set is handled the same way as having no
				// provider.
				if (cursor == null || !cursor.moveToFirst()) {
					result.b = System.currentTimeMillis()
					w4.b_2.f = result
					return result
				}

				val attributionIdColumn = cursor.getColumnIndex("aid")
				val androidIdColumn = cursor.getColumnIndex("androidid")
				val limitTrackingColumn = cursor.getColumnIndex("limit_tracking")

				result.c = cursor.getString(attributionIdColumn)
				// The provider's id and limit flag are taken only when both column indices are
				// above 0 and no advertising id was found earlier, so an earlier id wins.
				// Boolean.parseBoolean makes anything but "true" (any case) false.
				if (androidIdColumn > 0 && limitTrackingColumn > 0 && result.a() == null) {
					result.a = cursor.getString(androidIdColumn)
					result.e = java.lang.Boolean.parseBoolean(cursor.getString(limitTrackingColumn))
				}

				cursor.close()
				result.b = System.currentTimeMillis()
				w4.b_2.f = result
				result
			} catch (e: Exception) {
				null
			} finally {
				// Closing in finally also covers exceptions thrown before the explicit close.
				cursor?.close()
			}
		}

		@Suppress("NewApi")
		@JvmStatic
		fun isTraceEnabled(): Boolean {
			try {
				if (tagEnabledMethod == null) {
					return Trace.isEnabled()
				}
			} catch (e: NoSuchMethodError) {
				// Falls through to the reflective lookup.
			} catch (e: NoClassDefFoundError) {
				// Falls through to the reflective lookup.
			}
			return try {
				if (tagEnabledMethod == null) {
					traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
					tagEnabledMethod = Trace::class.java.getMethod(
						"isTagEnabled",
						java.lang.Long.TYPE
					)
				}
				tagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
			} catch (e: Exception) {
				if (e is InvocationTargetException) {
					val cause = e.cause
					if (cause is RuntimeException) {
						throw cause
					}
					throw RuntimeException(cause)
				}
				Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
				false
			}
		}

		@JvmStatic
		fun isUniform(value: x0.e_2): Boolean {
			val topLeft = value.e
			val h = value.h
			val g = value.g
			val f = value.f
			return ((x0.a_2.b(topLeft) == x0.a_2.c(topLeft)) && (x0.a_2.b(topLeft) == x0.a_2.b(f)) && (x0.a_2.b(topLeft) == x0.a_2.c(f)) && (x0.a_2.b(topLeft) == x0.a_2.b(
				g
			)) && (x0.a_2.b(topLeft) == x0.a_2.c(
				g
			)) && (x0.a_2.b(topLeft) == x0.a_2.b(h)) && (x0.a_2.b(topLeft) == x0.a_2.c(h)))
		}

		@JvmStatic
		fun getEllipsisOffsetLeft(
			value: Layout,
			value2: Int,
			value3: Paint
		): Float {
			val lineLeft = value.getLineLeft(value2)
			return if (value.getEllipsisCount(value2) > 0 && value.getParagraphDirection(
					value2
				) == 1 && lineLeft < 0.0f
			) {
				var paint = value3.measureText("…")
				paint += ((value.getPrimaryHorizontal(
					(value.getLineStart(
						value2
					)) + value.getEllipsisStart(
						value2
					)
				)) - (lineLeft))
				if (value.getParagraphAlignment(value2) == Layout.Alignment.ALIGN_CENTER) ((Math.abs(
					lineLeft
				)) + ((value.getWidth()) - (paint)) / 2.0f) else ((Math.abs(
					lineLeft
				)) + ((value.getWidth()) - (paint)))
			} else {
				0.0f
			}
		}

		@JvmStatic
		fun loadContainerConfig(assets: AssetManager): ExoticContainerConfig {
			val defaultConfig = defaultContainerConfig()
			return try {
				assets.open("config/ui/exotic_container.json").use { inputStream ->
					val jsonString = inputStream.bufferedReader().readText()
					val json = JSONObject(jsonString)
					ExoticContainerConfig(
						position = json.optString("position", defaultConfig.position),
						width = json.optInt("width", defaultConfig.width),
						height = json.optInt("height", defaultConfig.height),
						paddingEnd = json.optInt("paddingEnd", defaultConfig.paddingEnd),
						paddingBottom = json.optInt("paddingBottom", defaultConfig.paddingBottom),
						padding = json.optInt("padding", defaultConfig.padding),
						spacing = json.optInt("spacing", defaultConfig.spacing),
						iconSize = json.optInt("iconSize", defaultConfig.iconSize),
						iconPadding = json.optInt("iconPadding", defaultConfig.iconPadding),
						backgroundColor = json.optString("backgroundColor", defaultConfig.backgroundColor),
						backgroundAlpha = json.optDouble("backgroundAlpha", defaultConfig.backgroundAlpha.toDouble()).toFloat(),
						cornerRadius = json.optInt("cornerRadius", defaultConfig.cornerRadius)
					)
				}
			} catch (e: Exception) {
				defaultConfig
			}
		}

		@JvmStatic
		fun defaultContainerConfig(): ExoticContainerConfig {
			return ExoticContainerConfig(
				position = "bottomRight",
				width = 72,
				height = 200,
				paddingEnd = 16,
				paddingBottom = 8,
				padding = 8,
				spacing = 8,
				iconSize = 56,
				iconPadding = 4,
				backgroundColor = "#000000",
				backgroundAlpha = 0.5f,
				cornerRadius = 12
			)
		}

		@JvmStatic
		fun getEllipsisOffsetRight(
			value: Layout,
			value2: Int,
			value3: Paint
		): Float {
			return if (value.getEllipsisCount(value2) > 0 && value.getParagraphDirection(
					value2
				) == -1
			) {
				val f3: Float
				if (value.getWidth() < value.getLineRight(value2)) {
					val primaryHorizontal = value.getPrimaryHorizontal(
						(value.getLineStart(
							value2
						)) + value.getEllipsisStart(
							value2
						)
					)
					var paint = value3.measureText("…")
					paint += ((value.getLineRight(value2)) - (primaryHorizontal))
					if (value.getParagraphAlignment(
							value2
						) == Layout.Alignment.ALIGN_CENTER
					) {
						f3 = (value.getWidth()) - (paint)
						(value.getWidth()) - (value.getLineRight(value2)) - f3 / 2.0f
					} else {
						f3 = (value.getWidth()) - (paint)
						(value.getWidth()) - (value.getLineRight(value2)) - f3
					}
				} else {
					f3 = 0.0f
					f3
				}
			} else {
				0.0f
			}
		}

		@JvmStatic
		fun intercepted(value: Continuation<Any?>): Continuation<Any?> = (value as? r6.c_2)?.intercepted() ?: value
	}
}

// Kotlin takes no named arguments on Java constructors: this takes the names the loader above passes and hands on to
// the Java config class.
private fun ExoticContainerConfig(
	position: String, width: Int, height: Int, paddingEnd: Int, paddingBottom: Int, padding: Int, spacing: Int,
	iconSize: Int, iconPadding: Int, backgroundColor: String, backgroundAlpha: Float, cornerRadius: Int
): ExoticContainerConfig = app.ui2.ExoticContainerConfig(position, width, height, paddingEnd, paddingBottom, padding,
	spacing, iconSize, iconPadding, backgroundColor, backgroundAlpha, cornerRadius)
