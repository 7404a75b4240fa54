/*
 * Bundles many unrelated adapters into one class, and the constructor that builds an instance
 * decides its behaviour. Each constructor stores an integer role code in type and fills the three
 * untyped slots firstRef, secondRef and thirdRef with that role's collaborators. Every method
 * casts those slots back to the types its role stored, so a method works only on an instance built
 * for that role and otherwise fails with a ClassCastException. Roles include a MediaCodec wrapper,
 * a cue timeline, an extractor selector, a line reader, ad and reward callbacks, network watching,
 * session wiring, metric upload and bid-token caching. The codec, reader, extractor and token
 * roles overwrite slots, so their state carries across calls.
 */
package app.adapter

import ad.popup.CoviResultRelay
import ad.popup.MaxLoadFailure
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.WindowManager
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.audio.AudioCallbackRelay
import app.audio.AudioSinkCallback
import app.audio.AudioStage
import app.audio.PcmFormat
import app.audio.PitchShifter
import app.audio.SilenceTrimmer
import app.client.NetClient
import app.codec.CodecAdapter
import app.codec.FrameRenderedBridge
import app.collections.EmptyHolder
import app.compare.IndexedComparator
import app.connectivity.ConnectivityWatcher
import app.connectivity.NetworkChangeCallback
import app.convert.MaxAdConverter
import app.dorlaro.ad.AdLoadRunnable
import app.dorlaro.ad.CoviConfig
import app.dorlaro.callback.VastResponseCallback
import app.decoder.SampleCrypto
import app.device.DeviceInfo
import app.dispatch2.LambdaTask
import app.extract.ExtractorCatalog
import app.extract.ExtractorSink
import app.extract.StreamExtractor
import app.extract.StreamInput
import app.format.FormatSpec
import app.headers.HeaderConfig
import app.imaging.CallbackHub
import app.imaging.DefaultOptions
import app.imaging.LoaderOptions
import app.inject.InstanceProvider
import app.logging.AdLogger
import app.masks.MaskSpec
import app.messaging.MediaChecks
import app.messaging.ParsableBytes
import app.messaging.PlatformUtil
import app.messaging.TimestampOffsets
import app.method.RequestMethods
import app.metrics.MetricsBatch
import app.net.NetworkKind
import app.query.AdRequestParams2
import app.query.QueryParam
import app.request.RequestSpec
import app.source.ExtractorTarget
import app.statement.RequestStatement
import app.stream.FilterContinuation
import app.stream.ValueFunction
import app.subtitle.TimedCue
import app.text.CueData
import app.text.CueTimeline
import app.ts.JsBridge
import app.ts.TrackIdProvider
import app.usage.AppUsageTracker
import app.video.FrameRenderListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.`ReferralCampaignView$ViewIsVisibleOnlyOnceOnScrollViewTracker$onScrollChangedListener$1`
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector
import com.zenvitec.booster.internal.library.sentrylight.di.SentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.covi.internal.covi.service.`CoviVideoAdService$loadAdFromSdk$1$1`
import com.zenvitec.lib.session.SessionComponent
import com.zenvitec.lib.session.SessionModule
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl
import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.SessionUseCase
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.upstream.DataSource
import com.google.protobuf.GeneratedMessageLite
import com.mmc.man.data.AdData
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.O0_2
import lorvidor.MaxInterstitialHolder
import media.support.AdMediaHelper
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import vast.model.VastAd
import vast.model.VastAdError

/**
 * type holds the role code each constructor passes to the primary constructor; only toString reads
 * it, printing role 29 specially and falling back to the default Object form for all other roles.
 */
class MultiRoleAdapter(@JvmField val type: Int) : CueTimeline, SentryLightComponent, FilterContinuation, JsBridge, CodecAdapter, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2, MaxAdListener, VastResponseCallback, ConnectivityWatcher, SessionComponent, EventRequestListener {
    /**
     * First collaborator slot, for example the MediaCodec in role 11, the paired start/end time
     * array in role 2, the BufferedReader in role 24 or the ConnectivityManager in role 23.
     */
    @JvmField
    var firstRef: Any? = null
    /**
     * Second slot, for example the sorted event times in role 2, the chosen extractor in role 21
     * (null until one is picked) or the queue of pending lines in role 24.
     */
    @JvmField
    var secondRef: Any? = null
    /**
     * Third slot, often the part that changes between calls: cached output buffers in role 11, the
     * current unread line in role 24, the latest StreamInput in role 21 or the cached bid token in
     * role 14.
     */
    @JvmField
    var thirdRef: Any? = null

    /**
     * General form in which the caller supplies the role code and all three slots directly; the
     * interstitial load listener, VAST response handler and publisher error callbacks read slot
     * layouts that none of the typed constructors below create.
     */
    constructor(param: Any?, type: Int, param1: Any?, param2: Any?) : this(type) {
        this.firstRef = param
        this.secondRef = param1
        this.thirdRef = param2
    }

    /**
     * Role 25 keeps the context and ad data that buildAdQueryString and buildDeviceInfoJson read;
     * the empty list placed in firstRef is replaced by a fresh list on every buildAdQueryString
     * call.
     */
    constructor(context: Context, adData: AdData) : this(25) {
        firstRef = ArrayList<Any>()
        secondRef = context
        thirdRef = adData
    }

    /**
     * Role 22 serves isViewVisibleInScroll, with the card in firstRef and the scroll view in
     * secondRef; the scroll-change listener in thirdRef receives this instance when it is created.
     */
    constructor(cardView: CardView, scrollView: ScrollView) : this(22) {
        this.firstRef = cardView
        this.secondRef = scrollView
        this.thirdRef = `ReferralCampaignView$ViewIsVisibleOnlyOnceOnScrollViewTracker$onScrollChangedListener$1`(this)
    }

    /**
     * Slots are filled out of argument order, with the native ad first, the listener second and
     * the manager third, because onSuccess and onFailure read them in exactly that layout.
     */
    constructor(rewardManager: LandingRewardManager, nativeAd: NativeAd, rewardListener: RewardEventListener) : this(27) {
        this.thirdRef = rewardManager
        this.firstRef = nativeAd
        this.secondRef = rewardListener
    }

    /**
     * Role 12 serves processPendingEvents, which reads the HTTP client from firstRef, the event
     * database from secondRef and the request callback from thirdRef.
     */
    constructor(httpClient: com.moloco.sdk.acm.http.i, database: com.moloco.sdk.acm.db.d_2, requestParams: AdRequestParams2, callback: com.moloco.sdk.acm.http.a_2) : this(12) {
        this.firstRef = httpClient
        this.secondRef = database
        this.thirdRef = callback
    }

    /**
     * Role 15 serves loadFromUrl, which takes the NetClient from thirdRef to run the request it
     * builds.
     */
    constructor(httpWrapper: com.moloco.sdk.internal.services.B_2, errorHandler: com.moloco.sdk.internal.error.b_2, jsonParser: NetClient) : this(15) {
        this.firstRef = httpWrapper
        this.secondRef = errorHandler
        this.thirdRef = jsonParser
    }

    /**
     * Role 14 caches a server bid token in thirdRef; refreshBidTokenIfNeeded reads it, and
     * updateCachedBidToken may replace it, so the slot starts with a placeholder token object
     * rather than null.
     */
    constructor(adMediaHelper: AdMediaHelper, metricsService: com.moloco.sdk.internal.services.s_2) : this(14) {
        this.firstRef = adMediaHelper
        this.secondRef = metricsService
        this.thirdRef = com.moloco.sdk.internal.services.bidtoken.m_2("", "", com.moloco.sdk.internal.services.bidtoken.f.a)
    }

