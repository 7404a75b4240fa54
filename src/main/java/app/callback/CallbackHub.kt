/*
 * Routes callbacks from many unrelated subsystems through one class. Each instance wraps one
 * target object and an integer type, and every method casts target to the kind it expects, so a
 * method works only on an instance built around the matching target. The work covers several
 * areas: Matroska element callbacks that fill MkvExtractor state element by element, ID3 tag
 * peeking, track labels built from string resources, and URL-encoded parameter access. It also
 * covers multimap building over CompactMap, performance-metric JSON, ad event forwarding into
 * ApsEventController tasks, and handling of web ad responses on AdWebController. Order matters
 * most in the parser, where startElement and the integer and binary callbacks share and change the
 * same extractor fields.
 */
package app.callback

import analytics.events.AdEventRepository
import adeventmodels.AdClickEvent
import adeventmodels.AdImpressionEvent
import adinfo.AdDetails
import adlistener.AdInteractionListener
import adresponse.AdInfo
import adtracking.AdEventLogger
import adtracking.AdListenerChain
import adweb.AdWebBridge
import adweb.AdWebController
import adweb.ErrorReportTask
import adweb.SuccessReportTask
import adwebevents.AdReadyListener
import adwebevents.StateNotifier
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import apsad.ApsAdResult
import apsad.ApsEventController
import apsad.ApsEventTask
import apsad.ApsLoadError
import apsad.ApsLoadRequest
import apslistener.ApsEventsListener
import apslog.LogCategory
import apslog.LogLevel
import apsmetrics.ApsMetrics
import apsperf.PerfEventBuilder
import apsperf.PerfEventHolder
import audio.AudioAttrs
import audio.AudioAttrsApi29
import audio.AudioAttrsApi32
import audio.AudioEventTask
import audio.AudioRenderer
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.metadata.Metadata
import com.iab.omid.library.cjnet.adsession.VerificationScriptResource
import com.iab.omid.library.cjnet.adsession.media.PlayerState
import com.iab.omid.library.cjnet.adsession.media.Position
import dash.TimeSyncCallback
import definitions.DefinitionRegistry
import defs.Definition
import displays.DisplayChangeListener
import drmids.DrmIds
import extract.InputReader
import extract.SampleCryptoInfo
import extract.UnseekableMap
import id3.FramePredicate
import id3.Id3Parser
import loader.LoadCallback
import loader.LoadErrorAction
import loader.LoadRunner
import loader.Loadable
import loader.LongList
import mediautil.ByteScanner
import mediautil.MediaUtils
import mediautil.MimeTypeUtils
import mediautil.SdkLevel
import mkv.MkvExtractor
import mkv.MkvTrack
import omresult.TrackerResult
import omtrack.OmTracker
import omtrack.VideoOmTracker
import omtrack.WebOmTracker
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paramdecoding.ParamDecoding
import paramvalues.DecodedParams
import params.EncodedParamsBuilder
import params.ParamValuesBuilder
import params.UrlCodec
import prefs.PrefsStore
import results.ResultChecks
import session.SessionIds
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import trackui.TrackLabeler
import trackui.TrackStrings
import videoout.ColorMapping
import videoout.DisplayWatcher
import webadlistener.WebAdListener
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Field
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements many listener and builder interfaces at once. target holds the object the called
 * method works on, and type records which constructor or role built the hub. Each method casts
 * target, so calling a method on a hub that wraps a different kind of object throws
 * ClassCastException. type changes behaviour only in onAdClicked and onAdImpression: 28 means
 * logging through AdEventLogger, and any other value means forwarding through AdListenerChain.
 */
