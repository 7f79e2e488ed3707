/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind given at construction
 * and applied to the untyped target, which each branch casts to the type it expects. Many branches
 * hand the target to one of its own methods or to a static method of its class. The long branches
 * do three jobs: they turn an app-event request into conversions events and POST a batch of them,
 * they diff semantics-node text against stored snapshots for content capture, and they publish
 * values read from the cached battle model. The battle branches share BattleScreen.cachedModel as
 * their source and BattleScreen.fallbackAction as an optional sink that takes the value instead of
 * the target callback. The event branch shares the BridgeRequests queue and credentials, and the
 * capture branch rewrites the tracker's snapshots, so each later run compares against the one
 * before.
 */
package androidx.lifecycle

import android.graphics.Typeface
import android.os.Trace
import app.bridge.BridgeRequests
import app.bridge.CustomEventField
import app.bridge.EventTransformer
import app.bridge.ResponseHandler
import app.bridge.UserAppField
import app.capture.ContentCaptureTracker
import app.collections.JsonConversions
import app.common.PendingRunnable
import app.common.QueuedTask
import app.common.RawValues
import app.config.BattleSummaryStats
import app.config.BoundArgCallback
import app.config.ExoticRecipeProgress
import app.config.FloatValueCallback
import app.config.GameState
import app.config.GameStatus
import app.config.HeroConfig
import app.config.HeroOption
import app.config.HireTrailTargetScreen
import app.config.ValueDispatchCallback
import app.core.TaskRunner
import app.effects.BattleScreen
import app.enums.UnboxedEnums
import app.fonts.FontCallback
import app.platform.AccessibilityDelegate
import app.platform.ComposeHostView
import app.platform.NodeEntry
import app.platform.SemanticsSnapshot
import app.resources.AudioPlayer
import app.richtext.RichText
import app.safety.CrashGuard
import app.sdk.ApiRequest
import app.sdk.FlushTask
import app.sdk.LogCategory
import app.sdk.SdkLogger
import app.semantics.PropertyKeys
import app.tasks.IdProvider as OptionsActivity
import app.tasks.StateSaver
import app.tracking.Errors
import app.tracking.ScheduledTask
import app.ui2.ColorStateUpdater
import app.ui2.ConditionalValueSetter
import app.ui2.StateUpdateAction2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import game.callbacks.ActionCallback
import game.callbacks.DispatchCallback
import game.callbacks.ProgressCallback
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several posted actions, selected by [kind] and applied to [target].
 */