    /**
     * Role 26 stores only the inputs; sessionUseCase assembles the cache, remote source and
     * repository from them on each call.
     */
    constructor(sessionModule: SessionModule, apiClient: ApiClientComponent, sharedPreferences: SharedPreferences) : this(26) {
        firstRef = sharedPreferences
        secondRef = apiClient
        thirdRef = sessionModule
    }

    /**
     * The lists are stored in the reverse of argument order: handlers go to firstRef and callbacks
     * to thirdRef, with the value from O0_2.a() in between.
     */
    constructor(callbacks: List<*>, handlers: List<*>) : this(16) {
        val timeProvider = O0_2.a()
        this.thirdRef = callbacks
        this.firstRef = handlers
        this.secondRef = timeProvider
    }

    /**
     * Role 0 builds two lists parallel to the mask specs: index i of firstRef holds the path
     * animation and index i of secondRef the opacity animation for spec i, so all three lists
     * share indices.
     */
    constructor(fields: List<MaskSpec>) : this(0) {
        thirdRef = fields
        // Both lists are presized to the spec count because exactly one element per spec is
        // appended in the loop below.
        firstRef = ArrayList<Any?>(fields.size)
        secondRef = ArrayList<Any?>(fields.size)
        for (index in 0 until fields.size) {
            val descriptor = fields[index].path
            (firstRef as ArrayList<Any?>).add(ShapePathAnimation(descriptor.keyframes))
            val serializer = fields[index].opacity
            (secondRef as ArrayList<Any?>).add(serializer.createAnimation())
        }
    }