class CallbackHub(@JvmField val target: Any?, @JvmField val type: Int) :
    WebAdListener,
    ParamValuesBuilder,
    TrackLabeler,
    ApsEventsListener,
    DTBAdCallback,
    LoadCallback,
    DisplayWatcher,
    OnApplyWindowInsetsListener,
    AdInteractionListener
{

    // Constructors
    constructor(context: Context) : this(
        context.applicationContext.createDeviceProtectedStorageContext().apply {
            // Preferences are moved into device-protected storage before being opened, so data
            // saved earlier under the normal storage context is carried across. The resulting
            // SharedPreferences becomes the target, with type 20.
            moveSharedPreferencesFrom(context, "DARO_SDK_PREF")
        }.getSharedPreferences("DARO_SDK_PREF", Context.MODE_PRIVATE),
        20
    )

    // Uses type 8. The encoded-parameter methods getValues, appendValues, names and entries all
    // cast target back to EncodedParamsBuilder.
    constructor(encodedParametersBuilder: EncodedParamsBuilder) : this(encodedParametersBuilder, 8)

    // A Resources target with type 10 serves the track label methods, which look up every string
    // and list format through target.
    constructor(resources: Resources) : this(resources, 10)

    // Converts the AudioAttrs holder into a platform AudioAttributes that becomes the target, with
    // type 16.
    constructor(attributes: AudioAttrs) : this(
        AudioAttributes.Builder()
            .setContentType(attributes.contentType)
            .setFlags(attributes.flags)
            .setUsage(attributes.usage)
            .apply {
                // Capture policy exists only from API 29 and spatialization behavior only from API
                // 32, so each is applied only when SdkLevel.CURRENT reaches that level. On older
                // devices those two fields of attributes are dropped.
                val sdkLevel = SdkLevel.CURRENT
                if (sdkLevel >= 29) {
                    AudioAttrsApi29.setAllowedCapturePolicy(this, attributes.allowedCapturePolicy)
                }
                if (sdkLevel >= 32) {
                    AudioAttrsApi32.setSpatializationBehavior(this, attributes.spatializationBehavior)
                }
            }
            .build(),
        16
    )

    // Picks a fresh default target for the given type: 6 gives a registry, 13 a notifier built
    // with 1, 14 an empty copy-on-write list, 22 a 10-byte ByteScanner (the header size
    // readId3Metadata peeks), 24 a PerfEventBuilder with no network name, and any other type an
    // empty CompactMap.
    constructor(type: Int) : this(
        when (type) {
            6 -> DefinitionRegistry()
            13 -> StateNotifier(1)
            14 -> CopyOnWriteArrayList<Any>()
            22 -> ByteScanner(10)
            24 -> PerfEventBuilder().apply { networkName = null }
            else -> CompactMap.create()
        },
        type
    )

    // Makes the reflected field accessible once, when the hub is built, so later reflective reads
    // through target work even for private fields.
    constructor(field: Field) : this(
        field.apply { isAccessible = true },
        2
    )

    // Appends value to the list stored under key in the CompactMap target, creating an ArrayList
    // on first use. Repeated keys build up values in insertion order, and duplicate values are
    // kept. The key and value go through KeysBuilder.checkEntryNotNull before the map is touched.
    fun addToMultiMap(key: Any?, value: Any?) {
        KeysBuilder.checkEntryNotNull(key, value)
        val map = target as CompactMap
        var collection = map.get(key) as MutableCollection<Any?>?
        if (collection == null) {
            collection = ArrayList()
            map.put(key, collection)
        }
        collection.add(value)
    }

    fun registerDefinition(definition: Definition) {
        // The register result is passed straight to ResultChecks.throwOnFailure, and nothing is
        // returned to the caller.
        ResultChecks.throwOnFailure((target as DefinitionRegistry).register(definition))
    }

    // DRM acquire and release do nothing on this hub. getUuid, getSchemeType and getDrmException
    // supply the rest of that contract.
    fun acquire(eventDispatcher: DrmSessionEventListener.EventDispatcher?) {}

    @Throws(ParserException::class)
    fun startElement(elementId: Int, elementOffset: Long, elementSize: Long) {
        val extractor = target as MkvExtractor
        MediaUtils.checkStateNotNull(extractor.output)
        when (elementId) {
            // Entering this element clears the reference-block flag and the discard padding, so
            // values from the previous group do not carry into the next one.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // A new track starts with -1 for dimensions, projection, stereo mode, color and
                // chromaticity, so later code can tell which values the file supplied. Audio
                // defaults to one channel at 8000 Hz with bit depth -1, language is eng,
                // flagDefault is true, and the luminance defaults are 1000 and 200.
                extractor.currentTrack = MkvTrack().apply {
                    width = -1
                    height = -1
                    displayWidth = -1
                    displayHeight = -1
                    displayUnit = 0
                    projectionType = -1
                    projectionPoseYaw = 0.0f
                    projectionPosePitch = 0.0f
                    projectionPoseRoll = 0.0f
                    projectionData = null
                    stereoMode = -1
                    hasColorInfo = false
                    colorSpace = -1
                    colorTransfer = -1
                    colorRange = -1
                    maxContentLuminance = 1000
                    maxFrameAverageLuminance = 200
                    primaryRChromaticityX = -1.0f
                    primaryRChromaticityY = -1.0f
                    primaryGChromaticityX = -1.0f
                    primaryGChromaticityY = -1.0f
                    primaryBChromaticityX = -1.0f
                    primaryBChromaticityY = -1.0f
                    whitePointChromaticityX = -1.0f
                    whitePointChromaticityY = -1.0f
                    maxMasteringLuminance = -1.0f
                    minMasteringLuminance = -1.0f
                    channelCount = 1
                    audioBitDepth = -1
                    sampleRate = 8000
                    codecDelayNs = 0L
                    seekPreRollNs = 0L
                    flagDefault = true
                    language = "eng"
                }
            }
            187 -> {
                // Re-arms the flag so the integer callback for 241 records only the first cluster
                // position under this cue point.
                extractor.seenClusterPositionForCurrentCuePoint = false
            }
            19899 -> {
                // Both seek fields go back to -1 before the entry's children arrive. The binary
                // callback for 21419 and the integer callback for 21420 then fill them in.
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                // The track-entry check runs before currentTrack is touched, both here and in the
                // colour case below.
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                // The segment offset is recorded once. A later segment at the same offset is
                // accepted, but one at a different offset throws. Example: the first segment at 40
                // stores 40; another at 40 passes, and one at 9000 throws.
                val segmentPosition = extractor.segmentContentPosition
                if (segmentPosition != -1L && segmentPosition != elementOffset) {
                    throw ParserException.a(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = elementOffset
                extractor.segmentContentSize = elementSize
            }
            475249515 -> {
                // Both cue lists are recreated with capacity 1, so each cues element starts empty.
                // Entries are added by the integer callbacks for 179 and 241.
                extractor.cueTimesUs = LongList(1)
                extractor.cueClusterPositions = LongList(1)
            }
            524531317 -> {
                // Runs at most once per file, until sentSeekMap is set. If seeking for cues is
                // enabled and their position is known, it only marks that the cues should be
                // sought. Otherwise it emits an unseekable map with the current duration right
                // away.
                if (!extractor.sentSeekMap) {
                    if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                        extractor.seekForCues = true
                    } else {
                        extractor.output.seekMap(UnseekableMap(extractor.durationUs))
                        extractor.sentSeekMap = true
                    }
                }
            }
            else -> {}
        }
    }

    // Builds {"v":1,"aps":{...}} from the PerfEventHolder target. aps always holds a timestamp t,
    // a random UUID id, and m, a one-element array that maps the event's metric name to its value.
    // The device block di and the SDK block s are added only when the event has device info, and
    // optional fields that are null are left out rather than written as JSON null.
    @Throws(JSONException::class)
    fun buildDeviceInfoJson(): JSONObject {
        val root = JSONObject().apply {
            put("v", 1)
        }
        val aps = JSONObject().apply {
            put("t", System.currentTimeMillis())
            put("id", UUID.randomUUID().toString())
        }

        val event = (target as PerfEventHolder).event
        if (event.hasDeviceInfo()) {
            val devInfo = ApsMetrics.deviceInfo
            val di = JSONObject().apply {
                put("os", devInfo.osName)
                put("dp", devInfo.appType)
                // ov carries the numeric API level as a string, while dm and md are the raw build
                // manufacturer and model.
                put("ov", Build.VERSION.SDK_INT.toString())
                put("dm", Build.MANUFACTURER)
                put("md", Build.MODEL)
                devInfo.platformCategoryVersion?.let { put("pcv", it) }
                devInfo.platformCategory?.let { put("pc", it) }
                devInfo.screenSize?.let { put("ds", it) }
                devInfo.deviceType?.let { put("dt", it) }
                devInfo.connectionType?.let { put("ct", it) }
            }
            aps.put("di", di)

            val sdkInfo = ApsMetrics.sdkInfo
            val s = JSONObject().apply {
                sdkInfo.version?.let { put("cv", it) }
                ApsMetrics.appVersion?.let { put("av", it) }
            }
            aps.put("s", s)
        }

        val m = JSONArray().apply {
            put(JSONObject().apply {
                put(event.metricName(), event.metricValue())
            })
        }
        aps.put("m", m)
        root.put("aps", aps)

        return root
    }

    // A null session id leaves any existing bidId unchanged.
    fun setInternalSid(sessionId: String?) {
        if (sessionId != null) {
            (target as PerfEventBuilder).bidId = sessionId
        }
    }

    // Decodes the whole encoded parameter set first, so the returned entries have unescaped keys
    // and values.
    override fun entries(): Set<*> {
        return (ParamDecoding.decodeParams(target as EncodedParamsBuilder) as DecodedParams).entries()
    }

    // Reports the current default display once, synchronously, at registration. unregister does
    // nothing, so this hub delivers no later display changes.
    override fun register(listener: DisplayChangeListener) {
        val windowManager = target as WindowManager
        listener.onDefaultDisplayChanged(windowManager.defaultDisplay)
    }

    // Runs on a hub whose target is another hub wrapping an AdWebBridge. If the controller has
    // pending verification entries and a tracker, each entry becomes a verification script
    // resource; then a session is created on the web view, started once, and reported loaded.
    // Whatever happens during setup, an existing tracker is switched to the NORMAL player state at
    // the end.
    fun startVerification() {
        val cancelListener = target as CallbackHub
        val interstitialAd = (cancelListener.target as AdWebBridge).controller as AdWebController
        val list = interstitialAd.pendingEvents
        run verification@{
            if (list != null && list.size > 0) {
                val instance = interstitialAd.quartileTracker
                if (instance != null) {
                    val list2 = interstitialAd.pendingEvents
                    if (list2 != null) {
                        val size = list2.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                val c = list2[i] as com.meverage.sdk.d.c_2
                                try {
                                    // The d field of each entry is parsed as a URL. A malformed
                                    // URL or a null resource leaves the labelled block early:
                                    // resources already added stay in the list, but no session is
                                    // created or started.
                                    val url = URL(c.d)
                                    val createVerificationScriptResourceWithParameters =
                                        VerificationScriptResource.createVerificationScriptResourceWithParameters(c.b, url, c.c)
                                    if (createVerificationScriptResourceWithParameters != null) {
                                        instance.verificationResources.add(createVerificationScriptResourceWithParameters)
                                    } else {
                                        return@verification
                                    }
                                } catch (e: Exception) {
                                    return@verification
                                }
                            }
                            val sessionTracker = interstitialAd.quartileTracker
                            sessionTracker.sessionOptions = com.zenvitec.glide.c_2(2)
                            sessionTracker.createSession(interstitialAd.webView)
                            val tracker = interstitialAd.quartileTracker
                            // The session is started only once per tracker. started is set before
                            // start() and reset together with state 3 if start throws or no
                            // session exists; success reports state 2.
                            if (!tracker.started) {
                                val session = tracker.adSession
                                if (session != null) {
                                    try {
                                        tracker.started = true
                                        session.start()
                                        tracker.notifyState(2)
                                    } catch (e2: Exception) {
                                        tracker.started = false
                                        tracker.notifyState(3)
                                    }
                                } else {
                                    tracker.started = false
                                    tracker.notifyState(3)
                                }
                            }
                            if (interstitialAd.quartileTracker != null) {
                                val adData = interstitialAd.adData
                                // VAST properties are set only when adData.a is "4", and the
                                // skippable flag needs both D and E equal to "1". trackLoaded runs
                                // for every ad type.
                                if ("4" == adData.a) {
                                    val flag = adData.D.equals("1") && adData.E.equals("1")
                                    interstitialAd.quartileTracker.setVastProperties(flag, adData.G, Position.PREROLL, adData.x.equals("1"))
                                }
                                interstitialAd.quartileTracker.trackLoaded()
                            }
                        }
                    }
                }
            }
        }
        val instance2 = ((cancelListener.target as AdWebBridge).controller as AdWebController).quartileTracker
        instance2?.changePlayerState(PlayerState.NORMAL)
    }

    // When the time-sync load finishes, it reads under MediaUtils.timeLock whether the time offset
    // was initialized. If not, it logs an IOException and processes the manifest with true, the
    // same path onLoadError takes. Otherwise it calls onInitialized.
    override fun onLoadCompleted(loadable: Loadable, offsetUs: Long, systemTimeMs: Long) {
        val callback = target as TimeSyncCallback
        val initialized = synchronized(MediaUtils.timeLock) {
            MediaUtils.timeInitialized
        }
        if (!initialized) {
            val ioException = IOException(ConcurrentModificationException())
            val source = callback.source
            MediaUtils.logError("Failed to resolve time offset.", ioException)
            source.processManifest(true)
        } else {
            callback.onInitialized()
        }
    }

    // The name is encoded first because the builder stores encoded names, and each returned value
    // is decoded. Returns null when the builder has nothing for that name.
    override fun getValues(name: String): List<String>? {
        val encodedName = UrlCodec.encodeComponent(name, false)
        val list = (target as EncodedParamsBuilder).getValues(encodedName)
        return list?.map { UrlCodec.decodeComponent(0, 0, it as String, 11, true) }
    }

    override fun onLoadCanceled(loadable: Loadable, playheadPositionUs: Long, elapsedRealtimeMs: Long, playbackHasFinished: Boolean) {}

    // Any load error is treated as a failed time sync: it is logged, the manifest is processed
    // with true, and DONT_RETRY stops the loader from trying again.
    override fun onLoadError(
        loadable: Loadable,
        loadEventInfo: Long,
        mediaLoadData: Long,
        iOException: IOException,
        i: Int
    ): LoadErrorAction {
        val source = (target as TimeSyncCallback).source
        MediaUtils.logError("Failed to resolve time offset.", iOException)
        source.processManifest(true)
        return LoadRunner.DONT_RETRY
    }

    // Result 1 with a non-empty session id notifies state 0, and result 1 with a null or empty id
    // notifies nothing. Any other result notifies state 1.
    fun onTrackerResult(result: Int, trackerResult: TrackerResult) {
        val tracker = target as OmTracker
        if (result == 1) {
            val sessionId = trackerResult.sessionId
            if (sessionId != null && "" != sessionId) {
                tracker.notifyState(0)
            }
        } else {
            tracker.notifyState(1)
        }
    }

    // Each insets pass replaces the sheet's edge-to-edge callback. The old one is removed from
    // behavior.W, a new one is built from the latest insets and bound to the dialog window, and it
    // is added only if not already present. Without the removal, callbacks built from old insets
    // would pile up in the list. The insets are returned unchanged, so they are not consumed here.
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as SheetDialog
        val oldCallback = dialog.edgeToEdgeCallback
        if (oldCallback != null) {
            dialog.behavior.W.remove(oldCallback)
        }
        val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, compat)
        dialog.edgeToEdgeCallback = newCallback
        newCallback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val callback = dialog.edgeToEdgeCallback
        val list = behavior.W
        if (!list.contains(callback)) {
            list.add(callback)
        }
        return compat
    }

    fun release(eventDispatcher: DrmSessionEventListener.EventDispatcher?) {}

    // The name and each value are both encoded before storing, the name with flag false and the
    // values with true, so the two may be escaped differently.
    override fun appendValues(name: String, values: Iterable<String>) {
        val encodedName = UrlCodec.encodeComponent(name, false)
        val encodedValues = values.map { UrlCodec.encodeComponent(it, true) }
        (target as EncodedParamsBuilder).appendValues(encodedName, encodedValues)
    }

    // Changes with enabled false are dropped; only enabled ones reach the notifier.
    fun onStateChanged(state: Int, enabled: Boolean) {
        val notifier = target as StateNotifier
        if (enabled) {
            notifier.notifyState(state)
        }
    }

    @Throws(ParserException::class)
    fun binaryElement(elementId: Int, contentSize: Int, input: InputReader) {
        val extractor = target as MkvExtractor
        val tracks = extractor.tracks
        var headerSize = 4
        when (elementId) {
            161, 163 -> {
                val blockState = extractor.blockState
                val scratch = extractor.scratch
                // The track number is a varint of up to 8 bytes. Its length is kept because all
                // the lace-size arithmetic subtracts it from contentSize. The duration is reset to
                // its sentinel before any duration element for this block arrives.
                if (blockState == 0) {
                    val varintReader = extractor.varintReader
                    extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = varintReader.length
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                if (track != null) {
                    track.output!!
                    if (extractor.blockState == 1) {
                        extractor.readScratch(input, 3)
                        // Bits 1 and 2 of the third header byte choose the lacing branch: 0 means
                        // unlaced, 1 the Xiph branch, 2 the fixed-size branch and 3 the EBML
                        // branch. Example: a flags byte of 0x06 gives (6 and 6) shr 1 = 3.
                        val lacing = (scratch.data[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            // An unlaced block is one sample filling everything after the track
                            // number and the 3 header bytes. Example: contentSize 500 with a
                            // 1-byte track number gives 496.
                            extractor.blockSampleCount = 1
                            // The sample-size array is reused across blocks and only ever grown,
                            // either doubling or jumping straight to the needed count, so it may
                            // be longer than blockSampleCount.
                            var sizes = extractor.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            extractor.blockSampleSizes = sizes
                            sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                        } else {
                            extractor.readScratch(input, 4)
                            // Laced blocks carry a count byte that holds the count minus one, so 0
                            // means one sample and 255 means 256.
                            val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                            extractor.blockSampleCount = sampleCount
                            var sizes = extractor.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(sampleCount)
                            } else if (sizes.size < sampleCount) {
                                sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                            }
                            extractor.blockSampleSizes = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing
                                    var sampleIndex = 0
                                    // Each of the first count-1 sizes is the sum of bytes up to
                                    // and including the first byte below 255; for example 255,
                                    // 255, 10 gives 520. headerSize moves past each byte read, and
                                    // the last sample takes whatever content is left after the
                                    // track number, the header and the listed sizes.
                                    var totalSize = 0
                                    var lastIndex: Int
                                    while (true) {
                                        lastIndex = extractor.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.blockSampleSizes[sampleIndex] = 0
                                        while (true) {
                                            val next = headerSize + 1
                                            extractor.readScratch(input, next)
                                            val byteValue = scratch.data[headerSize].toInt() and 0xff
                                            extractor.blockSampleSizes[sampleIndex] += byteValue
                                            val size = extractor.blockSampleSizes[sampleIndex]
                                            headerSize = next
                                            if (byteValue != 255) {
                                                totalSize += size
                                                sampleIndex++
                                                break
                                            }
                                        }
                                    }
                                    extractor.blockSampleSizes[lastIndex] =
                                        contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw ParserException.a(null, "Unexpected lacing value: $lacing")
                                    }
                                    // EBML lacing
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex: Int
                                    while (true) {
                                        lastIndex = extractor.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.blockSampleSizes[sampleIndex] = 0
                                        var readPosition = headerSize + 1
                                        extractor.readScratch(input, readPosition)
                                        // A first size byte of zero has no length-marker bit and
                                        // is rejected.
                                        if (scratch.data[headerSize].toInt() == 0) {
                                            throw ParserException.a(null, "No valid varint length mask found")
                                        }
                                        // The number of zero bits before the first set bit is how
                                        // many extra bytes the varint has. The marker bit is
                                        // masked off, and the extra bytes are shifted in
                                        // big-endian. Eight zero bits cannot occur because of the
                                        // check above, so readValue 0 is only a fallback.
                                        var lengthBits = 0
                                        var readValue: Long
                                        while (true) {
                                            if (lengthBits >= 8) {
                                                readValue = 0L
                                                headerSize = readPosition
                                                break
                                            }
                                            val mask = 1 shl (7 - lengthBits)
                                            if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                                lengthBits++
                                                continue
                                            }
                                            val end = readPosition + lengthBits
                                            extractor.readScratch(input, end)
                                            readValue = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                            while (readPosition < end) {
                                                readValue = (readValue shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                                readPosition++
                                            }
                                            if (sampleIndex > 0) {
                                                // Sizes after the first are signed deltas, made
                                                // signed by subtracting 2^(7n+6)-1 for a varint with
                                                // n extra bytes. Example: a lone byte 0x81 reads 1,
                                                // and 1 minus 63 gives -62, so a previous size of
                                                // 100 becomes 38.
                                                readValue -= (1L shl (lengthBits * 7 + 6)) - 1L
                                            }
                                            headerSize = end
                                            break
                                        }
                                        // Values outside the Int range are rejected before being
                                        // narrowed, since each size and the running total are
                                        // Ints.
                                        if (readValue < -2147483648L || readValue > 2147483647L) {
                                            throw ParserException.a(null, "EBML lacing sample size out of range.")
                                        }
                                        var sampleSize = readValue.toInt()
                                        val laceSizes = extractor.blockSampleSizes
                                        if (sampleIndex != 0) {
                                            sampleSize += laceSizes[sampleIndex - 1]
                                        }
                                        laceSizes[sampleIndex] = sampleSize
                                        totalSize += sampleSize
                                        sampleIndex++
                                    }
                                    extractor.blockSampleSizes[lastIndex] =
                                        contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                                }
                            } else {
                                // Fixed-size lacing
                                val laceSize = contentSize - extractor.blockTrackNumberLength - 4
                                val count = extractor.blockSampleCount
                                Arrays.fill(sizes, 0, count, laceSize / count)
                            }
                        }
                        val header = scratch.data
                        // The block timecode is a signed 16-bit value relative to the cluster: the
                        // high byte is not masked, so it sign-extends. Example: bytes 0xFF 0x38
                        // give -200, which is scaled to microseconds and added to
                        // clusterTimecodeUs.
                        val timecodeHigh = header[0].toInt() shl 8
                        val timecode = (header[1].toInt() and 0xff) or timecodeHigh
                        val clusterTimeUs = extractor.clusterTimecodeUs
                        extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimeUs
                        // Flag 1 is used when the track type is 2, or when this is a 163 block
                        // with the top bit of the flags byte set; every other case gets 0.
                        extractor.blockFlags =
                            if (track.type != 2 && (elementId != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                        extractor.blockState = 2
                        extractor.blockSampleIndex = 0
                    }
                    // For 163 blocks every sample is written and committed here, each one offset
                    // by its index times defaultSampleDurationNs, converted to microseconds.
                    // Example: index 2 at 20,000,000 ns lands 40,000 µs after blockTimeUs. The
                    // state then returns to 0 for the next block.
                    if (elementId == 163) {
                        while (true) {
                            val sampleIndex = extractor.blockSampleIndex
                            if (sampleIndex >= extractor.blockSampleCount) {
                                break
                            }
                            val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false)
                            val blockTime = extractor.blockTimeUs
                            extractor.commitSampleToOutput(
                                track,
                                extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                                extractor.blockFlags,
                                written,
                                0
                            )
                            extractor.blockSampleIndex++
                        }
                        extractor.blockState = 0
                        return
                    }
                    // For 161 blocks the samples are written but not committed here. The byte
                    // count each write returns replaces the stored size, and blockState stays 2,
                    // so the 165 case below still treats the block as active.
                    while (true) {
                        val sampleIndex = extractor.blockSampleIndex
                        if (sampleIndex >= extractor.blockSampleCount) {
                            return
                        }
                        val sizes = extractor.blockSampleSizes
                        sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true)
                        extractor.blockSampleIndex++
                    }
                }
                // Reached only for unknown tracks; it skips the content left after the track
                // number varint.
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
            }
            165 -> {
                // Additional block data is used only while a block is active. It is kept only for
                // additional id 4 on V_VP9 tracks, with the buffer reset to contentSize before
                // reading; otherwise it is skipped.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                        val additionalData = extractor.blockAdditionalData
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }
            16877 -> {
                extractor.assertInTrackEntry(elementId)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // The config bytes are kept only when the blockAddIdType set earlier by the
                // integer callback for 16871 equals one of the two listed values. Any other type
                // is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }
            16981 -> {
                extractor.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            18402 -> {
                // These bytes are read before the track-entry check, unlike the neighbouring
                // cases. They are wrapped as crypto data with the fixed arguments 1, 0 and 0.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize, false)
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.cryptoData = SampleCryptoInfo(1, bytes, 0, 0)
            }
            21419 -> {
                val seekIdScratch = extractor.seekEntryIdBytes
                // The seek id is right-aligned in a zeroed 4-byte buffer, so shorter ids read as
                // the same unsigned value. Example: contentSize 2 fills bytes 2 and 3 and leaves
                // bytes 0 and 1 zero.
                Arrays.fill(seekIdScratch.data, 0.toByte())
                input.readFully(seekIdScratch.data, 4 - contentSize, contentSize, false)
                seekIdScratch.setPosition(0)
                extractor.seekEntryId = seekIdScratch.readUnsignedInt().toInt()
            }
            25506 -> {
                extractor.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            30322 -> {
                extractor.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            else -> throw ParserException.a(null, "Unexpected id: $elementId")
        }
    }

    // Turns the CompactMap into a FrozenListMultimap. Keys whose value collections are empty are
    // dropped, the total counts only the values kept, and an empty source returns the shared empty
    // instance.
    fun buildMultimap(): FrozenListMultimap {
        val collection = (target as CompactMap).entries
        val multimap: FrozenListMultimap
        if (collection.isEmpty()) {
            multimap = EmptyListMultimap.INSTANCE
        } else {
            val builder = FrozenMapBuilder(collection.size)
            var totalSize = 0
            for (entry in collection) {
                val key = entry.key
                val values = FrozenList.copyOf(entry.value as Collection<*>)
                if (!values.isEmpty()) {
                    builder.put(key, values)
                    totalSize = values.size + totalSize
                }
            }
            multimap = FrozenListMultimap(builder.build(), totalSize)
        }
        return multimap
    }

    // Decodes every stored name into a set, so two encoded names that decode to the same text
    // become one entry.
    override fun names(): Set<String> {
        val keys = ((target as EncodedParamsBuilder).values as Map<*, *>).keys
        return keys.map { UrlCodec.decodeComponent(0, 0, it as String, 15, false) }.toSet()
    }

    // Builds a list multimap over the map the KeysBuilder target creates, with ArrayListFactory
    // supplying each key's value list.
    fun newListMultimap(): SuppliedListMultimap {
        val map = (target as KeysBuilder).createMap()
        val factory = ArrayListFactory()
        val multimap = SuppliedListMultimap(map)
        multimap.listFactory = factory
        return multimap
    }

    // A hub of type 28 logs the click and, when tracking is enabled, records a click event with a
    // fresh random id and the current time; the AdDetails must then be an AdInfo or the cast
    // throws. Other types forward to the chain's primary listener first, then to the secondary one
    // if it exists.
    override fun onAdClicked(type: AdDetails) {
        when (this.type) {
            28 -> {
                val adPlaybackListener = target as AdEventLogger
                adPlaybackListener.log("Ad click recorded")
                if (adPlaybackListener.trackingEnabled) {
                    val adUnit = adPlaybackListener.adUnit
                    val adId = UUID.randomUUID().toString()
                    val timestamp = System.currentTimeMillis()
                    AdEventRepository.record(AdClickEvent(adUnit, adId, type as AdInfo, timestamp))
                }
            }
            else -> {
                val adListener2 = target as AdListenerChain
                adListener2.primary.onAdClicked(type)
                adListener2.secondary?.onAdClicked(type)
            }
        }
    }

    // Each ad callback wraps the controller and the result in an ApsEventTask with its own code
    // and passes it to ApsEventController.dispatch. The codes are 0 click, 1 close, 2 error, 3
    // load failure, 4 loaded, 5 open, 6 impression and 7 video completed.
    override fun onAdClosed(ad: ApsAdResult) {
        val ampAdFactory = target as ApsEventController
        val task = ApsEventTask(ampAdFactory, ad, 1)
        ApsEventController.dispatch(task)
    }

    override fun onAdError(ad: ApsAdResult) {
        val ampAdFactory = target as ApsEventController
        val ampAdFactory2 = ampAdFactory
        val dtbFetchTask = ad
        val i = 2
        val ampAdFactory3 = ApsEventTask(ampAdFactory2, dtbFetchTask, i)
        ApsEventController.dispatch(ampAdFactory3)
    }

    // Clears lastEvent, then starts an error report on a new thread only when both an event
    // listener and an ad container exist. adError itself is not passed on.
    override fun onAdErrorCode(adContentView: Any?, adError: String?, now: String?, store: String?, msgState: String?) {
        val interstitialAdMob = (target as AdWebBridge).controller as AdWebController
        interstitialAdMob.lastEvent = ""
        if (interstitialAdMob.eventListener == null || interstitialAdMob.adContainer == null) return
        Thread(ErrorReportTask(interstitialAdMob, adContentView, interstitialAdMob.adData, now, store, msgState)).start()
    }

    // Forwards the event with the controller's current adData. Unlike the success, error and
    // failure handlers, it leaves lastEvent as it is.
    override fun onAdEvent(adContentView: Any?, adError: String?, now: String?, store: String?, msgState: String?) {
        val interstitialAdMob = (target as AdWebBridge).controller as AdWebController
        val adContent = interstitialAdMob.adData
        AdWebController.sendEvent(interstitialAdMob, adContentView, adContent, now, store, msgState)
    }

    // Clears lastEvent and reports the failure right away through reportError, without checking
    // for a listener or container.
    override fun onAdFailCode(adContentView: Any?, adError: String?, now: String?, store: String?, msgState: String?) {
        val interstitialAdMob = (target as AdWebBridge).controller as AdWebController
        interstitialAdMob.lastEvent = ""
        val adContent = interstitialAdMob.adData
        interstitialAdMob.reportError(adContentView, adContent, now, store, msgState)
    }

    override fun onAdFailedToLoad(ad: ApsAdResult) {
        val ampAdFactory = target as ApsEventController
        val ampAdFactory2 = ampAdFactory
        val dtbFetchTask = ad
        val i = 3
        val ampAdFactory3 = ApsEventTask(ampAdFactory2, dtbFetchTask, i)
        ApsEventController.dispatch(ampAdFactory3)
    }

    override fun onAdImpression(type: AdDetails) {
        when (this.type) {
            28 -> {
                val adPlaybackListener = target as AdEventLogger
                adPlaybackListener.log("Ad impression recorded")
                if (adPlaybackListener.trackingEnabled) {
                    val adUnit = adPlaybackListener.adUnit
                    val adId = UUID.randomUUID().toString()
                    val timestamp = System.currentTimeMillis()
                    AdEventRepository.record(AdImpressionEvent(adUnit, adId, type as AdInfo, timestamp))
                }
            }
            else -> {
                val adListener2 = target as AdListenerChain
                adListener2.primary.onAdImpression(type)
                adListener2.secondary?.onAdImpression(type)
            }
        }
    }

    override fun onAdLoaded(ad: ApsAdResult) {
        val interstitialAd = target as ApsEventController
        val task = ApsEventTask(interstitialAd, ad, 4)
        ApsEventController.dispatch(task)
    }

    override fun onAdOpen(ad: ApsAdResult) {
        val interstitialAd = target as ApsEventController
        val interstitialAd2 = interstitialAd
        val dtbFetchTask = ad
        val i = 5
        val interstitialAd3 = ApsEventTask(interstitialAd2, dtbFetchTask, i)
        ApsEventController.dispatch(interstitialAd3)
    }

    // Handles a successful web ad response. A non-empty msgState is parsed as JSON to update ad
    // data, the session id, MRAID, viewability and verification, and then the web view's height,
    // anchoring and background are applied. An exception that escapes those steps is reported with
    // code 499. After that the ready listener is told, and if a web view exists a success report
    // starts on a new thread.
    override fun onAdSuccessCode(adContentView: Any?, adError: String?, now: String?, store: String?, msgState: String?) {
        val bannerAdMob = target as AdWebBridge
        (bannerAdMob.controller as AdWebController).lastEvent = ""
        val interstitialAdMob = bannerAdMob.controller as AdWebController
        if (msgState != null && "" != msgState) {
            // Applies the optional ad settings carried in the response JSON; a failure is reported back.
            val failure: Exception? = run result@{
                try {
                    interstitialAdMob.viewabilityTime = 0
                } catch (e: Exception) {
                    return@result e
                }
                // These defaults hold when the JSON lacks the keys or fails to parse: no
                // background colour, and mobile web type "1".
                var backColor = ""
                var mobileWebType = "1"
                try {
                    val j = JSONObject(msgState)
                    backColor = if (j.has("bg_color") && !j.isNull("bg_color")) {
                        j.getString("bg_color")
                    } else {
                        ""
                    }
                    if (j.has("duration") && !j.isNull("duration")) {
                        interstitialAdMob.adData.G = j.getInt("duration")
                    }
                    if (j.has("isSkip") && !j.isNull("isSkip")) {
                        interstitialAdMob.adData.E = j.getString("isSkip")
                    }
                    if (j.has("skipOffset") && !j.isNull("skipOffset")) {
                        interstitialAdMob.adData.F = j.getInt("skipOffset")
                    }
                    if (j.has("click_url") && !j.isNull("click_url")) {
                        j.getString("click_url")
                    }
                    if (j.has("volume") && !j.isNull("volume")) {
                        j.getString("volume").toFloat()
                    }
                    if (j.has("click_tracking_api") && !j.isNull("click_tracking_api")) {
                        j.getString("click_tracking_api")
                    }
                    // A non-empty sid becomes the global session id and is also written through
                    // PrefsStore under SessionIds.storeKey.
                    if (j.has("sid") && !j.isNull("sid")) {
                        val sessionId = j.getString("sid")
                        if (sessionId != "") {
                            SessionIds.sid = sessionId
                            PrefsStore.putString(interstitialAdMob.context, SessionIds.storeKey, sessionId)
                        }
                        j.getString("sid")
                    }
                    mobileWebType = if (j.has("mobileweb_type") && !j.isNull("mobileweb_type")) {
                        j.getString("mobileweb_type")
                    } else {
                        "1"
                    }
                    try {
                        if (j.has("click_action_type") && !j.isNull("click_action_type")) {
                            j.getString("click_action_type")
                        }
                        if (j.has("response_time") && !j.isNull("response_time")) {
                            AdWebController.responseTime = j.getInt("response_time")
                        }
                        if (j.has("used_mraid") && !j.isNull("used_mraid")) {
                            interstitialAdMob.usedMraid = j.getString("used_mraid")
                        }
                        // MRAID is enabled whenever usedMraid is "1", including a value left over
                        // from an earlier response when this one omits the key.
                        if ("1" == interstitialAdMob.usedMraid) {
                            interstitialAdMob.enableMraid()
                        }
                        if (j.has("viewability_time") && !j.isNull("viewability_time")) {
                            val viewabilityTime = j.getString("viewability_time")
                            // A missing, empty or "0" viewability_time gives 0. Any other string
                            // goes through toInt, which throws on non-numeric text and stops the
                            // rest of this inner block.
                            if (viewabilityTime != null && "" != viewabilityTime && "0" != viewabilityTime) {
                                interstitialAdMob.viewabilityTime = viewabilityTime.toInt()
                            } else {
                                interstitialAdMob.viewabilityTime = 0
                            }
                        }
                        // pendingEvents is replaced with a new list for every response, so
                        // verification entries from the previous response are gone before the new
                        // array is read.
                        interstitialAdMob.pendingEvents = ArrayList()
                        interstitialAdMob.pendingEvents.size
                        if (j.has("verification")) {
                            j.getString("verification")
                            if (!j.isNull("verification")) {
                                val verificationStr = j.getString("verification")
                                val verificationJsonArray = JSONArray(verificationStr)
                                val length = verificationJsonArray.length()
                                // Each verification object needs javascriptresource, vendor and
                                // verificationparameters, and the resource needs apiframework and
                                // url. A missing key throws, and continue skips that entry
                                // together with the tracker check that follows it.
                                for (verification in 0 until length) {
                                    try {
                                        val c = com.meverage.sdk.d.c_2()
                                        c.a = ""
                                        c.b = ""
                                        c.c = ""
                                        c.d = ""
                                        if (verificationJsonArray.getJSONObject(verification) != null) {
                                            val verificationDatum = verificationJsonArray.getJSONObject(verification)
                                            if (verificationDatum.getJSONObject("javascriptresource") != null &&
                                                verificationDatum.getJSONObject("javascriptresource") != null) {
                                                val resource = verificationDatum.getJSONObject("javascriptresource")
                                                c.b = verificationDatum.getString("vendor")
                                                c.c = verificationDatum.getString("verificationparameters")
                                                c.a = resource.getString("apiframework")
                                                c.d = resource.getString("url")
                                                interstitialAdMob.pendingEvents.add(c)
                                            }
                                        }
                                    } catch (e5: Exception) {
                                        continue
                                    }
                                    try {
                                        // The tracker is created lazily, once, after the first
                                        // entry has been added. Ads with adData.a equal to "4" get
                                        // a video tracker with its playback state cleared; all
                                        // others get a web tracker. The listener's target is this
                                        // hub, which is the shape startVerification expects.
                                        val pending = interstitialAdMob.pendingEvents
                                        if (pending != null &&
                                            pending.size > 0 &&
                                            interstitialAdMob.quartileTracker == null) {
                                            if ("4" == interstitialAdMob.adData.a) {
                                                val videoTracker = VideoOmTracker(interstitialAdMob.context)
                                                videoTracker.videoStarted = false
                                                videoTracker.videoCompleted = false
                                                videoTracker.volume = 0.0f
                                                videoTracker.vastProperties = null
                                                videoTracker.tag = "OMVideo_native"
                                                interstitialAdMob.quartileTracker = videoTracker
                                            } else {
                                                val webTracker: OmTracker = WebOmTracker(interstitialAdMob.context)
                                                webTracker.tag = "MZ_OMBanner_Webview"
                                                interstitialAdMob.quartileTracker = webTracker
                                            }
                                            val instance = interstitialAdMob.quartileTracker
                                            instance.listener = CallbackHub(this, 4)
                                            instance.prepare()
                                        }
                                    } catch (e6: Exception) {
                                    }
                                }
                                try {
                                    interstitialAdMob.pendingEvents.size
                                } catch (e5: Exception) {
                                }
                            }
                        }
                    } catch (e4: Exception) {
                    }
                } catch (e: Exception) {
                }
                try {
                    // Height and anchoring apply only when adData.a and adData.q are both "1".
                    // adData.g is treated as dp and converted to pixels, so 50 dp at density 2.0
                    // gives 100 px. Mobile web type "1" aligns the view to the parent's top, "2"
                    // to the bottom, and any other value adds no rule.
                    if ("1" == interstitialAdMob.adData.a && "1" == interstitialAdMob.adData.q) {
                        val lp = TypedValue.applyDimension(
                            1,
                            interstitialAdMob.adData.g.toFloat(),
                            interstitialAdMob.context.resources.displayMetrics
                        ).toInt()
                        val layoutParams = interstitialAdMob.webView.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.height = lp
                        if ("1" == mobileWebType) {
                            layoutParams.addRule(10)
                        } else if ("2" == mobileWebType) {
                            layoutParams.addRule(12)
                        }
                        try {
                            interstitialAdMob.webView.layoutParams = layoutParams
                        } catch (e3: Exception) {
                            interstitialAdMob.reportError(
                                bannerAdMob.listener as AdReadyListener?,
                                interstitialAdMob.adData,
                                "error",
                                "499",
                                Log.getStackTraceString(e3)
                            )
                        }
                    }
                } catch (e: Exception) {
                    return@result e
                }
                try {
                    // A colour string that cannot be parsed is reported as a 499 error, while an
                    // empty one makes the background fully transparent (colour 0).
                    if ("" != backColor) {
                        try {
                            interstitialAdMob.webView.setBackgroundColor(Color.parseColor(backColor))
                        } catch (e: Exception) {
                            interstitialAdMob.reportError(
                                bannerAdMob.listener as AdReadyListener?,
                                interstitialAdMob.adData,
                                "error",
                                "499",
                                Log.getStackTraceString(e)
                            )
                        }
                    } else {
                        try {
                            interstitialAdMob.webView.setBackgroundColor(0)
                        } catch (e: Exception) {
                            interstitialAdMob.reportError(
                                bannerAdMob.listener as AdReadyListener?,
                                interstitialAdMob.adData,
                                "error",
                                "499",
                                Log.getStackTraceString(e)
                            )
                        }
                    }
                } catch (e: Exception) {
                    return@result e
                }
                null
            }
            if (failure != null) {
                val stackTraceString = Log.getStackTraceString(failure)
                interstitialAdMob.reportError(
                    bannerAdMob.listener as AdReadyListener?,
                    interstitialAdMob.adData,
                    "error",
                    "499",
                    stackTraceString
                )
            }
        }
        val adData = interstitialAdMob.adData
        // The success report carries msgState only when adData is null or adData.J is "1";
        // otherwise an empty string is sent.
        val adContent = if (adData != null && "1" != adData.J) "" else msgState
        var webView: WebView? = null
        // If onReady or the web view read throws, the method returns without sending any report.
        try {
            val readyListener = interstitialAdMob.adListener
            if (readyListener != null) {
                readyListener.onReady()
            }
            webView = interstitialAdMob.webView
        } catch (e: Exception) {
            e.message
            return
        }
        val currentAdData = interstitialAdMob.adData
        try {
            if (webView != null) {
                // Layer type 0 removes any hardware or software layer from the web view before the
                // success report starts.
                webView.setLayerType(0, null)
                if (interstitialAdMob.eventListener != null) {
                    Thread(SuccessReportTask(interstitialAdMob, adContentView, currentAdData, now, store, adContent, 2)).start()
                }
            } else if (interstitialAdMob.eventListener != null && interstitialAdMob.adContainer != null) {
                interstitialAdMob.reportError(
                    interstitialAdMob.adListener,
                    currentAdData,
                    "error",
                    "499",
                    "webview is null"
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // Converts the SDK error into an ApsLoadError with the same code, message and loader and
    // passes it to the request's callback. With no callback the error is dropped.
    override fun onFailure(e1: AdError) {
        val listener = target as ApsLoadRequest
        val callback = listener.callback
        if (callback != null) {
            val slotId = listener.slotId
            val dtbAdResponse = listener.adFormat
            val errorCode = e1.code
            val errorMessage = e1.message
            val dtbAdRequest = e1.adLoader
            val loadError = ApsLoadError(errorCode, errorMessage, dtbAdRequest)
            callback.onFailure(loadError)
        }
    }

    override fun onImpressionFired(ad: ApsAdResult) {
        val interstitialAd = target as ApsEventController
        val interstitialAd2 = interstitialAd
        val dtbFetchTask = ad
        val i = 6
        val interstitialAd3 = ApsEventTask(interstitialAd2, dtbFetchTask, i)
        ApsEventController.dispatch(interstitialAd3)
    }

    // Wraps the response in an ApsAdResult whose width and height stay -1 unless the request had
    // an ad format, in which case both come from it. Reading the first ad's slot UUID is only a
    // check: an exception, such as from an empty ad list, is logged as fatal, but the callback
    // still gets the result.
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        val listener = target as ApsLoadRequest
        if (listener.callback != null) {
            val dtbAdResponse2 = listener.adFormat
            val adResult = ApsAdResult(dtbAdResponse)
            adResult.width = -1
            adResult.height = -1
            if (dtbAdResponse2 != null) {
                adResult.adFormat = dtbAdResponse2
                adResult.width = com.moloco.sdk.internal.publisher.H_2.x(dtbAdResponse2)
                adResult.height = com.moloco.sdk.internal.publisher.H_2.y(dtbAdResponse2)
            }
            try {
                (dtbAdResponse.getDTBAds()[0] as DTBAdSize).getSlotUUID()
            } catch (e1: Exception) {
                ApsMetrics.logEvent(LogLevel.FATAL, LogCategory.EXCEPTION, "Error in setting up slot id in ApsAd", e1)
            }
            listener.callback.onSuccess(adResult)
        }
    }

    override fun onVideoCompleted(ad: ApsAdResult) {
        val interstitialAd = target as ApsEventController
        val interstitialAd2 = interstitialAd
        val dtbFetchTask = ad
        val i = 7
        val interstitialAd3 = ApsEventTask(interstitialAd2, dtbFetchTask, i)
        ApsEventController.dispatch(interstitialAd3)
    }

    // Builds the envelope {Data:{eventSource, eventTime, eventName, eventCategory,
    // eventProperties}, PartitionKey} from the PerfEventBuilder target. The properties come from a
    // type-25 hub wrapping a PerfEventHolder around the same builder. Any RuntimeException is
    // logged as fatal and null is returned.
    fun buildPerfMetrics(): JSONObject? {
        val event = target as PerfEventBuilder
        return try {
            val deviceDetails = CallbackHub(PerfEventHolder(event), 25)
            val deviceInfo = deviceDetails.buildDeviceInfoJson()
            // The event name is the first sub-event that is set, checked in the order fe, ae, ce,
            // be, ie, vce; it is an empty string if none is set.
            val category = if (event.fePerfEvent != null) {
                "fe"
            } else if (event.aePerfEvent != null) {
                "ae"
            } else if (event.cePerfEvent != null) {
                "ce"
            } else if (event.bePerfEvent != null) {
                "be"
            } else if (event.iePerfEvent != null) {
                "ie"
            } else if (event.vcePerfEvent != null) {
                "vce"
            } else {
                ""
            }
            val jsonObject = JSONObject().apply {
                put("eventSource", "aps_android_sdk")
                put("eventTime", System.currentTimeMillis())
                put("eventName", category)
                put("eventCategory", "funnel")
                put("eventProperties", deviceInfo)
            }
            val eventObject = JSONObject().apply {
                put("Data", jsonObject)
                // PartitionKey and eventTime each read the clock separately, so they may differ
                // slightly.
                put("PartitionKey", System.currentTimeMillis())
            }
            eventObject
        } catch (e1: RuntimeException) {
            ApsMetrics.logEvent(LogLevel.FATAL, LogCategory.EXCEPTION, "Error building the perf metrics object from builder", e1)
            null
        }
    }

    // Turns the format's language tag into its display name in the default display locale, with
    // the first code point upper-cased; for example "en" under an English locale gives "English".
    // Tags that are empty or "und" give no name. The name is joined with the role label, and if
    // both are empty the format's own label is used, or an empty string.
    fun buildLanguageLabel(format: Format): String {
        var languageLabel = ""
        val language = format.language
        if (!TextUtils.isEmpty(language) && "und" != language) {
            // API 21 and later parse full language tags, while older levels treat the whole string
            // as a bare language code.
            val languageLabel2 = if (SdkLevel.CURRENT >= 21) {
                Locale.forLanguageTag(language)
            } else {
                Locale(language)
            }
            languageLabel = if (SdkLevel.CURRENT >= 24) {
                languageLabel2.getDisplayName(Locale.getDefault(Locale.Category.DISPLAY))
            } else {
                languageLabel2.getDisplayName(Locale.getDefault())
            }
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // Upper-cases by code point rather than by char, so a first character outside
                    // the basic plane is not split in two.
                    val languageOffset = languageLabel.offsetByCodePoints(0, 1)
                    val localeToUse = if (SdkLevel.CURRENT >= 24) {
                        Locale.getDefault(Locale.Category.DISPLAY)
                    } else {
                        Locale.getDefault()
                    }
                    languageLabel = languageLabel.substring(0, languageOffset).uppercase(localeToUse) + languageLabel.substring(languageOffset)
                } catch (e1: IndexOutOfBoundsException) {
                }
            } else {
                languageLabel = ""
            }
        }
        val languageLabel2 = languageLabel
        val roleLabel = this.buildRoleLabel(format)
        var languageLabelBase = joinNonEmpty(languageLabel2, roleLabel)
        languageLabelBase = if (TextUtils.isEmpty(languageLabelBase)) {
            val languageStr = format.label
            if (!TextUtils.isEmpty(languageStr)) languageStr else ""
        } else {
            languageLabelBase
        }
        return languageLabelBase
    }

    // Collects role names for bit 2, bit 4, bit 8, and either bit 64 or bit 1024 of roleFlags,
    // joined in that order through joinNonEmpty. With no matching bits the result is an empty
    // string.
    fun buildRoleLabel(format: Format): String {
        val resources = target as Resources
        var roleLabel = ""
        if (format.roleFlags and 2 != 0) {
            roleLabel = resources.getString(TrackStrings.exo_track_role_alternate)
        }
        if (format.roleFlags and 4 != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_supplementary))
        }
        if (format.roleFlags and 8 != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_commentary))
        }
        if (format.roleFlags and 1088 != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_closed_captions))
        }
        return roleLabel
    }

    // The hub must wrap a DrmSessionException, or the cast throws.
    fun getDrmException(): DrmSession.DrmSessionException {
        return target as DrmSession.DrmSessionException
    }

    fun getUuid(): UUID {
        return DrmIds.SCHEME_UUID
    }

    fun getSchemeType(): Int {
        return 1
    }

    override fun unregister() {}

    // When the MIME type gives -1, the track type is inferred: a video or audio codec string
    // decides first, then a known width or height means 2, then a known channel count or sample
    // rate means 1. Type 2 labels join role, resolution and bitrate; type 1 labels join language,
    // channel layout and bitrate; other types use only the language label. An empty result becomes
    // the unknown-track string.
    fun buildTrackLabel(format: Format): String {
        var trackType = MimeTypeUtils.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (trackType == -1) {
            val audioSample = format.codecs
            if (MimeTypeUtils.getVideoMediaMimeType(audioSample) != null) {
                trackType = 2
            } else if (MimeTypeUtils.getAudioMediaMimeType(audioSample) != null) {
                trackType = 1
            } else if (width != -1 || height != -1) {
                trackType = 2
            } else if (channelCount != -1 || format.sampleRate != -1) {
                trackType = 1
            }
        }
        val resources = target as Resources
        val trackNameResult: String
        val res: String
        val abrPriority = ""
        val items1: String
        val trackName: String
        val channelName: String
        val bitrate = format.bitrate
        if (trackType == 2) {
            items1 = buildRoleLabel(format)
            trackName = if (width != -1 && height != -1) {
                resources.getString(TrackStrings.exo_track_resolution, width, height)
            } else {
                abrPriority
            }
            channelName = if (bitrate != -1) {
                // Bitrate is shown in millions, so 2,500,000 is passed to the format string as
                // 2.5.
                resources.getString(TrackStrings.exo_track_bitrate, bitrate.toFloat() / 1000000)
            } else {
                abrPriority
            }
            trackNameResult = joinNonEmpty(items1, trackName, channelName)
        } else if (trackType == 1) {
            items1 = buildLanguageLabel(format)
            if (channelCount != -1 && channelCount >= 1) {
                // Channel counts map as follows: 1 mono, 2 stereo, 6 or 7 to 5.1, 8 to 7.1, and 3
                // to 5 or more than 8 to generic surround. Zero or an unknown count gives no
                // channel text.
                res = when (channelCount) {
                    1 -> {
                        resources.getString(TrackStrings.exo_track_mono)
                    }
                    2 -> {
                        resources.getString(TrackStrings.exo_track_stereo)
                    }
                    6, 7 -> {
                        resources.getString(TrackStrings.exo_track_surround_5_point_1)
                    }
                    8 -> {
                        resources.getString(TrackStrings.exo_track_surround_7_point_1)
                    }
                    else -> {
                        resources.getString(TrackStrings.exo_track_surround)
                    }
                }
            } else {
                res = abrPriority
            }
            channelName = if (bitrate != -1) {
                resources.getString(TrackStrings.exo_track_bitrate, bitrate.toFloat() / 1000000)
            } else {
                abrPriority
            }
            trackNameResult = joinNonEmpty(items1, res, channelName)
        } else {
            trackNameResult = buildLanguageLabel(format)
        }
        var item3 = trackNameResult
        if (item3.length == 0) {
            item3 = resources.getString(TrackStrings.exo_track_unknown)
        }
        return item3
    }

    @Throws(ParserException::class)
    fun onIntegerElement(elementId: Int, value: Long) {
        val extractor = target as MkvExtractor
        var value1 = value.toInt()
        if (elementId != 20529) {
            if (elementId != 20530) {
                when (elementId) {
                    131 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.type = value1
                    }
                    136 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.flagDefault = value == 1L
                    }
                    // Block durations, cue times and cluster times are all converted with
                    // scaleTimecodeToUs before they are stored.
                    155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
                    159 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.channelCount = value1
                    }
                    176 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.width = value1
                    }
                    179 -> {
                        extractor.assertInCues(elementId)
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
                    }
                    186 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.height = value1
                    }
                    215 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.number = value1
                    }
                    231 -> {
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
                    }
                    238 -> {
                        extractor.blockAdditionalId = value1
                    }
                    241 -> {
                        // Only the first cluster position after each cue time is recorded, keeping
                        // cueClusterPositions in step with cueTimesUs. startElement's 187 case
                        // re-arms the flag.
                        if (!extractor.seenClusterPositionForCurrentCuePoint) {
                            extractor.assertInCues(elementId)
                            extractor.cueClusterPositions.add(value)
                            extractor.seenClusterPositionForCurrentCuePoint = true
                        }
                    }
                    251 -> {
                        extractor.blockHasReferenceBlock = true
                    }
                    16871 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.blockAddIdType = value1
                    }
                    16980 -> {
                        if (value != 3L) {
                            throw ParserException.a(null, "ContentCompAlgo " + value + " not supported")
                        }
                    }
                    17029 -> {
                        // DocTypeReadVersion is accepted only when it is 1 or 2.
                        if (value < 1L || value > 2L) {
                            throw ParserException.a(null, "DocTypeReadVersion " + value + " not supported")
                        }
                    }
                    17143 -> {
                        if (value != 1L) {
                            throw ParserException.a(null, "EBMLReadVersion $value not supported")
                        }
                    }
                    18401 -> {
                        if (value != 5L) {
                            throw ParserException.a(null, "ContentEncAlgo $value not supported")
                        }
                    }
                    18408 -> {
                        if (value != 1L) {
                            throw ParserException.a(null, "AESSettingsCipherMode $value not supported")
                        }
                    }
                    21420 -> {
                        // Seek positions in the file are relative to the segment, so the segment
                        // start is added. Example: value 4096 with segment content at 52 gives
                        // 4148.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition
                    }
                    21432 -> {
                        value1 = value.toInt()
                        extractor.assertInTrackEntry(elementId)
                        // Stereo values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other value
                        // leaves stereoMode unchanged.
                        when (value1) {
                            0 -> {
                                extractor.currentTrack.stereoMode = 0
                            }
                            1 -> {
                                extractor.currentTrack.stereoMode = 2
                            }
                            3 -> {
                                extractor.currentTrack.stereoMode = 1
                            }
                            15 -> {
                                extractor.currentTrack.stereoMode = 3
                            }
                        }
                    }
                    21680 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.displayWidth = value1
                    }
                    21682 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.displayUnit = value1
                    }
                    21690 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.displayHeight = value1
                    }
                    21930 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.flagForced = value == 1L
                    }
                    21998 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.maxBlockAdditionId = value1
                    }
                    22186 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.codecDelayNs = value
                    }
                    22203 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.seekPreRollNs = value
                    }
                    25188 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.audioBitDepth = value1
                    }
                    30114 -> {
                        extractor.blockGroupDiscardPaddingNs = value
                    }
                    30321 -> {
                        extractor.assertInTrackEntry(elementId)
                        value1 = value.toInt()
                        // Projection types 0 to 3 are stored as they are; other values leave
                        // projectionType unchanged.
                        when (value1) {
                            0 -> {
                                extractor.currentTrack.projectionType = 0
                            }
                            1 -> {
                                extractor.currentTrack.projectionType = 1
                            }
                            2 -> {
                                extractor.currentTrack.projectionType = 2
                            }
                            3 -> {
                                extractor.currentTrack.projectionType = 3
                            }
                        }
                    }
                    2352003 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.defaultSampleDurationNs = value1
                    }
                    2807729 -> {
                        extractor.timecodeScale = value
                    }
                    else -> {
                        when (elementId) {
                            21945 -> {
                                extractor.assertInTrackEntry(elementId)
                                value1 = value.toInt()
                                if (value1 == 1) {
                                    // Colour range values are swapped, so 1 stores 2 and 2 stores
                                    // 1; other values are ignored.
                                    extractor.currentTrack.colorRange = 2
                                } else if (value1 == 2) {
                                    extractor.currentTrack.colorRange = 1
                                }
                            }
                            21946 -> {
                                extractor.assertInTrackEntry(elementId)
                                value1 = value.toInt()
                                // Transfer values 1, 6 and 7 all map to 3, 16 maps to 6 and 18 to
                                // 7. Unmapped values leave colorTransfer unchanged.
                                value1 = when (value1) {
                                    1, 6, 7 -> 3
                                    16 -> 6
                                    18 -> 7
                                    else -> -1
                                }
                                if (value1 != -1) {
                                    extractor.currentTrack.colorTransfer = value1
                                }
                            }
                            21947 -> {
                                extractor.assertInTrackEntry(elementId)
                                // hasColorInfo is set even when the primaries value has no mapping
                                // and colorSpace stays as it was.
                                extractor.currentTrack.hasColorInfo = true
                                value1 = value.toInt()
                                value1 = ColorMapping.isoPrimariesToColorSpace(value1)
                                if (value1 != -1) {
                                    extractor.currentTrack.colorSpace = value1
                                }
                            }
                            21948 -> {
                                extractor.assertInTrackEntry(elementId)
                                extractor.currentTrack.maxContentLuminance = value1
                            }
                            21949 -> {
                                extractor.assertInTrackEntry(elementId)
                                extractor.currentTrack.maxFrameAverageLuminance = value1
                            }
                        }
                    }
                }
            } else if (value != 1L) {
                throw ParserException.a(null, "ContentEncodingScope $value not supported")
            }
        } else if (value != 0L) {
            throw ParserException.a(null, "ContentEncodingOrder $value not supported")
        }
    }

    // Folds the non-empty items from left to right through the exo_item_list format, so three
    // items become list(list(a, b), c). Empty items are skipped, and no items give an empty
    // string.
    fun joinNonEmpty(vararg items: String): String {
        var item1 = ""
        for (item2 in items) {
            if (item2.length > 0) {
                item1 =
                    if (TextUtils.isEmpty(item1)) {
                        item2
                    } else {
                        (target as Resources).getString(
                            TrackStrings.exo_item_list,
                            item1,
                            item2
                        )
                    }
            }
        }
        return item1
    }

    // The error is logged immediately and then posted with code 6 to the dispatcher's handler.
    // With no handler, only the log happens.
    fun onAudioSinkError(e: Exception) {
        MediaUtils.logError("Audio sink error", e)
        val eventDispatcher = (target as AudioRenderer).eventDispatcher
        val eventDispatcher2 = eventDispatcher.handler
        if (eventDispatcher2 != null) {
            val i = 6
            eventDispatcher2.post(AudioEventTask(eventDispatcher, e, i))
        }
    }

    // Peeks consecutive tags at the reader's position, using target as a 10-byte header scratch. A
    // header must start with the fixed 24-bit marker, and its synch-safe body size plus 10 is the
    // tag size; a body of 1000 gives 1010. Only the first tag is parsed, and later ones are
    // skipped in the peek. The loop stops at end of input or at a header that does not match.
    fun readId3Metadata(reader: InputReader, shouldContinue: FramePredicate?): Metadata? {
        val scratch = target as ByteScanner
        var metadata: Metadata? = null
        var totalSize = 0
        while (true) {
            try {
                reader.peekFully(scratch.data, 0, 10, false)
            } catch (e1: EOFException) {
                break
            }
            scratch.setPosition(0)
            val id = scratch.readUnsignedInt24()
            if (id != 4801587) {
                break
            }
            // Skips the three header bytes between the marker and the size.
            scratch.skipBytes(3)
            val bodySize = scratch.readSynchSafeInt()
            val frameSize = bodySize + 10
            if (metadata == null) {
                val frame = ByteArray(frameSize)
                System.arraycopy(scratch.data, 0, frame, 0, 10)
                reader.peekFully(frame, 10, bodySize, false)
                metadata = Id3Parser(shouldContinue).parse(frameSize, frame)
            } else {
                reader.advancePeekPosition(bodySize, false)
            }
            totalSize += frameSize
        }
        // The peek position is reset and then advanced by the total size, so it ends just past
        // every tag that was found. With no tags it is left at 0.
        reader.peekBufferPosition = 0
        reader.advancePeekPosition(totalSize, false)
        return metadata
    }

    override fun onAdClicked(ad: ApsAdResult) {
        val controller = target as ApsEventController
        val task = ApsEventTask(controller, ad, 0)
        ApsEventController.dispatch(task)
    }

    // Returns an OrderedKeysBuilder ordered by the shared NaturalOrder instance.
    companion object {
        @JvmStatic
        fun newBuilder(): OrderedKeysBuilder {
            val order = NaturalOrder.INSTANCE
            return OrderedKeysBuilder(order)
        }
    }
}
