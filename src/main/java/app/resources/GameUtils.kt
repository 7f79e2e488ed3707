/*
 * Gathers shared static helpers for the game on the companion of GameUtils: small range and number
 * helpers, loaders that build run-upgrade and UI layout configs from JSON assets, a parser for
 * font-family XML resources, a text layout cache lookup, helpers on views and the layout tree, and
 * saving and loading of serialized events in a private file. The config loaders catch their own
 * failures or read through readJson, so a missing or malformed asset gives default values instead
 * of an exception. parseFontFamily uses skipElement to step over XML it does not use, and
 * loadBase64Arrays to turn certificate resources into bytes. persistEvents writes the events file;
 * loadPersistedEvents reads it back and then deletes it. The private top-level functions at the
 * end let the loaders use named arguments with the Java config constructors.
 */
package app.resources

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Log
import android.util.Xml
import android.view.View

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

import com.lannera.luckyclash.R

import app.compose.ModifierNodeHolder
import app.layout.LayoutNode
import app.layout.ModifierNodeRef
import app.layout.NodeOwner

import app.fonts.FontRequest
import app.config.RunUpgradeDef
import app.config.RunUpgradesConfig

import app.ui2.HireButtonConfig
import app.ui2.TabButtonConfig
import app.ui2.UiBottomBarConfig
import app.ui2.ButtonConfig
import app.ui2.CardRowConfig
import app.ui2.CardsConfig
import app.ui2.CloseButtonConfig
import app.ui2.CloseButtonRowConfig
import app.ui2.ContentConfig
import app.ui2.CurrencyFieldConfig
import app.ui2.NineSliceConfig
import app.ui2.NineSliceFrameConfig
import app.ui2.PanelConfig
import app.ui2.StatsConfig
import app.ui2.TitleConfig
import app.ui2.TrophyFieldConfig
import app.ui2.UiBottomOverlayConfig
import app.ui2.UiWinLosePanelConfig
import app.ui2.VictoryImageConfig
import app.ui2.WinLoseContentConfig
import app.ui2.WinLosePanelConfig

import app.diagnostics.Diagnostics
import app.context.AppContextHolder
import app.cache.CacheEntry
import app.util.Utility
import app.pooling.PoolingContainerListenerHolder
import app.fonts.FontFamilyResult
import app.fonts.FontFamilyStyleable
import app.fonts.FontItem
import app.fonts.TypedArrayHelper
import app.events.SharedState
import app.result.Failure
import app.text.Density
import app.text.FontFamilyResolver
import app.text.LayoutDirection
import app.text.TextStyle
import app.text.mergeTextStyle

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Subclasses supply enabled and visible state handling; all other members are static helpers on
 * the companion and need no instance.
 */
abstract class GameUtils {
    abstract fun setEnabledState(enabled : Boolean)
    abstract fun setVisibleState(visible : Boolean)

    companion object {
        // Nullable shared slot; @JvmStatic gives Java callers a static getter and setter, and
        // nothing here sets or reads it.
        @JvmStatic
        var sharedState: SharedState? = null

        // Half-open range helper: until(3, 7) gives 3..6. If endExclusive is Int.MIN_VALUE,
        // endExclusive - 1 would wrap to Int.MAX_VALUE and give a huge range, so an empty range is
        // returned instead.
        fun until(start: Int, endExclusive: Int): IntRange =
            if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)