class z(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {

    constructor(callback: FontCallback, typeface: Typeface) : this(26, typeface)

    /**
     * Each branch casts target with as, so a kind paired with a target of another type throws
     * ClassCastException. Every kind outside 0 to 28, including negative ones, falls through to
     * the content-capture branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Dispatches pause, then stop, once no activity is resumed or started
                val owner = target as c0_2
                val registry = owner.f
                // A zero b sets c before ON_PAUSE is dispatched, and the stop check below also
                // needs c. ON_STOP can therefore follow only once a pause has been recorded, in
                // this run or in an earlier one.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(l_2.ON_PAUSE)
                }
                // When a is zero and c is set, ON_STOP is sent and d is set. While a is still
                // non-zero, the stop waits for a later run of this action.
                if (owner.a == 0 && owner.c) {
                    registry.e(l_2.ON_STOP)
                    owner.d = true
                }
            }
            1 -> {
                TaskRunner.dispatch(target as TaskRunner)
            }
            2 -> {
                (target as OptionsActivity).invalidateOptionsMenu()
            }
            3 -> {
                val pending = target as PendingRunnable
                val r = pending.runnable
                // A null runnable is skipped. After a normal return the field is cleared, so
                // repeating this action does nothing until a new runnable is stored.
                if (r != null) {
                    r.run()
                    pending.runnable = null
                }
            }
            4 -> {
                QueuedTask.execute(target as QueuedTask)
            }
            5 -> {
                val saver = target as StateSaver
                val manager = saver.childManager
                val savedState = saver.savedState
                manager.stateStore.restore(savedState)
                // Clearing the field after the restore means a later run passes null instead of
                // this same state again.
                saver.savedState = null
            }
            6 -> {
                // Kinds 6 through 12 pass the target to a static method of its own class, so the
                // work for these kinds lives in those classes.
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
            }
            7 -> {
                MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            }
            8 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            }
            9 -> {
                com.applovin.impl.sdk.g.a(target as com.applovin.impl.sdk.g)
            }
            10 -> {
                com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            }
            11 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }
            12 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
            }
            13 -> {
                (target as FlushTask).execute()
            }
            14 -> {
                // Transforms an app event request into conversions events and posts a batch to the gateway
                val request = target as ApiRequest
                val path = request.path
                val pathComponents = path?.split("/")
                val developerErrors = LogCategory.DEVELOPER_ERRORS
                // The path must split on / into exactly two parts, for example "123/activities". A
                // null path or any other shape is logged as a developer error, and nothing is
                // queued or sent.
                if (pathComponents != null && pathComponents.size == 2) {
                    // Reading the credentials throws UninitializedPropertyAccessException before
                    // they are set. The run then logs the error and returns without touching the
                    // event queue.
                    val url = try {
                        val credentials = BridgeRequests.credentials
                        "${credentials.url}/capi/${credentials.datasetId}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        SdkLogger.log(
                            developerErrors,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e
                        )
                        return
                    }
                    // With no graph object, transformedEvents stays null, so nothing is queued or
                    // sent for this request.
                    val graphObject = request.graphObject
                    val appEvents = LogCategory.APP_EVENTS
                    var transformedEvents: List<Map<String, Any?>>? = null
                    if (graphObject != null) {
                        // The graph object is copied into a mutable map so the request's custom
                        // events can be added under custom_events and handled by the same key loop
                        // as every other field.
                        val graphRequestData = JsonConversions.toMap(graphObject).toMutableMap()
                        graphRequestData["custom_events"] = request.customEvents as Any
                        // These key : value lines only feed the log message below. They are not
                        // part of what is sent.
                        val graphRequestBody = StringBuilder()
                        for (key in graphRequestData.keys) {
                            graphRequestBody.append(key)
                            graphRequestBody.append(" : ")
                            graphRequestBody.append(graphRequestData[key])
                            graphRequestBody.append(System.getProperty("line.separator"))
                        }
                        SdkLogger.log(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            graphRequestBody
                        )
                        // These four maps are filled by the key loop below and read only when the
                        // event is an install or custom app event.
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEventList = ArrayList<Map<String, Any?>>()
                        val dpoData = LinkedHashMap<String, Any?>()
                        // The event entry is cast to String, so a graph object with no event
                        // entry, or a non-string one, throws here.
                        val eventNameValue = graphRequestData["event"] as String
                        // 1 = app install, 2 = custom app events, 3 = anything else
                        val eventKind = when (eventNameValue) {
                            "MOBILE_APP_INSTALL" -> 1
                            "CUSTOM_APP_EVENTS" -> 2
                            else -> 3
                        }
                        // Only install and custom app events are transformed. For kind 3 every map
                        // stays empty and transformedEvents stays null, so nothing is sent.
                        if (eventKind != 3) {
                            for ((key, value) in graphRequestData) {
                                var dataField: UserAppField? = null
                                // Each key is matched to a UserAppField by rawValue with a linear
                                // scan, and the first match wins. A key with no match is handled
                                // in the else branch, as custom events or a data-processing
                                // option.
                                for (candidate in UserAppField.values()) {
                                    if (candidate.rawValue == key) {
                                        dataField = candidate
                                        break
                                    }
                                }
                                if (dataField != null) {
                                    val mapping = EventTransformer.fieldMappings[dataField]
                                    if (mapping != null) {
                                        val section = mapping.section
                                        if (section != 0) {
                                            // A mapping whose section is 0 is ignored. Otherwise
                                            // the section's ordinal picks where the value goes:
                                            // ordinal 0 sends it to user data, ordinal 1 to app
                                            // data, and any other ordinal drops it.
                                            val sectionOrdinal = UnboxedEnums.ordinal(section)
                                            if (sectionOrdinal != 0) {
                                                if (sectionOrdinal == 1) {
                                                    val appMapping = EventTransformer.fieldMappings[dataField]
                                                    if (appMapping != null) {
                                                        val fieldKey = appMapping.field
                                                        // A zero field key skips the value. Otherwise the
                                                        // value is stored unchanged under the name RawValues
                                                        // gives for that key.
                                                        if (fieldKey != 0) {
                                                            appData[RawValues.userAppFieldValue(fieldKey)] = value
                                                        }
                                                    }
                                                }
                                            } else if (dataField == UserAppField.USER_DATA) {
                                                // For USER_DATA the value must be a JSON object
                                                // string, and its entries are merged into user data.
                                                // A JSONException is logged and the field is left
                                                // out.
                                                try {
                                                    userData.putAll(JsonConversions.toMap(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    SdkLogger.log(
                                                        appEvents,
                                                        "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s",
                                                        value,
                                                        e
                                                    )
                                                }
                                            } else {
                                                val userMapping = EventTransformer.fieldMappings[dataField]
                                                if (userMapping != null) {
                                                    val fieldKey = userMapping.field
                                                    if (fieldKey != 0) {
                                                        userData[RawValues.userAppFieldValue(fieldKey)] = value
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"
                                    val isText = value is String
                                    // The custom_events entry is parsed only for custom app events
                                    // and only when it is a string. In every other case the key
                                    // falls through to the data-processing-option check and is
                                    // dropped unless it is one of the three option names.
                                    if (eventKind != 2 || !isCustomEvents || !isText) {
                                        // Data processing option parameters are passed through unchanged
                                        val options = UnboxedEnums.values(3)
                                        // option stays 0 unless the key equals one of the three
                                        // option names. Only a matched key is copied into dpoData,
                                        // with its value unchanged.
                                        var option = 0
                                        for (candidate in options) {
                                            val optionName = when (candidate) {
                                                1 -> "data_processing_options"
                                                2 -> "data_processing_options_country"
                                                3 -> "data_processing_options_state"
                                                else -> throw NullPointerException()
                                            }
                                            if (optionName == key) {
                                                option = candidate
                                                break
                                            }
                                        }
                                        if (option != 0) {
                                            dpoData[key] = value
                                        }
                                    } else {
                                        val jsonStrings = value as String
                                        val parsedEvents = ArrayList<Map<String, Any?>>()
                                        var convertedEvents: ArrayList<Map<String, Any?>>? = null
                                        // The string must be a JSON array of strings, each holding
                                        // one JSON object. A JSONException at any entry sets
                                        // parsed to false, which discards the whole array,
                                        // including entries that were already parsed.
                                        var parsed = true
                                        try {
                                            val entries = JsonConversions.toStringList(JSONArray(jsonStrings))
                                            for (entry in entries) {
                                                parsedEvents.add(JsonConversions.toMap(JSONObject(entry as String)))
                                            }
                                        } catch (e: JSONException) {
                                            SdkLogger.log(
                                                appEvents,
                                                "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s",
                                                jsonStrings,
                                                e
                                            )
                                            parsed = false
                                        }
                                        // An empty array yields no events, and convertedEvents
                                        // stays null.
                                        if (parsed && parsedEvents.isNotEmpty()) {
                                            val events = ArrayList<Map<String, Any?>>()
                                            for (event in parsedEvents) {
                                                // customProps collects section-3 fields, which end
                                                // up nested under custom_data. customPropsData holds
                                                // the top-level fields of the converted event.
                                                val customProps = LinkedHashMap<String, Any?>()
                                                val customPropsData = LinkedHashMap<String, Any?>()
                                                for (eventKey in event.keys) {
                                                    var eventField: CustomEventField? = null
                                                    for (candidate in CustomEventField.values()) {
                                                        if (candidate.rawValue == eventKey) {
                                                            eventField = candidate
                                                            break
                                                        }
                                                    }
                                                    // The mapping lookup runs even when no field
                                                    // matched, but an event key is used only when both
                                                    // the field and its mapping are found. Any other key
                                                    // is dropped.
                                                    val capiKey = EventTransformer.customFieldMappings[eventField]
                                                    if (eventField != null && capiKey != null) {
                                                        val fieldKey = capiKey.field
                                                        val section = capiKey.section
                                                        // Section 0 fields go to the top level of the event
                                                        // and section 3 fields go into custom_data. Any
                                                        // other non-zero section is dropped.
                                                        if (section != 0) {
                                                            if (section == 3) {
                                                                // Section-3 values are stored under the RawValues
                                                                // name for the field key after transformValue, which
                                                                // receives the raw value and the original event key.
                                                                val customName = RawValues.customEventFieldValue(fieldKey)
                                                                val raw = event[eventKey] as Any
                                                                val transformed =
                                                                    EventTransformer.transformValue(raw, eventKey) as Any
                                                                customProps[customName] = transformed
                                                            }
                                                        } else {
                                                            try {
                                                                val customName = RawValues.customEventFieldValue(fieldKey)
                                                                // At the top level only the event name and event
                                                                // time are carried over. A name found in
                                                                // standardEvents is replaced by that entry's
                                                                // rawValue, or by an empty string if the entry is
                                                                // null. Any other name is kept as given.
                                                                if (eventField == CustomEventField.EVENT_NAME &&
                                                                    event[eventKey] as String? != null
                                                                ) {
                                                                    var standardName = event[eventKey] as String
                                                                    val standardEvents = EventTransformer.standardEvents
                                                                    if (standardEvents.containsKey(standardName)) {
                                                                        standardName = standardEvents[standardName]?.rawValue ?: ""
                                                                    }
                                                                    customPropsData[customName] = standardName
                                                                    // Once the name is stored, continue moves on to the
                                                                    // next event key and skips the event-time check.
                                                                    continue
                                                                }
                                                                // The event time is kept only when it casts to a
                                                                // non-null Int, and it goes through transformValue
                                                                // with its key. A non-Int value raises
                                                                // ClassCastException, which is logged below, and
                                                                // that field is dropped.
                                                                if (eventField == CustomEventField.EVENT_TIME &&
                                                                    event[eventKey] as Int? != null
                                                                ) {
                                                                    val raw = event[eventKey] as Any
                                                                    val transformed =
                                                                        EventTransformer.transformValue(raw, eventKey) as Any
                                                                    customPropsData[customName] = transformed
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                SdkLogger.log(
                                                                    appEvents,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    e.stackTraceToString()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is added only when at least one
                                                // section-3 field was found. An event with none
                                                // keeps only its top-level fields.
                                                if (customProps.isNotEmpty()) {
                                                    customPropsData["custom_data"] = customProps
                                                }
                                                // Every parsed entry is added, even one left with no
                                                // fields, so the number of converted events equals
                                                // the number of parsed entries.
                                                events.add(customPropsData)
                                            }
                                            convertedEvents = events
                                        }
                                        if (convertedEvents != null) {
                                            customEventList.addAll(convertedEvents)
                                        }
                                    }
                                }
                            }
                        }
                        if (eventKind != 3) {
                            val timeStamp = graphRequestData["install_timestamp"]
                            val subject = LinkedHashMap<String, Any?>()
                            // Every event built below starts from this shared subject:
                            // action_source set to app, the collected user_data and app_data maps,
                            // and any data-processing options copied at the top level.
                            subject["action_source"] = "app"
                            subject["user_data"] = userData
                            subject["app_data"] = appData
                            subject.putAll(dpoData)
                            // The ordinal of the event kind picks the output. Ordinal 0 builds one
                            // MobileAppInstall event and needs install_timestamp. Ordinal 1 builds
                            // one event per converted custom event and needs at least one. Any
                            // unmet case gives null, so nothing is sent.
                            val kindOrdinal = UnboxedEnums.ordinal(eventKind)
                            transformedEvents = if (kindOrdinal != 0) {
                                if (kindOrdinal == 1 && customEventList.isNotEmpty()) {
                                    val merged = ArrayList<Map<String, Any?>>()
                                    for (event in customEventList) {
                                        val map = LinkedHashMap<String, Any?>()
                                        // Subject keys go in first and the custom event's keys
                                        // second, so any key the event also carries takes the
                                        // event's value.
                                        map.putAll(subject)
                                        map.putAll(event)
                                        merged.add(map)
                                    }
                                    merged
                                } else {
                                    null
                                }
                            } else if (timeStamp != null) {
                                val mobileInstallEvent = LinkedHashMap<String, Any?>()
                                mobileInstallEvent.putAll(subject)
                                // event_name and event_time are written after the subject, so they
                                // replace any subject keys of the same name.
                                mobileInstallEvent["event_name"] = "MobileAppInstall"
                                mobileInstallEvent["event_time"] = timeStamp
                                listOf(mobileInstallEvent)
                            } else {
                                null
                            }
                        }
                    }
                    if (transformedEvents != null) {
                        // New events are appended to the shared queue, which can still hold events
                        // from earlier runs. The batch below is taken from the front, so older
                        // events go out first.
                        BridgeRequests.events().addAll(transformedEvents)
                        // Cap the queue at 1000 events
                        val extra = Math.max(0, BridgeRequests.events().size - 1000)
                        // With 1,005 queued events, extra is 5, and the five oldest are dropped,
                        // leaving 1,000.
                        if (extra > 0) {
                            BridgeRequests.queuedEvents =
                                BridgeRequests.events().drop(extra) as MutableList<Map<String, Any?>>
                        }
                        // Send at most 10 events at once
                        val batchSize = Math.min(BridgeRequests.events().size, 10)
                        // With 7 queued events, batchSize is 7 and slice(0..6) takes them all.
                        // With 25 it is 10, and 15 stay queued for a later run. The same front
                        // range is then removed through subList, so the batch is no longer in the
                        // queue.
                        val batch = BridgeRequests.events().slice(0..batchSize - 1)
                        BridgeRequests.events().subList(0, batchSize).clear()
                        // JSONArray turns each event map in the batch into a JSON object for the
                        // request body.
                        val batchJson = JSONArray(batch)
                        val data = LinkedHashMap<String, Any?>()
                        data["data"] = batchJson
                        // The access key travels inside the JSON body next to data, not as a
                        // header.
                        data["accessKey"] = BridgeRequests.credentials.accessKey
                        val jsonBody = JSONObject(data)
                        // The logged copy leaves out accessKey and is indented by two spaces. The
                        // body actually sent is the compact form of jsonBody.
                        val jsonBodyText = JSONObject(data.filterKeys { it != "accessKey" }).toString(2)
                        SdkLogger.log(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            url,
                            request,
                            jsonBodyText
                        )
                        val jsonData = jsonBody.toString()
                        val headers = mapOf("Content-Type" to "application/json")
                        // The handler is created with the batch about to be sent. It is invoked
                        // below with the response body and status code.
                        val callback = ResponseHandler(0, batch)
                        try {
                            // Each batch opens a new connection, with Content-Type set to
                            // application/json from the headers map.
                            val conn = URL(url).openConnection() as HttpURLConnection
                            conn.requestMethod = "POST"
                            for (key in headers.keys) {
                                conn.setRequestProperty(key, headers[key])
                            }
                            // doOutput follows the method, so it is true here because the method
                            // is POST. Writing the output stream below depends on it.
                            conn.doOutput = conn.requestMethod == "POST" || conn.requestMethod == "PUT"
                            // Connection attempts give up after 60,000 ms, that is 60 seconds.
                            conn.connectTimeout = 60000
                            val bufStream = BufferedOutputStream(conn.outputStream)
                            val writer = BufferedWriter(OutputStreamWriter(bufStream, "UTF-8"))
                            writer.write(jsonData)
                            writer.flush()
                            writer.close()
                            bufStream.close()
                            val response = StringBuilder()
                            // The body is read only for status codes listed in acceptedCodes. For
                            // any other code, responseBody stays an empty string and only the code
                            // reaches the handler.
                            if (BridgeRequests.acceptedCodes.contains(conn.responseCode)) {
                                BufferedReader(InputStreamReader(conn.inputStream, "UTF-8")).use { reader ->
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        response.append(line)
                                    }
                                }
                            }
                            val responseBody = response.toString()
                            SdkLogger.log(
                                appEvents,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s",
                                responseBody,
                                conn.responseCode
                            )
                            callback.invoke(responseBody, conn.responseCode)
                        } catch (e: UnknownHostException) {
                            // An unknown host is reported to the handler as a null body with code
                            // 503. This catch must stay ahead of the IOException one:
                            // UnknownHostException is a subclass, so it would otherwise never
                            // reach this branch.
                            SdkLogger.log(
                                appEvents,
                                "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s",
                                e.toString()
                            )
                            callback.invoke(null, 503)
                        } catch (e: IOException) {
                            // Other I/O failures are only logged, and the handler is not called
                            // for them. The batch has already been removed from the queue by then.
                            SdkLogger.log(
                                developerErrors,
                                "CAPITransformerWebRequests",
                                "Send to server failed: \n%s",
                                e.toString()
                            )
                        }
                    }
                } else {
                    SdkLogger.log(
                        developerErrors,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        request
                    )
                }
            }
            15 -> {
                val task = target as ScheduledTask
                // The task is skipped while CrashGuard reports ScheduledTask as crashing. Any
                // Throwable from the task goes to CrashGuard.handle instead of leaving the
                // runnable.
                if (!CrashGuard.isCrashing(ScheduledTask::class.java)) {
                    try {
                        task.runTask()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ScheduledTask::class.java)
                    }
                }
            }
            16 -> {
                val fn = target as ConditionalValueSetter
                val m = BattleScreen.cachedModel
                // The cast to GameState? gives null when there is no cached model or no state, and
                // gold then defaults to 0.
                val state = m?.state as GameState?
                val c = state?.gold ?: 0
                val wrappedFn = BattleScreen.fallbackAction
                // When fallbackAction is set, it receives a ValueDispatchCallback holding the gold
                // value, the integer 3 and fn, and fn is not called here. Otherwise fn gets the
                // value directly. Each battle branch below makes the same choice with its own
                // wrapper and integer.
                if (wrappedFn != null) {
                    wrappedFn.invoke(ValueDispatchCallback(c, 3, fn))
                } else {
                    fn.invoke(c)
                }
            }
            17 -> {
                val fn = target as StateUpdateAction2
                val m = BattleScreen.cachedModel
                val state = m?.state as GameState?
                var data: Any = emptyList<Any>()
                // With no state, data stays an empty list, so the callback still receives a list.
                if (state != null) {
                    // placedItems holds the hero id of the first entry item in each non-empty grid
                    // cell. A recipe ingredient counts as unlocked only when its id is in this
                    // set.
                    val placedItems = state.grid.mapNotNull { it?.firstEntryItem?.heroId }.toSet()
                    // Each exotic hero becomes one ExoticRecipeProgress. Recipe ids are looked up
                    // in heroes for a display name, falling back to the id itself. For a recipe
                    // [a, b, c] with a and c on the grid, unlockedCount is 2 and totalItems is 3.
                    data = (state.heroPool.exoticHeroes as List<HeroConfig>).map { recipe ->
                        val options = (recipe.recipe as List<String>).map { itemId ->
                            val match = (state.heroPool.heroes as List<HeroConfig>).firstOrNull { it.heroId == itemId }
                            val name = match?.name ?: itemId
                            HeroOption(itemId, name, placedItems.contains(itemId))
                        }
                        val unlockedCount = options.count { it.unlocked }
                        val totalItems = (recipe.recipe as List<String>).size
                        ExoticRecipeProgress(recipe, unlockedCount, totalItems, ArrayList(options))
                    }
                }
                val wrappedFn = BattleScreen.fallbackAction
                if (wrappedFn != null) {
                    wrappedFn.invoke(ActionCallback(fn, 5, data))
                } else {
                    fn.invoke(data)
                }
            }
            18 -> {
                val fn = target as StateUpdateAction2
                val m = BattleScreen.cachedModel
                // Without a state, the bottom bar height falls back to 80.0f.
                val state = m?.state as GameState?
                val height = if (state != null) state.sceneConfig.bottomBarHeight else 80.0f
                val wrappedFn = BattleScreen.fallbackAction
                if (wrappedFn != null) {
                    wrappedFn.invoke(FloatValueCallback(fn, height))
                } else {
                    fn.invoke(height)
                }
            }
            19 -> updateBackgroundColor()
            20 -> updateHireTrails()
            21 -> updateExoticPreview()
            22 -> {
                val fn = target as StateUpdateAction2
                val m = BattleScreen.cachedModel
                // status is passed even when it is null, so the callback also receives the
                // no-state case.
                val state = m?.state as GameState?
                val status = state?.status
                val wrappedFn = BattleScreen.fallbackAction
                if (wrappedFn != null) {
                    wrappedFn.invoke(ActionCallback(fn, 6, status))
                } else {
                    fn.invoke(status)
                }
            }
            23 -> updateBattleSummary()
            24 -> updateBorderColor()
            25 -> updateCurrentState()
            26 -> unsupported()
            27 -> finishHoverExit()
            28 -> measureAndLayoutPass()
            else -> {
                // Reports text changes of semantics nodes since the previous snapshot
                val tracker = target as ContentCaptureTracker
                val active = tracker.isActive()
                val previous = tracker.previousSnapshots
                val view = tracker.view
                // Nothing happens while the tracker is inactive. The snapshots and changesPending
                // keep their values, so the next active run compares against the last active run.
                if (active) {
                    // Layout is brought up to date first, so the semantics tree read below
                    // reflects the latest measure and layout pass.
                    view.measureAndLayout(true)
                    // Both calls take the current root and the stored previousRoot. previousRoot
                    // is replaced only at the end of this branch.
                    tracker.compareWithSnapshot(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    tracker.updateFromSnapshot(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    val current = tracker.currentSemanticsNodes()
                    val currentKeys = current.keys
                    val metadata = current.metadata
                    // The node map keeps one metadata long per group of eight slots, one byte per
                    // slot. lastGroup is the index of the last group scanned. A map with fewer
                    // than two metadata longs is not scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skip groups of eight slots that hold no entries
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 2, group 0 gives (0 - 2).inv()
                                // = 1, whose top bit is 0, so 8 slots. Group 2 gives 0.inv() = -1,
                                // whose top bit is 1, so 7 slots.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot byte below 128, that is with its high bit clear,
                                    // marks an occupied slot. Its key sits at index group * 8 +
                                    // slot, so group 2, slot 3 reads key 19.
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        val oldSnapshot = previous.get(id) as SemanticsSnapshot?
                                        val entry = current.get(id) as NodeEntry?
                                        val node = entry?.node
                                        // An occupied slot whose key has no entry or node calls
                                        // Errors.fail, and the run stops with
                                        // NullPointerException.
                                        if (node == null) {
                                            Errors.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = node.id
                                        val config = node.config
                                        val props = config.propertyMap
                                        // A node with no previous snapshot is new, so the text of
                                        // each of its text properties is reported. For a known
                                        // node, only a changed text value is reported.
                                        if (oldSnapshot == null) {
                                            for (prop in config) {
                                                val key = prop.key
                                                val textKey = PropertyKeys.text
                                                if (key == textKey) {
                                                    val texts = props[textKey] as List<*>?
                                                    val text = if (texts != null) texts.firstOrNull() as RichText? else null
                                                    tracker.notifyTextChanged(nodeId, text.toString())
                                                }
                                            }
                                        } else {
                                            for (prop in config) {
                                                val key = prop.key
                                                val textKey = PropertyKeys.text
                                                if (key == textKey) {
                                                    val oldTexts = oldSnapshot.config.propertyMap[textKey] as List<*>?
                                                    val oldText =
                                                        if (oldTexts != null) oldTexts.firstOrNull() as RichText? else null
                                                    val newTexts = props[textKey] as List<*>?
                                                    val newText =
                                                        if (newTexts != null) newTexts.firstOrNull() as RichText? else null
                                                    // Only the first RichText in each text list is
                                                    // compared, so a change limited to later entries is
                                                    // not reported.
                                                    if (oldText != newText) {
                                                        tracker.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low bits
                                    // for the test above.
                                    slots = slots shr 8
                                }
                                // Only the last group scans 7 slots, so this ends the loop after
                                // it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // This stops the loop after lastGroup also when the empty-group check
                            // skipped that group.
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The previous snapshots are replaced as a whole. Every node present now gets
                    // a fresh snapshot and nodes that are gone are dropped, so a node that returns
                    // later is reported as new.
                    previous.clear()
                    val nodes = tracker.currentSemanticsNodes()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    if (lastNodeGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = nodeMetadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastNodeGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // The second scan uses the same group and slot layout. The
                                        // index reads the key and the value from parallel arrays.
                                        val index = (group shl 3) + slot
                                        val id = nodeKeys[index]
                                        val node = (nodeValues[index] as NodeEntry).node
                                        val snapshotNodes = tracker.currentSemanticsNodes()
                                        // Each snapshot is built from the node and the full
                                        // current node map, which is fetched again for every node.
                                        previous.set(id, SemanticsSnapshot(node, snapshotNodes))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastNodeGroup) {
                                break
                            }
                            group++
                        }
                    }
                    val rootNode = view.semanticsOwner.rootNode()
                    val rootNodes = tracker.currentSemanticsNodes()
                    // The root snapshot is stored after the per-node snapshots. changesPending is
                    // set to false only on an active run.
                    tracker.previousRoot = SemanticsSnapshot(rootNode, rootNodes)
                    tracker.changesPending = false
                }
            }
        }
    }

    /**
     * Publishes the bottom bar colour as four float components in r, g, b, a order. With no state
     * it sends 1, 1, 1, 1, which is opaque white.
     */
    private fun updateBackgroundColor() {
        val fn = target as ColorStateUpdater
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        val color = if (state != null) {
            val background = state.sceneConfig.bottomBarColor
            floatArrayOf(background.r, background.g, background.b, background.a)
        } else {
            floatArrayOf(1f, 1f, 1f, 1f)
        }
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            wrappedFn.invoke(ActionCallback(fn, 9, color))
            return
        }
        // Without a fallbackAction, the four components go to update in r, g, b, a order.
        fn.update(color[0], color[1], color[2], color[3])
    }

    /**
     * Turns each pending hire trail into a screen target, then empties the trail list, so a later
     * run does not send these trails again. With no state or no trails, an empty list is sent.
     */
    private fun updateHireTrails() {
        val fn = target as DispatchCallback
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        var data: Any = emptyList<Any>()
        if (state != null) {
            val trails = state.hireTrails
            if (trails.isNotEmpty()) {
                val screenHeight = AudioPlayer.display.height
                val list = trails.map { trail ->
                    val p = state.worldToScreen(trail.slotIndex)
                    val x = p.first.toFloat()
                    val y = p.second.toFloat()
                    // Screen y is flipped against the display height: with a height of 1920 and a
                    // mapped y of 300, the target y is 1620. x is used as given.
                    HireTrailTargetScreen(trail.id, x, screenHeight - y, trail.rarity)
                }
                // The list is cleared only after mapping, and only when it had entries.
                trails.clear()
                data = list
            }
        }
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            wrappedFn.invoke(ActionCallback(fn, 7, data))
            return
        }
        fn.invoke(data)
    }

    /**
     * Sends the hire odds from the state, or an empty map when there is no state.
     */
    private fun updateExoticPreview() {
        val fn = target as ProgressCallback
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        val result: Any = state?.hireOdds ?: emptyMap<Any, Any>()
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            wrappedFn.invoke(ActionCallback(fn, 8, result))
            return
        }
        fn.invoke(result)
    }

    /**
     * Without a state, the BattleSummaryStats built with no arguments is sent.
     */
    private fun updateBattleSummary() {
        val fn = target as StateUpdateAction2
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        val stats = if (state != null) {
            // Only standing towers (positive health) count: [0, 2.5, 1, 0] gives 2.
            val towersStanding = state.playerTowerHealth.count { it > 0.0f }
            var trophies = 0
            // Trophies are earned only for a won battle. Any other status reports 0.
            if (state.status == GameStatus.WON) {
                trophies = state.economyConfig.trophiesForTowers(towersStanding)
            }
            BattleSummaryStats(
                state.damageDealt,
                state.enemiesDefeated,
                state.battleTime,
                towersStanding,
                trophies
            )
        } else {
            BattleSummaryStats()
        }
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            // Here the wrapper is a BoundArgCallback built from fn, the stats and 1, in that
            // order.
            wrappedFn.invoke(BoundArgCallback(fn, stats, 1))
            return
        }
        fn.invoke(stats)
    }

    /**
     * Publishes the exotic container colour in r, g, b, a order. With no state it sends 0, 0, 0,
     * 0.5, which is black at half alpha.
     */
    private fun updateBorderColor() {
        val fn = target as ColorStateUpdater
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        val color = if (state != null) {
            val border = state.sceneConfig.exoticContainerColor
            floatArrayOf(border.r, border.g, border.b, border.a)
        } else {
            floatArrayOf(0f, 0f, 0f, 0.5f)
        }
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            wrappedFn.invoke(ActionCallback(fn, 3, color))
            return
        }
        fn.update(color[0], color[1], color[2], color[3])
    }

    /**
     * Sends the item cards from the state, or an empty list when there is no state.
     */
    private fun updateCurrentState() {
        val fn = target as StateUpdateAction2
        val m = BattleScreen.cachedModel
        val state = m?.state as GameState?
        val result: Any = if (state != null) state.itemCards() else emptyList<Any>()
        val wrappedFn = BattleScreen.fallbackAction
        if (wrappedFn != null) {
            wrappedFn.invoke(ActionCallback(fn, 4, result))
            return
        }
        fn.invoke(result)
    }

    private fun unsupported(): Nothing {
        throw NullPointerException()
    }

    /**
     * Ends a deferred hover exit. The pending flag is cleared first, then the stored previous
     * motion event is sent through sendHoverExitEvent.
     */
    private fun finishHoverExit() {
        val view = target as ComposeHostView
        view.hoverExitPending = false
        // previousMotionEvent must be set when this runs. The !! throws NullPointerException
        // otherwise.
        val event = view.previousMotionEvent!!
        // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other action fails the run with
        // IllegalStateException, after the flag has already been cleared.
        if (event.actionMasked != 10) {
            throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
        }
        view.sendHoverExitEvent(event)
    }

    /**
     * Runs a measure-and-layout pass and then a semantics-change check, each inside its own trace
     * section.
     */
    private fun measureAndLayoutPass() {
        val delegate = target as AccessibilityDelegate

        // endSection sits in finally, so each beginSection is closed even when the wrapped call
        // throws, and the trace sections stay balanced.
        Trace.beginSection("measureAndLayout")
        try {
            delegate.view.measureAndLayout(true)
        } finally {
            Trace.endSection()
        }

        // The semantics check runs after layout, so it reads the tree as just measured.
        Trace.beginSection("checkForSemanticsChanges")
        try {
            delegate.checkForSemanticsChanges()
        } finally {
            Trace.endSection()
        }

        // checkingForSemanticsChanges is reset only after both passes have returned.
        delegate.checkingForSemanticsChanges = false
    }
}