    /**
     * Role 19 serves requestVast: the config and endpoint supply the query, and the client built
     * here sends it.
     */
    constructor(uiController: CoviConfig, adInfoEndpoint: String) : this(19) {
        firstRef = uiController
        secondRef = adInfoEndpoint
        // The client fails a connection attempt after 5 seconds and a stalled read or write after
        // 3 seconds, so a slow ad server surfaces as an I/O failure instead of blocking
        // indefinitely.
        val builder = OkHttpClient.Builder()
        val timeout = 5L
        thirdRef = builder
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(3L, TimeUnit.SECONDS)
            .writeTimeout(3L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Role 2 is a cue timeline: thirdRef keeps the cues in input order, firstRef pairs each cue
     * with its times, and secondRef holds every time sorted for event lookups.
     */
    constructor(cacheItems: ArrayList<TimedCue>) : this(2) {
        // Copying before wrapping means later changes to the caller's list cannot shift the
        // indices that firstRef relies on.
        thirdRef = Collections.unmodifiableList(ArrayList<Any>(cacheItems))
        // Start time at 2 * i, end time at 2 * i + 1.
        firstRef = LongArray(cacheItems.size * 2)
        for (i in cacheItems.indices) {
            val item = cacheItems[i]
            val startTime = item.startTimeUs
            val longArray = firstRef as LongArray
            longArray[i * 2] = startTime
            longArray[i * 2 + 1] = item.endTimeUs
        }
        // The sorted copy is the event list; for cues at 0–5 and 3–8, firstRef is [0, 5, 3, 8]
        // while secondRef becomes [0, 3, 5, 8], so getCues still finds each cue's own pair.
        val times = firstRef as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        secondRef = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * The type argument picks between two roles: 29 prints a tag and a chain of values in
     * toString, and any other code stores a Format carrying only a sample MIME type for
     * initTrackOutput and outputSample.
     */
    constructor(tag: String, type: Int) : this(type) {
        if (type == 29) {
            // The same tracker goes into both slots; toString begins at its secondary link, so the
            // tracker created here is never printed itself.
            val tracker = AppUsageTracker(19, false)
            this.secondRef = tracker
            this.thirdRef = tracker
            this.firstRef = tag
        } else {
            val builder = FormatSpec()
            builder.sampleMimeType = tag
            firstRef = Format(builder)
        }
    }

    /**
     * Role 21 serves selectExtractorForStream; secondRef stays null until an extractor is chosen,
     * and the catalog object doubles as the lock for building candidates.
     */
    constructor(streamer: ExtractorCatalog) : this(21) {
        firstRef = streamer
    }

    /**
     * Role 28 starts with an empty insertion-ordered set and map plus the shared empty holder
     * instance.
     */
    constructor() : this(28) {
        firstRef = LinkedHashSet<Any>()
        secondRef = LinkedHashMap<Any?, Any?>()
        thirdRef = EmptyHolder.INSTANCE
    }

    /**
     * Role 23 watches connectivity: registration happens during construction, so callbacks can
     * arrive before the constructor returns, and shutdown must be called to unregister the same
     * callback object stored in thirdRef.
     */
    constructor(connectivityManager: ConnectivityManager, tracker: CallbackHub) : this(23) {
        firstRef = connectivityManager
        secondRef = tracker
        val callback = NetworkChangeCallback(this)
        thirdRef = callback
        // The request asks for capability 12, the same capability hasNetworkCapability and
        // onNetworkAvailabilityChanged test on each network.
        val request = NetworkRequest.Builder().addCapability(12).build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * A null listener list becomes a shared empty list; otherwise an unmodifiable view is stored,
     * so changes the caller later makes to its own list still show through.
     */
    constructor(mode: Int, param: String?, listeners: ArrayList<Any?>?, content: ByteArray?) : this(10) {
        firstRef = param
        thirdRef = if (listeners == null) {
            Collections.emptyList<Any>()
        } else {
            Collections.unmodifiableList(listeners)
        }
        secondRef = content
    }

    /**
     * Before SDK 21 the buffer arrays are cached here because getInputBuffer2 and getOutputBuffer2
     * index into them on those versions; on newer versions both slots stay null.
     */
    constructor(codec: MediaCodec) : this(11) {
        firstRef = codec
        if (PlatformUtil.SDK_INT < 21) {
            secondRef = codec.inputBuffers
            thirdRef = codec.outputBuffers
        }
    }

    /**
     * Storing the application context rather than the given one keeps this object from holding
     * onto a shorter-lived context such as an activity.
     */
    constructor(context: Context) : this(20) {
        firstRef = context.applicationContext
        secondRef = DefaultOptions.DEFAULT
        thirdRef = LoaderOptions()
    }

    /**
     * Role 5 appends a silence trimmer and a pitch shifter after the caller's stages; with three
     * stages the array has five slots, the trimmer at index 3 and the shifter at index 4.
     */
    constructor(processors: Array<AudioStage>) : this(5) {
        val silence = SilenceTrimmer()
        val shifter = PitchShifter()
        // Speed and pitch of 1.0 leave audio unchanged until they are set otherwise; every format
        // is NOT_SET and every buffer is the shared empty buffer, so the shifter starts with no
        // configured input or output.
        shifter.speed = 1.0f
        shifter.pitch = 1.0f
        val notSet = PcmFormat.NOT_SET
        shifter.pendingInputFormat = notSet
        shifter.pendingOutputFormat = notSet
        shifter.inputFormat = notSet
        shifter.outputFormat = notSet
        val empty = AudioStage.EMPTY_BUFFER
        shifter.buffer = empty
        shifter.shortBuffer = empty.asShortBuffer()
        shifter.outputBuffer = empty
        // A pending output sample rate of -1 marks that no rate has been requested yet.
        shifter.pendingOutputSampleRate = -1
        val updated = arrayOfNulls<AudioStage>(processors.size + 2)
        firstRef = updated
        System.arraycopy(processors, 0, updated, 0, processors.size)
        secondRef = silence
        thirdRef = shifter
        updated[processors.size] = silence
        updated[processors.size + 1] = shifter
    }

    /**
     * Role 24 reads lines: the reader goes to firstRef and the queue of already read lines to
     * secondRef, while thirdRef, which holds the current unconsumed line, starts null.
     */
    constructor(input: ArrayDeque<String>, reader: BufferedReader) : this(24) {
        val seen = input
        firstRef = reader
        secondRef = seen
    }

    /**
     * Role 6 needs a Looper on the constructing thread; Looper.myLooper() is null on a plain
     * thread, and the !! then throws a NullPointerException.
     */
    constructor(player: AudioSinkCallback) : this(6) {
        this.thirdRef = player
        firstRef = Handler(Looper.myLooper()!!)
        secondRef = AudioCallbackRelay(this)
    }

    /**
     * Injection pulls the API instance from the provider in thirdRef at the moment inject runs,
     * rather than caching it in this object.
     */
    override fun inject(injector: SentryLight) {
        SentryLight_MembersInjector.injectSentryAPI(injector, (thirdRef as InstanceProvider).get() as SentryAPI)
    }

    /**
     * Returns true only when the card lies strictly inside the scroll view's visible rectangle;
     * with a visible area of 0–1000, a card at y 100 and height 300 passes (100 > 0, 400 < 1000),
     * while one at y 800 fails because 1100 is not below 1000.
     */
    fun isViewVisibleInScroll(): Boolean {
        val rect = Rect()
        (secondRef as ScrollView).getDrawingRect(rect)
        val card = firstRef as CardView
        return (rect.top < card.y && rect.bottom > card.y + card.height)
    }

    /**
     * Behaves as a grouping accumulator: thirdRef maps each element to a key, firstRef creates a
     * collection for a key seen for the first time, and secondRef maps the element to the value
     * stored in it.
     */
    override fun accept(stage: Any?, viewport: Any?) {
        val groupings = stage as MutableMap<Any?, MutableCollection<Any?>>
        val selector = thirdRef as ValueFunction
        val category = selector.apply(viewport)
        val categoryGroup = groupings[category]
        // Grouping "a", "bb" and "c" by length adds the key 1 with a new collection holding a,
        // reuses it for c, and creates key 2 for bb.
        val targetGroup = if (categoryGroup == null) {
            val creator = firstRef as ValueFunction
            val created = creator.apply(category)
            (created as MutableCollection<Any?>).also { groupings[category] = it }
        } else {
            categoryGroup
        }
        val extractor = secondRef as ValueFunction
        targetGroup.add(extractor.apply(viewport))
    }

    /**
     * Click, display and hide events are ignored; this role reports only the load outcome.
     */
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}

    /**
     * Load failures are wrapped in MaxLoadFailure and passed to the callback in firstRef; the ad
     * unit id is not forwarded.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val converted = MaxLoadFailure(error)
        val listener = firstRef as AdLoadCallback
        listener.onAdLoadFail(converted)
    }

    /**
     * The interstitial from secondRef and event listener from thirdRef are wrapped together so
     * that later show-time events reach that listener, and the loaded ad is converted into ad info
     * for the same callback.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val interstitial = secondRef as MaxInterstitialAd
        val eventListener = thirdRef as AdEventListener
        val converted = MaxInterstitialHolder(interstitial, eventListener)
        val ad2 = MaxAdConverter.toAdInfo(ad)
        val callback = firstRef as AdLoadCallback
        callback.onAdLoadSuccess(converted, ad2)
    }

    /**
     * Success and failure both end in the same manager call; success passes a null error, which is
     * the only difference from onFailure.
     */
    override fun onSuccess() {
        val reward = firstRef as NativeAd
        val manager = thirdRef as LandingRewardManager
        val listener = secondRef as RewardEventListener
        LandingRewardManager.b(manager, reward, listener, null)
    }

    override fun onFailure(error: RewardError) {
        val reward = firstRef as NativeAd
        val manager = thirdRef as LandingRewardManager
        val listener = secondRef as RewardEventListener
        LandingRewardManager.b(manager, reward, listener, error)
    }

    /**
     * A status code of "E000" counts as success; any other status posts an AdLoadRunnable with
     * code 3 to the main thread, so the listener always runs on the main looper on this path.
     */
    override fun onResponse(vastAd: VastAd) {
        val isSuccess = vastAd.status.code == "E000"
        val loadListener = thirdRef as `CoviVideoAdService$loadAdFromSdk$1$1`
        if (!isSuccess) {
            Handler(Looper.getMainLooper()).post(AdLoadRunnable(loadListener, vastAd, 3))
        } else {
            val urls = firstRef as JSONArray
            // The follow-up request happens only when firstRef has exactly two entries and entry 1
            // equals the media key; in every other case code 2 is posted instead.
            val hasTwoEntries = urls.length() == 2
            val media = vastAd.media
            val isValid = hasTwoEntries && (urls.get(1) == media.key)
            if (isValid) {
                val nextUrl = media.url
                val config = (secondRef as com.moloco.sdk.internal.publisher.m_2).b as CoviConfig
                // A new role 19 adapter is built with the config held by the m_2 object in
                // secondRef and the media URL as its endpoint, so this response starts a second,
                // chained request.
                val callback = MultiRoleAdapter(config, nextUrl)
                callback.requestVast(CoviResultRelay(loadListener, 18))
            } else {
                Handler(Looper.getMainLooper()).post(AdLoadRunnable(loadListener, vastAd, 2))
            }
        }
    }

    /**
     * The IOException text is wrapped in an E999 error and reported on the calling thread, unlike
     * onResponse, which always posts to the main looper.
     */
    override fun onIoError(error: IOException) {
        val message = "기타 오류 : $error"
        val viewError = VastAdError("E999", message)
        val listener = thirdRef as `CoviVideoAdService$loadAdFromSdk$1$1`
        listener.onLoadFailure(viewError)
    }

    /**
     * Error reporting is done by a coroutine launched on the publisher's scope g, so this method
     * returns before the listener sees the error.
     */
    override fun n(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val scope = firstRef as com.moloco.sdk.internal.publisher.v_2
        val listener = secondRef as com.moloco.sdk.internal.publisher.A_2
        scope.g.launch(block = com.moloco.sdk.internal.publisher.s_2(scope, listener, error, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Same hand-off as n, using the r_2 block for the internal error type.
     */
    override fun c(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val scope = firstRef as com.moloco.sdk.internal.publisher.v_2
        val listener = secondRef as com.moloco.sdk.internal.publisher.A_2
        scope.g.launch(block = com.moloco.sdk.internal.publisher.r_2(scope, listener, internalError, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The cached buffer arrays are dropped before the codec is released, so no index lookup can
     * use them afterwards.
     */
    override fun release() {
        secondRef = null
        thirdRef = null
        val codec = firstRef as MediaCodec
        codec.release()
    }

    override fun flush() {
        val codec = firstRef as MediaCodec
        codec.flush()
    }

    /**
     * The listener is wrapped in a bridge created with this adapter before being registered, and
     * callbacks run on the given handler.
     */
    override fun setOnFrameRenderedListener2(listener: FrameRenderListener, handler: Handler) {
        val outerListener = FrameRenderedBridge(this, listener, 1)
        val codec = firstRef as MediaCodec
        codec.setOnFrameRenderedListener(outerListener, handler)
    }

    override fun setOutputSurface2(surface: Surface) {
        val codec = firstRef as MediaCodec
        codec.setOutputSurface(surface)
    }

    override fun setParameters2(params: Bundle) {
        val codec = firstRef as MediaCodec
        codec.setParameters(params)
    }

    /**
     * A timeout of 0 makes the call return immediately, with a negative value when no input buffer
     * is free, so callers must poll.
     */
    override fun dequeueInputBufferIndex(): Int {
        val codec = firstRef as MediaCodec
        return codec.dequeueInputBuffer(0L)
    }

    /**
     * The loop repeats while the codec returns -3, so callers never receive that value; below SDK
     * 21 each such result also refreshes the cached output array that getOutputBuffer2 reads.
     */
    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var index = 0
        do {
            val codec = firstRef as MediaCodec
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            if (index == -3 && PlatformUtil.SDK_INT < 21) {
                val outputBuffers = codec.outputBuffers
                thirdRef = outputBuffers
            }
        } while (index == -3)
        return index
    }

    override fun getOutputFormat2(): MediaFormat {
        val codec = firstRef as MediaCodec
        return codec.outputFormat
    }

    /**
     * SDK 21 and newer ask the codec for each buffer; older versions use the array cached in the
     * constructor, which is never refreshed for input.
     */
    override fun getInputBuffer2(index: Int): ByteBuffer? {
        if (PlatformUtil.SDK_INT >= 21) {
            return (firstRef as MediaCodec).getInputBuffer(index)
        } else {
            val buffers = secondRef as Array<ByteBuffer>
            return buffers[index]
        }
    }

    override fun getOutputBuffer2(index: Int): ByteBuffer? {
        if (PlatformUtil.SDK_INT >= 21) {
            return (firstRef as MediaCodec).getOutputBuffer(index)
        } else {
            val data = thirdRef as Array<ByteBuffer>
            return data[index]
        }
    }

    /**
     * Data is always taken from offset 0 of the input buffer; note that the flags argument is
     * passed after the timestamp, matching the MediaCodec parameter order.
     */
    override fun queueInputBuffer2(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        val codec = firstRef as MediaCodec
        val offset = 0
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags)
    }

    /**
     * Encrypted input always starts at offset 0 and is queued with no flags, using the platform
     * crypto info held by the sample.
     */
    override fun queueSecureInputBuffer2(index: Int, cryptoInfo: SampleCrypto, presentationTimeUs: Long) {
        val codec = firstRef as MediaCodec
        val offset = 0
        val info = cryptoInfo.platformInfo
        val flags = 0
        codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags)
    }

    /**
     * This overload releases the buffer and renders it at the given timestamp in nanoseconds; the
     * boolean overload below either renders now or drops it.
     */
    override fun releaseOutputBuffer2(index: Int, renderTimestampNs: Long) {
        val codec = firstRef as MediaCodec
        codec.releaseOutputBuffer(index, renderTimestampNs)
    }

    override fun releaseOutputBufferWithRender(index: Int, render: Boolean) {
        val codec = firstRef as MediaCodec
        codec.releaseOutputBuffer(index, render)
    }

    override fun setVideoScalingMode(mode: Int) {
        val codec = firstRef as MediaCodec
        codec.setVideoScalingMode(mode)
    }

    /**
     * Counts every start and end time, duplicates included, so two cues give 4 even when they
     * share a boundary.
     */
    override fun getEventTimeCount(): Int {
        return (secondRef as LongArray).size
    }

    /**
     * Indices outside 0 until size fail the argument checks instead of reaching the array access.
     */
    override fun getEventTime(index: Int): Long {
        MediaChecks.checkArgument(index >= 0)
        val timeline = secondRef as LongArray
        MediaChecks.checkArgument(index < timeline.size)
        return timeline[index]
    }

    /**
     * Searches the sorted times; a result equal to the array length means no event lies at or
     * after the given time, and that case is reported as -1.
     */
    override fun getNextEventTimeIndex(time: Long): Int {
        val timeline = secondRef as LongArray
        val index = PlatformUtil.binarySearchCeil(timeline, time, false)
        if (index >= timeline.size) {
            return -1
        }
        return index
    }

    /**
     * A cue is active when start <= time < end, so a cue at 0–5 is returned at time 0 but not at
     * time 5.
     */
    override fun getCues(time: Long): List<CueData> {
        val cues = arrayListOf<CueData>()
        val inRangeCues = ArrayList<TimedCue>()
        val currentCues = thirdRef as List<TimedCue>
        for (i in currentCues.indices) {
            val startIndex = i * 2
            val startTime = firstRef as LongArray
            if (startTime[startIndex] <= time) {
                val endIndex = i * 2 + 1
                if (time < startTime[endIndex]) {
                    val cue = currentCues[i]
                    val item = cue.cue
                    // Active cues whose line equals -3.4028235E38f (negative Float.MAX_VALUE) are
                    // laid out after sorting; cues with any other line value are added unchanged.
                    if (item.line == -3.4028235E38f) {
                        inRangeCues.add(cue)
                    } else {
                        cues.add(item)
                    }
                }
            }
        }
        // After sorting, the i-th such cue is given line -1 - i with line type 1, so two cues get
        // lines -1 and -2 and do not overlap.
        Collections.sort(inRangeCues, IndexedComparator(2))
        var i = 0
        while (i < inRangeCues.size) {
            val item = inRangeCues[i].cue
            val builder = item.buildUpon()
            val linePosition = -1 - i
            builder.line = linePosition.toFloat()
            builder.lineType = 1
            cues.add(builder.build())
            i++
        }
        return cues
    }

    /**
     * Requires initTrackOutput to have run first, since the timestamp tracker and the track output
     * live in secondRef and thirdRef.
     */
    override fun outputSample(sampleStream: ParsableBytes) {
        val mapping = secondRef as TimestampOffsets?
        MediaChecks.checkNotNull(mapping)
        val tracker = secondRef as TimestampOffsets
        val presentation = synchronized(tracker) {
            // When a last unadjusted time exists, presentation time is that value plus the offset,
            // for example 1000 + 500 = 1500; otherwise the tracker's first sample timestamp is
            // used.
            if (tracker.lastUnadjustedUs != -9223372036854775807L) tracker.lastUnadjustedUs + tracker.offsetUs else tracker.firstSampleTimestampUs()
        }
        val tracker4 = secondRef as TimestampOffsets
        val source = synchronized(tracker4) { tracker4.offsetUs }
        // If either value is still the sentinel -9223372036854775807, the sample is dropped
        // without reading it.
        if (presentation == -9223372036854775807L || source == -9223372036854775807L) {
            return
        }
        val expected = firstRef as Format
        // A changed offset rebuilds the stored Format with that subsample offset and sends it to
        // the track before the sample data, so the track always sees the format that matches the
        // sample.
        if (source != expected.p) {
            val update = expected.a()
            update.subsampleOffsetUs = source
            firstRef = Format(update)
            val track = thirdRef as TrackOutput
            track.c(firstRef as Format)
        }
        // The whole remaining payload becomes a single sample, written with flag 1, its full size
        // and offset 0.
        val bytes = sampleStream.bytesLeft()
        val track = thirdRef as TrackOutput
        track.b(bytes, sampleStream)
        val track2 = thirdRef as TrackOutput
        track2.e(presentation, 1, bytes, 0, null)
    }

    /**
     * Returns -1 until selectExtractorForStream has stored an input.
     */
    fun getPosition(): Long {
        val position = thirdRef as StreamInput?
        return position?.position ?: -1L
    }

    /**
     * A line already held in thirdRef is returned again without reading, so repeated calls consume
     * nothing.
     */
    fun hasNextLine(): Boolean {
        val current = thirdRef as String?
        if (current != null) return true
        val buffer = secondRef as ArrayDeque<String>
        // Lines queued in secondRef take priority over the reader and are returned as queued,
        // without trimming or skipping blank lines.
        if (buffer.isEmpty()) {
            val reader = firstRef as BufferedReader
            var line: String
            // Reader lines are trimmed and blank ones skipped, so "  " then " abc " yields "abc";
            // a null from readLine means end of input and returns false.
            do {
                val nextLine = reader.readLine()
                line = nextLine ?: return false
                line = line.trim()
            } while (line.isEmpty())
            thirdRef = line
            return true
        } else {
            val buffered = buffer.poll()
            thirdRef = buffered
            return true
        }
    }

    /**
     * Consumes the line that hasNextLine placed in thirdRef and clears the slot, so the next call
     * fetches a new line.
     */
    fun nextLine(): String {
        if (hasNextLine()) {
            val current = thirdRef as String
            thirdRef = null
            return current
        } else {
            throw NoSuchElementException()
        }
    }

    /**
     * Each call replaces the stored input, but once an extractor is chosen, later calls return
     * before selection and init, so the extractor keeps its first output.
     */
    fun selectExtractorForStream(stream: DataSource, uri: Uri, headers: Map<String, List<String>>, offset: Long, length: Long, output: ExtractorTarget) {
        val input = StreamInput(stream, offset, length)
        this.thirdRef = input
        if (secondRef != null) {
            return
        }
        // Candidates come in priority order: types for the Content-Type header, then the URI's
        // type if it differs, then every other type in EXTRACTOR_ORDER, with no type added twice.
        val stream2 = synchronized(firstRef as ExtractorCatalog) {
            val types = ExtractorCatalog.EXTRACTOR_ORDER
            val candidates = ArrayList<StreamExtractor>(16)
            var contentHeader: String? = null
            // Only the first value of the exact "Content-Type" key is used; a missing or empty
            // list leaves the header type unknown.
            val headerValues = headers["Content-Type"]
            if (headerValues != null && headerValues.isNotEmpty()) {
                contentHeader = headerValues[0]
            }
            val headerType = MediaChecks.fileTypeFromMime(contentHeader)
            if (headerType != -1) ExtractorCatalog.addExtractorsForType(headerType, candidates)
            val uriType = MediaChecks.fileTypeFromUri(uri)
            if (uriType != -1 && uriType != headerType) ExtractorCatalog.addExtractorsForType(uriType, candidates)
            var index = 0
            while (index < types.size) {
                val type = types[index]
                if (type != headerType && type != uriType) {
                    ExtractorCatalog.addExtractorsForType(type, candidates)
                }
                index++
            }
            candidates.toTypedArray()
        }
        // A single candidate is used without sniffing.
        if (stream2.size == 1) {
            secondRef = stream2[0]
        } else {
            for (extractor in stream2) {
                try {
                    if (extractor.sniff(input)) {
                        secondRef = extractor
                        break
                    }
                } catch (eof: EOFException) {
                    // Too little data to sniff; the next extractor gets its turn.
                } finally {
                    // After each attempt, the read position must still equal the start offset
                    // unless an extractor was accepted, and the peek position is reset so the next
                    // extractor sniffs from the start.
                    MediaChecks.checkState(secondRef != null || input.position == offset)
                    input.peekPosition = 0
                }
            }
            // When no extractor accepts the stream, the error names every candidate class, for
            // example "None of the available extractors (A, B) could read the stream.".
            if (secondRef == null) {
                val tried = StringBuilder("None of the available extractors (")
                val ready = stream2.indices.joinToString(separator = "") { index ->
                    StringBuilder().apply {
                        append(stream2[index].javaClass.simpleName)
                        if (index < stream2.size - 1) append(", ")
                    }.toString()
                }
                val all = tried.append(ready).append(") could read the stream.").toString()
                throw UnrecognizedInputFormatException(all, null, false, 1)
            }
        }
        val target2 = secondRef as StreamExtractor
        target2.init(output)
    }

    /**
     * Stores the timestamp tracker for outputSample, obtains a new track id, opens track type 5
     * for it and sends the initial Format, so the track has a format before any sample is written.
     */
    override fun initTrackOutput(sampleTimeOffset: TimestampOffsets, extractorOutput: ExtractorSink, idGenerator: TrackIdProvider) {
        secondRef = sampleTimeOffset
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val trackId = idGenerator.trackId
        val track = extractorOutput.track(trackId, 5)
        thirdRef = track
        val initialFormat = firstRef as Format
        track.c(initialFormat)
    }

    /**
     * Each call builds a new chain of preference cache, remote source and repository, so use cases
     * from separate calls do not share repository objects.
     */
    override fun sessionUseCase(): SessionUseCase {
        val pref = firstRef as SharedPreferences
        val cache = SessionSharedPreferenceCache(pref)
        val cacheSource = SessionCacheDataSource(cache)
        val client = secondRef as ApiClientComponent
        val service = client.sessionServiceApi()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        val module = thirdRef as SessionModule
        val mapper = SessionModule_ProvideSessionMapperFactory.provideSessionMapper(module)
        val requestMapper = SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(module)
        val paramsBuilder = SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(module)
        val remoteSource = SessionRemoteDataSource(service, mapper, requestMapper, paramsBuilder)
        val repository = SessionRepositoryImpl(cacheSource, remoteSource)
        return SessionUseCase(repository)
    }

    /**
     * Returns true as soon as any network reports capability 12, and false when no network does or
     * none exist.
     */
    override fun hasNetworkCapability(): Boolean {
        val manager = firstRef as ConnectivityManager
        val networks = manager.allNetworks
        for (network in networks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Unregisters the callback stored by the constructor; this must use that same object for the
     * platform to find the registration.
     */
    override fun shutdown() {
        val callback = firstRef as ConnectivityManager
        callback.unregisterNetworkCallback(this.thirdRef as NetworkChangeCallback)
    }

    /**
     * Role 29 prints the tag followed by each value in the tracker chain, for example tag{a, 5};
     * other roles use Object's toString.
     */
    override fun toString(): String {
        if (this.type != 29) {
            return super.toString()
        }
        val builder = StringBuilder(32)
        builder.append(this.firstRef as String)
        builder.append('{')
        var separator = ""
        var item = (this.secondRef as AppUsageTracker).secondary as AppUsageTracker?
        while (item != null) {
            val primary = item.primary
            builder.append(separator)
            separator = ", "
            // Non-array values and null are appended directly, and the loop then moves to the next
            // link.
            if (primary == null || !primary.javaClass.isArray) {
                builder.append(primary)
                item = item.secondary as AppUsageTracker?
                continue
            }
            // Arrays are wrapped once so deepToString prints their contents; an IntArray [1, 2]
            // becomes "[[1, 2]]", and dropping the first and last characters leaves "[1, 2]".
            val values = Arrays.deepToString(arrayOf(primary))
            builder.append(values, 1, values.length - 1)
            item = item.secondary as AppUsageTracker?
        }
        builder.append('}')
        return builder.toString()
    }

    /**
     * Reads every stored event, skips those 720 000 ms (12 minutes) old or older, and sorts the
     * rest into two message lists by category; it sends them only when at least one is left and
     * returns the client's Result.
     */
    suspend fun processPendingEvents(): Result<String> {
        val database = secondRef as com.moloco.sdk.acm.db.d_2
        val events = database.a()
        val count = events.size.toString()
        com.moloco.sdk.acm.services.f.g("RequestAndPurgeDB", "$count events processed.")

        val payloads = ArrayList<GeneratedMessageLite<*, *>>()
        val stats = ArrayList<GeneratedMessageLite<*, *>>()
        val maxAgeMillis = 720L * 1000

        for (event in events) {
            val isExpired = System.currentTimeMillis() - event.l() >= maxAgeMillis
            if (isExpired) {
                continue
            }
            val category = event.h()
            // Category 1 builds a message whose amount is truncated to an Int, category 2 one that
            // keeps the amount as a Long; events in any other category are dropped.
            val eventType = com.moloco.sdk.acm.eventprocessing.b_2.`$SwitchMap$com$moloco$sdk$acm$db$e`[category.ordinal]
            if (eventType == 1) {
                val builder = com.moloco.sdk.x0_2.e()
                builder.c(event.j())
                builder.a(event.k())
                val amount = event.g()
                if (amount != null) {
                    builder.b(amount.toLong().toInt())
                }
                stats.add(builder.build())
            } else if (eventType == 2) {
                val builder = com.moloco.sdk.z0_2.e()
                builder.c(event.j())
                builder.a(event.k())
                val amount = event.g()
                if (amount != null) {
                    builder.b(amount.toLong())
                }
                payloads.add(builder.build())
            }
        }

        val request = MetricsBatch(stats, payloads)
        // When every event was expired or uncategorised, this success result is returned and no
        // request is sent.
        if (stats.isEmpty() && payloads.isEmpty()) {
            return Result.success("No metrics to process")
        }

        val httpClient = firstRef as com.moloco.sdk.acm.http.i
        val callback = thirdRef as com.moloco.sdk.acm.http.a_2
        val response = httpClient.b(request, callback)

        // A successful send is only logged, and a failure is logged with its message; in both
        // cases the caller receives the client's Result unchanged.
        if (response.isSuccess) {
            com.moloco.sdk.acm.services.f.g("RequestAndPurgeDB", "Request Success")
        }
        val failure = response.exceptionOrNull()
        if (failure != null) {
            com.moloco.sdk.acm.services.f.c(
                "RequestAndPurgeDB",
                "Request failure: ${failure.message}",
                12
            )
        }
        return response
    }

    /**
     * Hands the response and the assets object to a coroutine on the publisher's scope, so the
     * work finishes after this returns.
     */
    override fun a() {
        val publisher = firstRef as com.moloco.sdk.internal.publisher.v_2
        val scope = publisher.g
        val response = thirdRef as com.moloco.sdk.internal.ortb.model.f
        val assets = secondRef as com.moloco.sdk.internal.publisher.A_2
        scope.launch(block = com.moloco.sdk.internal.publisher.q_2(publisher, assets, response, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * An empty cached token or one that cannot be parsed needs refresh, an expired token needs
     * refresh, and a token within 15 minutes of expiry is EXPIRING; any other outcome is
     * NO_REFRESH_NEEDED.
     */
    suspend fun refreshBidTokenIfNeeded(): com.moloco.sdk.internal.services.bidtoken.c_2 {
        val needsRefresh = com.moloco.sdk.internal.services.bidtoken.c_2.NEEDS_REFRESH
        val cachedToken = (thirdRef as com.moloco.sdk.internal.services.bidtoken.m_2).a
        if (cachedToken.isEmpty()) {
            MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] cached bidToken is empty, needs refresh")
            return needsRefresh
        }

        // The cached token is parsed on the dispatcher c_2.a; B_2 marks a failed parse and C_2 a
        // successful one carrying the token data.
        val parseResult = withContext(
            com.moloco.sdk.internal.bidtoken.c_2.a,
            com.moloco.sdk.internal.bidtoken.b_2(cachedToken, null) as suspend CoroutineScope.() -> Any?
        )

        if (parseResult is com.moloco.sdk.internal.B_2) {
            MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] Failed to parse cached token for expiration, needs refresh")
            return needsRefresh
        }

        if (parseResult is com.moloco.sdk.internal.C_2) {
            val tokenData = parseResult.a as com.moloco.sdk.internal.bidtoken.a_2
            val now = System.currentTimeMillis()
            if (MaxAdConverter.isExpired(tokenData, now)) {
                MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] Bid token expired, needs refresh")
                return needsRefresh
            }

            // The expiry in the token data is in seconds and becomes milliseconds here; for
            // example, if it is 600 000 ms away, 600 000 <= 900 000 and the token is EXPIRING,
            // while 20 minutes away gives NO_REFRESH_NEEDED.
            val expiryTimeMillis = TimeUnit.SECONDS.toMillis(tokenData.a)
            val fifteenMinutesMillis = TimeUnit.MINUTES.toMillis(15L)

            // Expiring means not yet expired but within the threshold of its expiry time.
            val isTokenExpired = MaxAdConverter.isExpired(tokenData, now)
            val isNearExpiry = (expiryTimeMillis - now) <= fifteenMinutesMillis
            val expiring = !isTokenExpired && isNearExpiry

            MolocoLogger.debugBuildLog(
                "ServerBidTokenCache",
                "[sbt] currentTimeInMillis: $now, expiryTimeMillis: $expiryTimeMillis, nearExpiryThresholdMillis: $fifteenMinutesMillis, expiring: $expiring"
            )

            if (expiring) {
                MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] Bid token is near expiry. It will expire soon")
                return com.moloco.sdk.internal.services.bidtoken.c_2.EXPIRING
            }

            MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] Bid token has not expired")
        }
        MolocoLogger.info("ServerBidTokenCache", "[Thread: ${Thread.currentThread().name}] Bid token doesn't need refresh")
        return com.moloco.sdk.internal.services.bidtoken.c_2.NO_REFRESH_NEEDED
    }

    /**
     * Replaces the cached token when the cache is empty, when the cached token cannot be parsed,
     * or when the new token expires later; an unparsable new token or one with equal or earlier
     * expiry leaves the cache as is.
     */
    suspend fun updateCachedBidToken(newToken: com.moloco.sdk.internal.services.bidtoken.m_2) {
        MultiRoleAdapter.Companion.logServerBidToken("[Thread: ${Thread.currentThread().name}] Acquired lock, checking for new token expiry")

        if ((thirdRef as com.moloco.sdk.internal.services.bidtoken.m_2).a == "") {
            thirdRef = newToken
            MultiRoleAdapter.Companion.logServerBidToken("[Thread: ${Thread.currentThread().name}] Updated cache with new bidToken as existing token was empty")
            return
        }

        // The new token is parsed first, so a bad new token never replaces a cached one, not even
        // a cached one that would itself fail to parse.
        val newTokenResult = withContext(
            com.moloco.sdk.internal.bidtoken.c_2.a,
            com.moloco.sdk.internal.bidtoken.b_2(newToken.a, null) as suspend CoroutineScope.() -> Any?
        )

        if (newTokenResult !is com.moloco.sdk.internal.C_2) {
            MultiRoleAdapter.Companion.logServerBidToken(
                "[Thread: ${Thread.currentThread().name}] New token parsing failed. Cache not updated."
            )
            return
        }

        val newExpiry = (newTokenResult.a as com.moloco.sdk.internal.bidtoken.a_2).a
        val existingTokenResult = withContext(
            com.moloco.sdk.internal.bidtoken.c_2.a,
            com.moloco.sdk.internal.bidtoken.b_2((thirdRef as com.moloco.sdk.internal.services.bidtoken.m_2).a, null) as suspend CoroutineScope.() -> Any?
        )

        if (existingTokenResult !is com.moloco.sdk.internal.C_2) {
            thirdRef = newToken
            MultiRoleAdapter.Companion.logServerBidToken(
                "[Thread: ${Thread.currentThread().name}] Current token parsing failed. Updated cache with new bidToken"
            )
            return
        }

        val existingExpiry = (existingTokenResult.a as com.moloco.sdk.internal.bidtoken.a_2).a
        // With an existing expiry of 1000 s, a new token expiring at 1200 s replaces it, while one
        // at 1000 s does not, because ties keep the cached token.
        if (newExpiry > existingExpiry) {
            thirdRef = newToken
            MultiRoleAdapter.Companion.logServerBidToken(
                "[Thread: ${Thread.currentThread().name}] Updated cache with new bidToken"
            )
        } else {
            MultiRoleAdapter.Companion.logServerBidToken(
                "[Thread: ${Thread.currentThread().name}] New token's expiration is not greater than the existing token's expiration. Cache not updated."
            )
        }
    }

    /**
     * Builds a GET URL from the endpoint and config fields and sends it asynchronously; the
     * callback is wrapped in an m_2 object together with this adapter, and control returns at
     * once.
     */
    fun requestVast(callback: VastResponseCallback) {
        val controller = firstRef as CoviConfig
        val type = controller.type
        val endpoint = secondRef as String
        var url = "$endpoint?type=$type&pcode=${controller.pcode}&category=${controller.category}&dty=${controller.dty}&browser=${controller.browser}"

        // Age is added only when positive, and gender and adid only when non-empty, while aeft,
        // the OS version, model and language are always present.
        val age = controller.age
        if (age > 0) url += "&age=$age"
        val gender = controller.gender
        if (gender.isNotEmpty()) url += "&gender=$gender"
        val deviceId = controller.adid
        if (deviceId.isNotEmpty()) url += "&adid=$deviceId"
        val hash = controller.aeft
        url = "$url&aeft=$hash"
        val os = Build.VERSION.RELEASE
        url = url + "&d_osv=$os"
        val model = Build.MODEL
        url = url + "&d_model=$model"
        val locale = Locale.getDefault().language
        url = url + "&d_language=$locale"

        val request = Request.Builder().url(url).build()
        val client = thirdRef as OkHttpClient
        client.newCall(request).enqueue(com.moloco.sdk.internal.publisher.m_2(23, this, callback))
    }

    /**
     * Rebuilds the parameter list on every call from the ad data plus fixed SDK values, then joins
     * entries as name=value separated by &.
     */
    fun buildAdQueryString(): String {
        val adData = thirdRef as AdData
        val params = ArrayList<QueryParam>()
        firstRef = params
        (firstRef as ArrayList<QueryParam>).add(QueryParam(adData.c.toString(), "pub"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam(adData.d.toString(), "media"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam(adData.e.toString(), "section"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam("202502071500", "d_sdk_date"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam("23", "d_sdk_minsdk"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam("34", "d_sdk_targetsdk"))
        (firstRef as ArrayList<QueryParam>).add(QueryParam("and_sdk", "used_type"))

        val values = firstRef as ArrayList<QueryParam>
        val builder = StringBuilder()
        for (index in values.indices) {
            val param = values[index]
            if (index > 0) builder.append("&")
            builder.append(param.name).append("=").append(param.value)
        }
        return builder.toString()
    }

    /**
     * Builds one JSON object with device, geo, app, ad, user and ext sections from the stored
     * context and ad data plus the given identifiers.
     */
    fun buildDeviceInfoJson(androidId: String, adId: String, googleAdId: String, limitAdTracking: Boolean): String {
        val adData = thirdRef as AdData
        val context = secondRef as Context
        val metrics = DeviceInfo(context, false)
        val contextValue = metrics.context

        val json = JSONObject()
        json.put("id", "")
        json.put("used_type", "and_sdk")

        val devJson = JSONObject()
        // A non-empty androidId wins and gets a "+" prefix when limitAdTracking is set, for
        // example "+abc"; otherwise adId is used.
        val resolvedAdid = if (androidId.isNotEmpty()) {
            if (limitAdTracking) "+$androidId" else androidId
        } else adId
        devJson.put("adid", resolvedAdid)
        devJson.put("sid", adId)
        devJson.put("puid", googleAdId)
        devJson.put("os_type", 3)
        devJson.put("os_name", "Android")
        devJson.put("os_ver", android.os.Build.VERSION.RELEASE)
        // Spaces are removed from manufacturer and model; the model is also encoded as EUC-KR, and
        // if that encoding is unavailable the unencoded form is used.
        val manufacturer = android.os.Build.MANUFACTURER.replace(" ", "")
        devJson.put("manufacturer", manufacturer)
        val model = try {
            val raw = android.os.Build.MODEL.replace(" ", "")
            URLEncoder.encode(raw, "EUC-KR")
        } catch (e: UnsupportedEncodingException) {
            android.os.Build.MODEL.replace(" ", "")
        }
        devJson.put("model", model)

        // device type
        val deviceTypeValue = try {
            // Only screens whose size bits (the low four bits of screenLayout) are 3 or more are
            // measured; anything smaller, or any exception, gives 4.
            val screenLayout = context.resources.configuration.screenLayout and 0x0F
            if (screenLayout >= 3) {
                try {
                    val metricsInfo = context.resources.displayMetrics
                    // Physical size comes from pixels divided by dpi; 1200×1920 at 240 dpi is 5 by
                    // 8 inches, a diagonal of about 9.43, so the value is 5.
                    val heightInches = metricsInfo.heightPixels / metricsInfo.ydpi
                    val widthInches = metricsInfo.widthPixels / metricsInfo.xdpi
                    val diagonal = Math.sqrt(((heightInches * heightInches + widthInches * widthInches).toDouble()))
                    if (diagonal >= 7.0) 5 else 4
                } catch (e: Exception) {
                    4
                }
            } else 4
        } catch (e: Exception) {
            e.printStackTrace()
            4
        }
        devJson.put("devicetype", deviceTypeValue)

        "MzConfig.send adid ".plus(androidId)
        // Network fields are added only when the ad data flag equals "1", and the shared
        // DeviceInfo instance is created on first use.
        if ("1" == adData.l) {
            if (DeviceInfo.instance == null) {
                DeviceInfo.instance = DeviceInfo(context, false)
            }
            val netInfo = DeviceInfo.instance!!
            val contextInfo = netInfo.context
            val connectivityManager = contextInfo.getSystemService("connectivity") as ConnectivityManager?
            val networkInfo: NetworkKind = if (connectivityManager == null) {
                NetworkKind(2, 2)
            } else {
                val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities == null) {
                    NetworkKind(2, 2)
                } else if (capabilities.hasTransport(1)) {
                    netInfo.resolveNetwork(contextInfo, 2)
                } else if (capabilities.hasTransport(0)) {
                    netInfo.resolveNetwork(contextInfo, -1)
                } else {
                    NetworkKind(2, 2)
                }
            }

            val networkType = networkInfo.type
            // Network type, network, mcc and mnc are written only when both the type and the
            // subtype differ from -1.
            if (networkType != -1) {
                val networkId = networkInfo.subtype
                if (networkId != -1) {
                    devJson.put("network_type", networkType)
                    devJson.put("network", networkId)
                    devJson.put("mcc", metrics.operatorCode(0))
                    devJson.put("mnc", metrics.operatorCode(1))
                }
            }
        }

        // The carrier name is stripped of spaces, upper-cased and encoded as EUC-KR; a missing
        // service, an empty name or any exception gives "-".
        val carrier = try {
            val telephony = contextValue.getSystemService("phone") as TelephonyManager?
            if (telephony != null) {
                val name = telephony.networkOperatorName
                if (name != null && name.isNotEmpty()) {
                    val sanitized = name.replace(" ", "").uppercase(Locale.getDefault())
                    URLEncoder.encode(sanitized, "EUC-KR")
                } else "-"
            } else "-"
        } catch (e: Exception) {
            "-"
        }
        devJson.put("carrier", carrier)

        devJson.put("w", (metrics.screenSize()[0]).toString())
        devJson.put("h", (metrics.screenSize()[1]).toString())
        devJson.put("densty", contextValue.resources.displayMetrics.densityDpi.toString())

        val wm = contextValue.getSystemService("window") as WindowManager
        val rotation = wm.defaultDisplay.orientation
        // Rotations 1 and 3 are reported as "2" and all others as "1".
        val orientationValue = if (rotation == 1 || rotation == 3) "2" else "1"
        devJson.put("orientation", orientationValue)

        val lang = contextValue.resources.configuration.locale.language
        devJson.put("language", lang)
        devJson.put("sdk_ver", "3.0.0")
        devJson.put("sdk_date", "202502071500")
        devJson.put("sdk_minsdk", "23")
        devJson.put("sdk_targetsdk", "34")
        json.put("device", devJson)

        val geoJson = JSONObject()
        val country = Locale.getDefault().getISO3Country()
        geoJson.put("country", country)
        json.put("geo", geoJson)

        val appJson = JSONObject()
        // Package id and version fall back to "-" when the package lookup throws.
        val packageId = try {
            contextValue.packageManager.getPackageInfo(contextValue.packageName, 0).packageName
        } catch (e: Exception) {
            "-"
        }
        appJson.put("id", packageId)

        val versionName = try {
            contextValue.packageManager.getPackageInfo(contextValue.packageName, 0).versionName
        } catch (e: Exception) {
            "-"
        }
        appJson.put("ver", versionName)

        var label = ""
        // If the label is not a String or the lookup throws, the name stays empty; otherwise it is
        // trimmed and UTF-8 encoded.
        try {
            label = contextValue.packageManager.getApplicationLabel(
                contextValue.packageManager.getApplicationInfo(contextValue.packageName, 8192)
            ) as String
        } catch (e: Exception) {
        }
        val trimmedLabel = label.trim()
        var appNameRaw = ""
        try {
            appNameRaw = URLEncoder.encode(trimmedLabel.trim(), "UTF-8").trim()
        } catch (e: Exception) {
        }
        appJson.put("name", appNameRaw)

        val storeUrl = adData.j
        // store_url is added only when the store URL is non-empty, encoded as EUC-KR, and an
        // encoding failure writes an empty string.
        if ("" != storeUrl) {
            val encodedStoreUrl = try {
                URLEncoder.encode(storeUrl, "EUC-KR")
            } catch (e: Exception) {
                ""
            }
            appJson.put("store_url", encodedStoreUrl)
        }
        json.put("app", appJson)

        val adJson = JSONObject()
        val type = adData.a
        // Type "4" adds size plus any non-empty vcode and video category with rich_flag 0; types
        // "2" and "3" replace widths of 640 or more with "1024", so 720 becomes "1024" while 600
        // stays "600".
        if ("4" == type) {
            adJson.put("w", adData.f.toString())
            adJson.put("h", adData.g.toString())
            val vcode = adData.r
            if (vcode != null && "" != vcode) {
                adJson.put("vcode", adData.r.toString())
            }
            val videoCategory = adData.s
            if (videoCategory != null && "" != videoCategory) {
                adJson.put("video_category", adData.s.toString())
            }
            adJson.put("rich_flag", Integer.parseInt("0"))
        } else if ("2" == type || "3" == type) {
            val width = adData.f
            if (width < 640) {
                adJson.put("w", width.toString())
            } else {
                adJson.put("w", "1024")
            }
            adJson.put("h", adData.g.toString())
        } else {
            adJson.put("w", adData.f.toString())
            adJson.put("h", adData.g.toString())
        }
        adJson.put("section", adData.e.toString())
        json.put("ad", adJson)

        val userJson = JSONObject()
        userJson.put("age_level", adData.k)
        json.put("user", userJson)

        val extJson = JSONObject()
        val keyword = adData.t
        // The keyword is included only when it contains something other than whitespace.
        if (keyword != null && keyword.isNotEmpty() && keyword.trim().isNotEmpty()) {
            extJson.put("keyword", adData.t)
        }
        json.put("ext", extJson)

        json.toString()
        return json.toString()
    }

    companion object {
        @JvmStatic
        fun onNetworkAvailabilityChanged(adapter: MultiRoleAdapter, network: Network, isAvailable: Boolean) {
            val networks = (adapter.firstRef as ConnectivityManager).allNetworks
            var hasInternet = false
            for (candidate in networks) {
                // The changed network takes the reported state; the others are asked for internet capability.
                val isConnected = if (candidate == network) {
                    isAvailable
                } else {
                    val capabilities = (adapter.firstRef as ConnectivityManager).getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(12)
                }
                if (isConnected) {
                    hasInternet = true
                    break
                }
            }
            val container = adapter.secondRef as CallbackHub
            if (container.loaderRef.get() != null) {
                container.online = hasInternet
            } else {
                container.shutdown()
            }
        }

        @JvmStatic
        suspend fun loadFromUrl(
            adapter: MultiRoleAdapter,
            urlString: String
        ): Any? {
            val builder = RequestSpec()
            AdLogger.setUrl(builder, urlString)
            HeaderConfig.apply(builder, LambdaTask(adapter, 27))
            builder.setMethod(RequestMethods.primary)
            val parser = RequestStatement(builder, adapter.thirdRef as NetClient)
            return parser.execute()
        }

        @JvmStatic
        fun logServerBidToken(message: String) {
            val threadName = Thread.currentThread().name
            val formatted = "[Thread: $threadName][sbt] $message"
            MolocoLogger.debugBuildLog("ServerBidTokenCache", formatted)
        }
    }
}