        // The low half is masked to 32 bits because toLong() sign-extends: packInts(1, -1) gives
        // 0x1_FFFFFFFF, but without the mask the -1 would set all 64 bits and erase the high half.
        fun packInts(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

        // Returns a whenever a < b is false, so maxFloat(NaN, 1f) is NaN but maxFloat(1f, NaN) is
        // 1f.
        fun maxFloat(a:Float,b:Float):Float = if (a < b) b else a
        fun maxInt(a:Int,b:Int):Int = if (a < b) b else a
        // The range is checked before the value, so an inverted range throws even if the value is
        // inside it; a NaN value fails both comparisons and is returned unchanged. Example:
        // coerceInDouble(5.0, 0.0, 3.0) returns 3.0.
        fun coerceInDouble(value : Double, minimumValue : Double, maximumValue : Double ) : Double {
            if (minimumValue > maximumValue)
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        @JvmStatic
        fun coerceInFloat(value : Float, minimumValue : Float, maximumValue : Float ) : Float {
            if (minimumValue > maximumValue)
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        // Int version of the same clamp: coerceInInt(-2, 0, 10) returns 0, and an equal min and
        // max always return that bound.
        fun coerceInInt(value : Int, minimumValue : Int, maximumValue : Int ) : Int {
            if (minimumValue > maximumValue)
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        // Works on any receiver: only a Failure throws, rethrowing the exception it holds; any
        // other value, null included, passes silently.
        inline fun Any?.throwOnFailure() {
            if (this is Failure) throw exception
        }
        inline fun createFailure(exception: Throwable): Failure = Failure(exception)
        // Reads a CompositionLocal through a modifier node. The node must be attached: otherwise
        // the problem is reported to Diagnostics and a NullPointerException is thrown, so callers
        // must not read locals before attach or after detach.
        fun getValue(node: ModifierNodeRef, local: CompositionLocal<*>): Any? {
            if (!(node as ModifierNodeHolder).node._attached) {
                Diagnostics.report("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            // The value reached through nodeOf is cast to CompositionLocalMap; any other type
            // throws ClassCastException here.
            val map = nodeOf(node).value as CompositionLocalMap
            return map[local]
        }
        // Same result as the fallback loadRunUpgrades returns on failure: three default tabs and
        // no upgrades.
        fun defaultConfig(): RunUpgradesConfig = RunUpgradesConfig(tabs = listOf("units", "towers", "luck"), upgrades = emptyMap())
        // Baseline bottom bar values; loadBottomBar uses them both as defaults for single keys and
        // as the whole result when the asset cannot be read.
        fun defaultBottomBarLayout(): UiBottomBarConfig = UiBottomBarConfig(
            hireButton = HireButtonConfig(
                offsetY = 8,
                height = 52,
                width = null,
                minWidth = 72,
                iconPath = null
            ),
            tabButton = TabButtonConfig(
                size = 48,
                iconSize = null,
                offsetY = 0,
                iconPaths = emptyMap()
            ),
            spacing = 8,
            paddingHorizontal = 16
        )
        // Two-level lookup: the caller's own entry is tried first, then the shared
        // CacheEntry.latest. A match needs an equal layout direction and style, an equal density
        // scale (only the scale is compared), and the same fontFamilyResolver instance (identity,
        // not equals).
        fun cachedOrCreate(cached: CacheEntry?, layoutDirection: LayoutDirection, style: TextStyle, density: Density, fontFamilyResolver: FontFamilyResolver): CacheEntry {
            if (cached != null && layoutDirection == cached.key && style == cached.style && density.scale() == cached.density.scale() && fontFamilyResolver === cached.fontFamilyResolver) return cached
            val latest = CacheEntry.latest
            if (latest != null && layoutDirection == latest.key && style == latest.style && density.scale() == latest.density.scale() && fontFamilyResolver === latest.fontFamilyResolver) return latest

            // On a miss the entry stores the style after mergeTextStyle, and it replaces
            // CacheEntry.latest, so only one shared entry is kept at a time.
            val created = CacheEntry(layoutDirection, mergeTextStyle(style, layoutDirection), density, fontFamilyResolver)
            CacheEntry.latest = created
            return created
        }
        // Creates the holder on the first call and stores it in the view's tag, so later calls for
        // the same view return the same instance.
        fun getPoolingListenerHolder(obj: View) : PoolingContainerListenerHolder {
            var holder = obj.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                obj.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }
        // Starts at the tail of the node chain and follows prev()?.inner backwards until there is
        // none. The delegate of the last node's holder must be a NodeOwner, or the cast throws.
        fun findRootNode(node : LayoutNode) : LayoutNode {
            var candidate = node.nodeChain.tail
            while (candidate.prev()?.inner != null) candidate = candidate.prev()?.inner!!
            return (candidate.holder.delegate as NodeOwner).rootLayoutNode()
        }
        // Any exception, whether the asset is missing, the JSON is bad or parseUpgrades throws,
        // gives the default tabs with no upgrades.
        fun loadRunUpgrades(am: AssetManager): RunUpgradesConfig = try {
            am.open("config/run_upgrades.json").use { stream ->
                parseUpgrades(JSONObject(InputStreamReader(stream, Charsets.UTF_8).readText()))
            }
        } catch (_: Exception) {
            RunUpgradesConfig(tabs = listOf("units", "towers", "luck"), upgrades = emptyMap())
        }
        // Each key falls back on its own default, while any exception in opening or parsing gives
        // defaultBottomBarLayout as a whole.
        fun loadBottomBar(am: AssetManager): UiBottomBarConfig = try {
            am.open("config/ui/bottom_bar.json").use { stream ->
                val json = JSONObject(InputStreamReader(stream, Charsets.UTF_8).readText())
                val hireJson = json.optJSONObject("hireButton") ?: JSONObject()
                val tabJson = json.optJSONObject("tabButton") ?: JSONObject()
                val defaults = defaultBottomBarLayout()
                // width is null when the key is missing or JSON null; a non-numeric width still
                // makes optInt return 0, not null. An empty iconPath becomes null.
                val hireConfig = HireButtonConfig(
                    offsetY = hireJson.optInt("offsetY", defaults.hireButton.offsetY),
                    height = hireJson.optInt("height", defaults.hireButton.height),
                    width = if (hireJson.has("width") && !hireJson.isNull("width")) hireJson.optInt("width") else null,
                    minWidth = hireJson.optInt("minWidth", defaults.hireButton.minWidth),
                    iconPath = hireJson.optString("iconPath", "").ifEmpty { null }
                )
                // iconSize follows the same null rule as the hire button width; iconPaths holds
                // every key of the nested iconPaths object.
                val tabConfig = TabButtonConfig(
                    size = tabJson.optInt("size", defaults.tabButton.size),
                    iconSize = if (tabJson.has("iconSize") && !tabJson.isNull("iconSize")) tabJson.optInt("iconSize") else null,
                    offsetY = tabJson.optInt("offsetY", defaults.tabButton.offsetY),
                    iconPaths = parseIconPaths(tabJson)
                )
                // spacing and paddingHorizontal use the literals 8 and 16, which equal the values
                // in defaultBottomBarLayout.
                UiBottomBarConfig(
                    hireButton = hireConfig,
                    tabButton = tabConfig,
                    spacing = json.optInt("spacing", 8),
                    paddingHorizontal = json.optInt("paddingHorizontal", 16)
                )
            }
        } catch (_: Exception) {
            defaultBottomBarLayout()
        }
        // Any failure to open or parse gives an empty object, so every opt call on the result
        // returns its default.
        private fun readJson(am: AssetManager, path: String): JSONObject = try {
            am.open(path).use { JSONObject(InputStreamReader(it, Charsets.UTF_8).readText()) }
        } catch (_: Exception) {
            JSONObject()
        }
        // Separates "not set" (missing key or JSON null, giving null) from a number; a non-numeric
        // value gives 0 through optInt.
        private fun nullableInt(json: JSONObject, key: String): Int? =
            if (json.has(key) && !json.isNull(key)) json.optInt(key) else null
        // A null section gives all defaults. A missing asset stays an empty string, but an empty
        // disabledAsset becomes null.
        private fun frame(json: JSONObject?): NineSliceFrameConfig {
            val j = json ?: JSONObject()
            return NineSliceFrameConfig(j.optString("asset", ""), j.optDouble("centerSlice", 16.0).toFloat(),
                j.optInt("paddingHorizontal", 8), j.optInt("paddingVertical", 4), j.optString("disabledAsset", "").ifEmpty { null })
        }
        // The loaders below read config/ui/*.json. A missing file or malformed JSON gives all
        // defaults, and each absent key falls back to its own default.
        @JvmStatic
        fun loadNineSlice(am: AssetManager): NineSliceConfig {
            val json = readJson(am, "config/ui/nine_slice.json")
            // Each of the five frames is built on its own, so a missing section gives defaults for
            // that frame only.
            return NineSliceConfig(frame(json.optJSONObject("popup")), frame(json.optJSONObject("card")),
                frame(json.optJSONObject("label")), frame(json.optJSONObject("button")), frame(json.optJSONObject("list")))
        }
        @JvmStatic
        fun loadBottomOverlay(am: AssetManager): UiBottomOverlayConfig {
            val json = readJson(am, "config/ui/bottom_overlay.json")
            val panel = json.optJSONObject("panel") ?: JSONObject()
            val title = json.optJSONObject("title") ?: JSONObject()
            val content = json.optJSONObject("content") ?: JSONObject()
            val closeRow = json.optJSONObject("closeButtonRow") ?: JSONObject()
            // The close button is read from inside closeButtonRow, not from the root object.
            val close = closeRow.optJSONObject("closeButton") ?: JSONObject()
            val cards = json.optJSONObject("cards") ?: JSONObject()
            return UiBottomOverlayConfig(
                PanelConfig(panel.optString("heightMode", "flex"), panel.optDouble("heightFraction", 0.5).toFloat(), panel.optInt("heightFixed", 320),
                    panel.optString("widthMode", "flex"), panel.optDouble("widthFraction", 1.0).toFloat(), panel.optInt("widthFixed", 360)),
                TitleConfig(title.optString("position", "top"), title.optInt("offsetY", 0), title.optString("widthMode", "wrap"),
                    title.optInt("widthMax", 240), title.optString("heightMode", "wrap"), title.optInt("heightMax", 48)),
                ContentConfig(content.optInt("paddingStart", 12), content.optInt("paddingTop", 8), content.optInt("paddingEnd", 12), content.optInt("paddingBottom", 12)),
                CloseButtonRowConfig(closeRow.optInt("spacerHeight", 8), CloseButtonConfig(close.optString("asset", ""),
                    close.optDouble("centerSlice", 8.0).toFloat(), close.optInt("width", 36), close.optInt("height", 36))),
                CardsConfig(cards.optString("widthMode", "flex"), cards.optInt("width", 96), cards.optInt("padding", 8), cards.optInt("spacing", 8),
                    cards.optInt("exoticSpacing", 8), cards.optInt("iconSize", 48), cards.optInt("exoticIconSize", 40), cards.optInt("exoticIconOffsetY", 0),
                    cards.optInt("exoticPaddingTop", 8), cards.optString("buttonWidthMode", "flex"), cards.optInt("progressBarHeight", 8), cards.optInt("progressBarRadius", 4)),
                CardRowConfig((json.optJSONObject("cardRow") ?: JSONObject()).optInt("spacing", 8))
            )
        }
        @JvmStatic
        fun loadWinLosePanel(am: AssetManager): UiWinLosePanelConfig {
            val json = readJson(am, "config/ui/win_lose_panel.json")
            val panel = json.optJSONObject("panel") ?: JSONObject()
            val content = json.optJSONObject("content") ?: JSONObject()
            val image = json.optJSONObject("victoryImage") ?: JSONObject()
            val stats = json.optJSONObject("stats") ?: JSONObject()
            return UiWinLosePanelConfig(
                WinLosePanelConfig(panel.optString("widthMode", "flex"), panel.optInt("widthMax", 360), nullableInt(panel, "heightMax"), panel.optInt("padding", 16)),
                WinLoseContentConfig(content.optInt("padding", 16), content.optInt("spacing", 12)),
                VictoryImageConfig(image.optInt("width", 240), image.optInt("height", 96), image.optInt("offsetY", 0)),
                StatsConfig(stats.optInt("padding", 8), stats.optInt("spacing", 4)),
                ButtonConfig((json.optJSONObject("button") ?: JSONObject()).optString("widthMode", "flex"))
            )
        }
        @JvmStatic
        fun loadCurrencyField(am: AssetManager): CurrencyFieldConfig {
            val j = readJson(am, "config/ui/currency_field.json")
            // absoluteX, absoluteY and width stay null unless set; the colors stay strings and are
            // not parsed here.
            return CurrencyFieldConfig(j.optString("position", "topLeft"), j.optInt("offsetX", 16), j.optInt("offsetY", 16), nullableInt(j, "absoluteX"),
                nullableInt(j, "absoluteY"), nullableInt(j, "width"), j.optInt("height", 40), j.optInt("paddingHorizontal", 12), j.optInt("paddingVertical", 6),
                j.optString("backgroundColor", "#000000"), j.optDouble("backgroundAlpha", 0.5).toFloat(), j.optString("iconPath", "ui/coin.png"),
                j.optInt("iconSize", 24), j.optString("textColor", "#FFFFFF"), j.optInt("spacing", 6))
        }
        @JvmStatic
        fun loadTrophyField(am: AssetManager): TrophyFieldConfig {
            val j = readJson(am, "config/ui/trophy_field.json")
            // Same shape as the currency field but with no iconPath, and different defaults:
            // offsetX 30, iconSize 28 and a gold text color string.
            return TrophyFieldConfig(j.optString("position", "topLeft"), j.optInt("offsetX", 30), j.optInt("offsetY", 16), nullableInt(j, "absoluteX"),
                nullableInt(j, "absoluteY"), nullableInt(j, "width"), j.optInt("height", 40), j.optInt("paddingHorizontal", 12), j.optInt("paddingVertical", 6),
                j.optString("backgroundColor", "#000000"), j.optDouble("backgroundAlpha", 0.5).toFloat(), j.optInt("iconSize", 28),
                j.optString("textColor", "#FFD700"), j.optInt("spacing", 6))
        }
        /**
         * Retrieve [FontFamilyResult] from resources.
         */
        fun parseFontFamily(
            parser: XmlResourceParser,
            resources: Resources
        ): FontFamilyResult? {
            var type: Int
            // Skips everything up to the first start tag; hitting the end of the document first
            // ends the loop and the check below throws.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            // require throws XmlPullParserException unless the root element is font-family.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name != "font-family") {
                // not composite font family format
                skipElement(parser)
                return null
            }
            // Attributes must be read and recycled before the parser moves on, because the
            // attribute set reads from the current parser position.
            val attributes = resources.obtainAttributes(
                Xml.asAttributeSet(parser),
                FontFamilyStyleable.FONT_FAMILY
            )
            // Numbers below are indices into the font-family styleable
            val authority = attributes.getString(0)
            val providerPackage = attributes.getString(4)
            val query = attributes.getString(5)
            val certificateId = attributes.getResourceId(1, 0)
            val defaultStyle =
                attributes.getInteger(2, 1)
            val defaultWeight =
                attributes.getInteger(3, 500)
            val systemFont = attributes.getString(6)
            attributes.recycle()
            // A provider font needs authority, package and query all set; if any is missing, the
            // element is read as a list of font children instead.
            if (authority != null && providerPackage != null && query != null) {
                // Child elements are skipped so the parser ends on the closing font-family tag;
                // certificateId 0 gives an empty certificate list.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skipElement(parser)
                }

                // The font is from provider
                return FontFamilyResult.Provider(
                        FontRequest(authority, providerPackage, query, loadBase64Arrays(resources, certificateId)),
                    defaultStyle,
                    defaultWeight,
                    systemFont
                )
            } else {
                val fontList = ArrayList<FontItem>()
                // Loops until the closing font-family tag; text and other events between children
                // are passed over by the check below.
                while (parser.next() != XmlPullParser.END_TAG) {
                    // If the parser is not at a start tag, continue to next.
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val font = resources.obtainAttributes(
                            Xml.asAttributeSet(parser),
                            FontFamilyStyleable.FONT
                        )
                        // Each attribute is read from its newer index when present, else from the older one
                        val weightIdx = if (font.hasValue(8)) 8 else 1
                        val weight = font.getInt(weightIdx, 400)
                        val italicIdx = if (font.hasValue(6)) 6 else 2
                        // Italic only when the stored int is exactly 1; any other value, or none,
                        // means upright.
                        val isItalic = 1 == font.getInt(
                            italicIdx, 0
                        )
                        val ttcIndexIdx = if (font.hasValue(9)) 9 else 3
                        val variationSettingsIdx = if (font.hasValue(7)) 7 else 4
                        val variationSettings = font.getString(variationSettingsIdx)
                        val ttcIndex = font.getInt(ttcIndexIdx, 0)
                        val mResIdIdx = if (font.hasValue(5)) 5 else 0
                        val mResId = font.getResourceId(
                            mResIdIdx, 0
                        )
                        // The file name is read from the same index as the resource id, so both
                        // come from one attribute.
                        val mFileName = font.getString(mResIdIdx)
                        font.recycle()
                        // skip the child elements of the <font>. Child elements are not used.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipElement(parser)
                        }
                        fontList.add(FontItem(
                            resId = mResId,
                            ttcIndex = ttcIndex,
                            weight = weight,
                            mFileName = mFileName,
                            variationSettings = variationSettings,
                            isItalic = isItalic
                        ))
                    } else {
                        skipElement(parser) // not a font element. Skip
                    }
                }
                // A family with no font children gives null, not an empty Fonts result.
                return if (fontList.isEmpty()) null else FontFamilyResult.Fonts(
                    fontList.toTypedArray()
                )
            }
        }
        fun parseUpgrades(root: JSONObject): RunUpgradesConfig {
            // Tab names come from the tabs array in its order; without that array the three
            // default tabs are used.
            val tabs = root.optJSONArray("tabs")?.let { arr ->
                (0 until arr.length()).map { arr.getString(it) }
            } ?: listOf("units", "towers", "luck")
            val upgradesJson = root.optJSONObject("upgrades") ?: JSONObject()
            val upgrades = mutableMapOf<String, List<RunUpgradeDef>>()
            for (tab in tabs) {
                // Upgrades are read only for listed tabs: extra keys in upgrades are ignored, and
                // a tab with no array gets no map entry rather than an empty list.
                val items = upgradesJson.optJSONArray(tab) ?: continue
                // Entries that are not JSON objects are dropped by mapNotNull, so the list can be
                // shorter than the array.
                upgrades[tab] = (0 until items.length()).mapNotNull { i ->
                    items.optJSONObject(i)?.let { j ->
                        RunUpgradeDef(
                            id = j.optString("id", ""),
                            title = j.optString("title", ""),
                            description = j.optString("description", ""),
                            iconPath = j.optString("iconPath", "").ifEmpty { null },
                            iconMaterial = j.optString("iconMaterial", "").ifEmpty { null },
                            baseCost = j.optInt("baseCost", 100),
                            costFormula = j.optString("costFormula", "linear"),
                            costPerLevel = j.optInt("costPerLevel", 25),
                            costMultiplier = j.optDouble("costMultiplier", 1.0).toFloat(),
                            maxLevel = j.optInt("maxLevel", 99),
                            effectPerLevel = j.optInt("effectPerLevel", 10),
                            effectType = j.optString("effectType", "percent"),
                            effectStat = j.optString("effectStat", ""),
                            hireChanceMultiplier = j.optDouble("hireChanceMultiplier", 1.0).toFloat()
                        )
                    }
                }
            }
            return RunUpgradesConfig(tabs = tabs, upgrades = upgrades)
        }
        fun parseIconPaths(json: JSONObject): Map<String, String> {
            // Every key is kept, with its value read through optString; without an iconPaths
            // object the map is empty.
            val obj = json.optJSONObject("iconPaths") ?: return emptyMap()
            return obj.keys().asSequence().associateWith { obj.optString(it, "") }
        }
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            val context = AppContextHolder.Companion.context()
            var events: PersistedEvents? = null
            var ois: ObjectInputStream? = null
            try {
                ois = ObjectInputStream(BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents")))
                events = ois.readObject() as PersistedEvents
            } catch (unused: FileNotFoundException) {
            } catch (e3: Exception) {
                android.util.Log.w("f4.g", "Got unexpected exception while reading events: ", e3)
            } finally {
                Utility.closeQuietly(ois)
                try {
                    // Deletion failures are logged but never stop the return.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    android.util.Log.w("f4.g", "Got unexpected exception when removing events file: ", e)
                }
            }
            return events ?: PersistedEvents()
        }
        // Returns one list of decoded byte arrays per certificate set; resource id 0 or an empty
        // typed array gives an empty list.
        fun loadBase64Arrays(resources: Resources, resourcesId: Int): List<List<ByteArray>> {
            if (resourcesId == 0) {
                return emptyList()
            }
            val array: TypedArray = resources.obtainTypedArray(resourcesId)
            try {
                if (array.length() == 0) {
                    return emptyList()
                }
                val result: ArrayList<List<ByteArray>> = ArrayList()
                // When getType on the first entry returns 1, every entry is taken as the id of its
                // own string array, and ids of 0 are skipped. Otherwise resourcesId itself is read
                // as one string array, giving a single set.
                if (TypedArrayHelper.getType(array, 0) == 1) {
                    for (i in 0 until array.length()) {
                        val id = array.getResourceId(i, 0)
                        if (id != 0) {
                            val decoded = ArrayList<ByteArray>()
                            for (s in resources.getStringArray(id)) {
                                // Each string is Base64-decoded with flags 0; a string that is not
                                // valid Base64 makes decode throw, and the finally block still
                                // recycles the array.
                                decoded.add(Base64.decode(s, 0))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    val decoded = ArrayList<ByteArray>()
                    for (s in resources.getStringArray(resourcesId)) {
                        decoded.add(Base64.decode(s, 0))
                    }
                    result.add(decoded)
                }
                return result
            } finally {
                // Recycling in finally covers the early empty return and any decode exception.
                array.recycle()
            }
        }
        // Replaces the events file in private mode. On any Throwable the error is logged, the
        // partly written file is deleted, the stream is closed and the method returns without
        // rethrowing.
        fun persistEvents(events: PersistedEvents) {
            val context = AppContextHolder.Companion.context()
            var obs: ObjectOutputStream? = null
            try {
                obs = ObjectOutputStream(
                    BufferedOutputStream(context.openFileOutput(
                        "AppEventsLogger.persistedevents",
                        Context.MODE_PRIVATE
                    ))
                )
                obs.writeObject(events)
            } catch (e3: Throwable) {
                try {
                    android.util.Log.w("f4.g", "Got unexpected exception while persisting events: ", e3)
                    try {
                        context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                    } catch (e: java.lang.Exception) {
                    }
                } finally {
                    Utility.closeQuietly(obs)
                }
                return
            }
            // Success path: the stream is closed only here, which flushes the buffered output to
            // the file.
            Utility.closeQuietly(obs)
        }
        // Call only while on a START_TAG: depth starts at 1 for that tag. Example with <a><b/></a>
        // from <a>: <b> gives 2, </b> gives 1, </a> gives 0 and stops, leaving the parser on </a>.
        fun skipElement(parser: XmlPullParser) {
            var i = 1
            while (i != 0) {
                val type = parser.next()
                if (type == XmlPullParser.START_TAG) {
                    i++
                } else if (type == XmlPullParser.END_TAG) {
                    i--
                }
            }
        }
        // Non-positive steps throw before any range is built. Example: stepBy(1..10, 3) gives 1,
        // 4, 7, 10, because fromClosedRange fits the last element to the step.
        fun stepBy(range : IntRange,step : Int) : IntProgression {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: ${step}.")
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
        }
    }
}

// Kotlin takes no named arguments on Java constructors: these take the names the loaders above pass and hand on to
// the Java config classes (RunUpgradesConfig's constructor takes upgradesByTab first).
private fun RunUpgradesConfig(tabs: List<String>, upgrades: Map<String, List<RunUpgradeDef>>): RunUpgradesConfig =
    app.config.RunUpgradesConfig(upgrades, tabs)

/**
 * Passes the fourteen named values in the order the Java constructor expects, so the call in
 * parseUpgrades can use names.
 */
private fun RunUpgradeDef(
    id: String, title: String, description: String, iconPath: String?, iconMaterial: String?, baseCost: Int,
    costFormula: String, costPerLevel: Int, costMultiplier: Float, maxLevel: Int, effectPerLevel: Int,
    effectType: String, effectStat: String, hireChanceMultiplier: Float
): RunUpgradeDef = app.config.RunUpgradeDef(id, title, description, iconPath, iconMaterial, baseCost, costFormula,
    costPerLevel, costMultiplier, maxLevel, effectPerLevel, effectType, effectStat, hireChanceMultiplier)

/**
 * Lets loadBottomBar name the hire button fields; width and iconPath may be null.
 */
private fun HireButtonConfig(offsetY: Int, height: Int, width: Int?, minWidth: Int, iconPath: String?): HireButtonConfig =
    app.ui2.HireButtonConfig(offsetY, height, width, minWidth, iconPath)

/**
 * Same adapter for the tab button; iconSize may be null.
 */
private fun TabButtonConfig(size: Int, iconSize: Int?, offsetY: Int, iconPaths: Map<String, String>): TabButtonConfig =
    app.ui2.TabButtonConfig(size, iconSize, offsetY, iconPaths)

/**
 * Adapter used by both defaultBottomBarLayout and loadBottomBar to build the full bar config.
 */
private fun UiBottomBarConfig(hireButton: HireButtonConfig, tabButton: TabButtonConfig, spacing: Int, paddingHorizontal: Int): UiBottomBarConfig =
    app.ui2.UiBottomBarConfig(hireButton, tabButton, spacing, paddingHorizontal)
