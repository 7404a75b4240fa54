/*
 * Shows a muted, auto-sized video ad built from a VastAd, with play, pause, volume, countdown,
 * logo and call-to-action overlays, an end screen, and Open Measurement (OMID) reporting.
 * setVastAd, and optionally the other setters, must run before the view is attached, because
 * onAttachedToWindow reads vastAd to build the ExoPlayer, the views and the tracking schedule.
 * Playback position drives VAST tracking through ExoPlayer PlayerMessages, one per tracking type,
 * which are kept in trackingEvents. A periodic ProgressTask runs on a Timer thread. The host
 * lifecycle reaches the view through the DefaultLifecycleObserver callbacks. Detaching cancels the
 * timer and the messages, releases the player and finishes the OMID session, and a later attach
 * rebuilds the player.
 */
package ad.player

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.dorlaro.ad.R

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.iab.omid.library.covi.adsession.AdEvents
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.media.MediaEvents

import java.net.MalformedURLException
import java.util.Timer

import kotlin.jvm.internal.Ref

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException

import omid.OmidSessionFactory
import app.dispatch2.TaggedDispatcher
import vast.model.VastAd

/**
 * Needs to be registered as an observer on a LifecycleOwner for onPause and onResume to be called.
 * Most views are lateinit and exist only after the first onAttachedToWindow.
 */
class VastVideoView(context: Context) : RelativeLayout(context), DefaultLifecycleObserver {
    private var attached = false
    /**
     * Counts first starts. It is reset only in init, so adListener.onVideoStarted fires at most
     * once per instance, even across a replay.
     */
    private var startCount = 0
    /**
     * True once startPlayer has run since construction or since the last replay. It decides
     * whether a later startPlayer call counts as a resume.
     */
    private var started = false
    /**
     * Keeps addPlayerListeners from registering the same listener objects twice.
     * removePlayerListeners clears it.
     */
    private var listenersAdded = false
    /**
     * Cleared in onDetachedFromWindow after exoPlayer.release(), so the next attach builds a fresh
     * player.
     */
    private var playerCreated = false
    internal var autoPlay = true
    /**
     * Keyed by VAST tracking type. Insertion order is kept, so the five quarter and start keys
     * always come first, followed by any extra types that addTrackingEvents adds. Each value is
     * the pending PlayerMessage for that type, or null when none is scheduled.
     */
    private val trackingEvents = linkedMapOf<String, PlayerMessage?>(
        "start" to null,
        "qtr1" to null,
        "qtr2" to null,
        "qtr3" to null,
        "qtr4" to null
    )
    private val repeatLimit = 1
    private var adCompleted = false
    /**
     * Allows only one replay per instance, because nothing resets it.
     */
    private var replayed = false
    internal var playState = PlayState.NONE
    internal var adListener: AdListener2? = null
    private var rootView: View? = null
    private var adSession: AdSession? = null
    internal var mediaEvents: MediaEvents? = null
    private var adEvents: AdEvents? = null
    internal var omidEnabled = false
    internal val httpClient: OkHttpClient = OkHttpClient()
    private val screenSize: Point = Point()
    /**
     * Built in onAttachedToWindow and released in onDetachedFromWindow, so it is only valid while
     * the view is attached.
     */
    internal lateinit var exoPlayer: SimpleExoPlayer
    internal lateinit var playerView: PlayerView
    internal lateinit var playButton: RelativeLayout
    internal lateinit var pauseButton: RelativeLayout
    private lateinit var volumeButton: ImageButton
    private lateinit var videoDurationView: RelativeLayout
    private lateinit var endScreenView: FrameLayout
    internal lateinit var vastAd: VastAd
    /**
     * Taken from vastAd.creative.duration when the player is created, and shown as-is in the
     * countdown badge.
     */
    private var videoDuration = 0
    private lateinit var ctaButton: Button
    private var hasCta = false
    /**
     * Chooses the start behaviour. With "atp" the player starts on resume or attach, and with
     * "ctp" the play button is shown and a configuration change pauses playback.
     */
    private var playType = "atp"
    private lateinit var durationText: TextView
    /**
     * Replaced each time a new progress schedule begins, and cancelled on detach.
     */
    private var progressTimer: Timer? = null
    private var resumed = false
    private lateinit var videoPlayerListener: Player.EventListener
    private lateinit var videoEventListener: VideoListener
    private var videoReady = false
    /**
     * Starts as true, which is why the first volume icon is the unmute drawable and why the player
     * volume is set to 0 on creation.
     */
    internal var muted = true

    // dimensions
    private var logoMargin = 0
    private var padding = 0
    private var margin = 0
    private var iconSize = 0
    private var ctaHeight = 0
    private var ctaWidth = 0
    private var buttonSize = 0

    /**
     * Runs during construction, before any setter, so it must not touch vastAd or the lateinit
     * views.
     */
    init {
        init(context)
    }

    /**
     * Records the screen pixel size, gives the view full width and wrap-content height, and
     * creates the two ExoPlayer listener objects that addPlayerListeners and removePlayerListeners
     * later register and remove.
     */
    fun init(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        screenSize.set(displayMetrics.widthPixels, displayMetrics.heightPixels)
        layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        startCount = 0
        videoReady = false
        videoPlayerListener = PlayerEventListener()
        videoEventListener = VideoEventListener()
    }

    /**
     * Converts dp to pixels with the current display density and truncates the result. For
     * example, at a density of 2.75, 30 dp becomes 82.5 and is returned as 82.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * Builds everything from vastAd, which must already be set or the lateinit access throws. The
     * order matters: the sizes have to be computed before createCtaButton and volumeButtonArea use
     * them, and the player has to exist before playerView.player and the listeners are wired.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // OMID is switched on only when the ad carries a non-empty verification resource. Every
        // later OMID call but the session's finish on detach is gated on this flag.
        if (vastAd.verification.javascriptResourceUrl.isNotEmpty()) {
            omidEnabled = true
        }
        this.attached = true
        this.logoMargin = dpToPx(2)
        val mediumButtonSize = dpToPx(3)
        val largeButtonSize = dpToPx(4)
        val largePadding = dpToPx(5)
        this.padding = dpToPx(6)
        this.margin = dpToPx(8)
        val mediumPadding = dpToPx(12)
        val largeMargin = dpToPx(24)
        val largeMargin2 = dpToPx(25)
        this.iconSize = dpToPx(30)
        this.ctaHeight = dpToPx(32)
        val adCloseButtonSize = dpToPx(34)
        val fullScreenIconSize = dpToPx(38)
        val fullScreenIconSize2 = dpToPx(42)
        val volumeButtonArea = dpToPx(45)
        val mediumWidth = dpToPx(72)
        this.ctaWidth = dpToPx(80)
        val largeWidth = dpToPx(96)
        this.buttonSize = largeWidth
        dpToPx(120)

        // On a first attach, or on a re-attach after a release, a new player is created. The media
        // source is prepared straight away and the volume is set to 0 to match the muted default.
        if (!playerCreated) {
            val builder = SimpleExoPlayer.Builder(context)
            exoPlayer = builder.build()

            val videoUrl = vastAd.creative.mediaFile.url
            videoDuration = vastAd.creative.duration
            val uri = Uri.parse(videoUrl)
            val videoSource = createMediaSource2(uri)
            exoPlayer.prepare(videoSource)
            exoPlayer.volume = 0.0f
            playerCreated = true
        }
        // Has no effect if the listeners are already registered, because listenersAdded guards
        // against a second registration.
        addPlayerListeners()

        // The CTA button is created only when the call-to-action URL has non-whitespace content.
        // The same flag later gates the CTA views and replay's hiding of ctaButton.
        hasCta = !vastAd.creative.callToAction.url.isBlank()
        val imageUrl = vastAd.nativeItem.endCard
        // Each attach inflates a new player layout and adds it as a child. With OMID enabled, this
        // inflated root is the view that is registered with the ad session.
        val videoPlayerView = View.inflate(context, R.layout.video_player_view, null)
        val playerView = videoPlayerView.findViewById<PlayerView>(R.id.player_view)!!
        addView(videoPlayerView)
        if (omidEnabled) {
            rootView = videoPlayerView
        }
        playerView.useController = false
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        playerView.setBackgroundColor(Color.BLACK)
        playerView.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        playerView.player = exoPlayer
        this.playerView = playerView

        val endMediaView = FrameLayout(context)
        // The two branches post an ImageLoadTask with mode 0 or mode 1 to the main looper. Only
        // the first branch adds the darkened replay control, and the two branches use different
        // createCtaButton style arguments.
        if (imageUrl.isBlank()) {
           endMediaView.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val endImage = ImageView(context)
            endImage.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            endImage.scaleType = ImageView.ScaleType.FIT_XY
            try {
                // The image load is posted rather than run inline, so it runs on the main thread
                // after the current attach work finishes.
                val handler = Handler(Looper.getMainLooper())
                handler.post(ImageLoadTask(this, endImage, 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            endMediaView.addView(endImage)

            val replayView = RelativeLayout(context)
            replayView.layoutParams = FrameLayout.LayoutParams(this.buttonSize, this.buttonSize).apply {
                gravity = Gravity.CENTER
            }
            val playButtonCircle = ImageView(context)
            playButtonCircle.setImageResource(R.drawable.ic_circle)
            playButtonCircle.setColorFilter(Color.parseColor("#000000"))
            playButtonCircle.alpha = 0.5f
            replayView.addView(playButtonCircle)

            val replayButton2 = ImageButton(context)
            replayButton2.setImageResource(R.drawable.ic_replay)
            replayButton2.scaleType = ImageView.ScaleType.CENTER_INSIDE
            replayButton2.setBackgroundColor(Color.TRANSPARENT)
            replayButton2.layoutParams = FrameLayout.LayoutParams(this.buttonSize, this.buttonSize).apply {
                gravity = Gravity.CENTER
            }
            // The replay control reaches replay() through ClickHandler with FLAG_REPLAY.
            replayButton2.setOnClickListener(ClickHandler(this, FLAG_REPLAY))
            replayView.addView(replayButton2)
            endMediaView.addView(replayView)

            if (hasCta) {
                val ctaButton = createCtaButton("normal")
                endMediaView.addView(ctaButton)
            }

        } else {
            endMediaView.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val endImage = ImageView(context)
            endImage.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            endImage.scaleType = ImageView.ScaleType.FIT_XY
            try {
                val handler = Handler(Looper.getMainLooper())
                handler.post(ImageLoadTask(this, endImage, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            endMediaView.addView(endImage)

            if (hasCta) {
                val ctaButton = createCtaButton("common")
                endMediaView.addView(ctaButton)
            }
        }

        // The end screen starts hidden and sits inside playerView. The overlay that
        // volumeButtonArea adds afterwards is drawn above it.
        endScreenView = endMediaView
        endMediaView.visibility = GONE
        playerView.addView(endScreenView)
        this.volumeButtonArea(playerView)
    }

    /**
     * Builds the full-size overlay over the video: play and pause controls stacked at the centre,
     * volume at the bottom left, the duration badge at the top left, an optional logo at the top
     * right, and a hidden CTA at the bottom right. It then applies the mute state and either shows
     * the completed end screen or starts OMID, the progress timer, the tracking schedule and, if
     * allowed, playback.
     */
    private fun volumeButtonArea(view: PlayerView) {
        val contentView = view

        val playPauseArea = FrameLayout(context)
        playPauseArea.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // play button
        val playButtonArea = RelativeLayout(context)
        val playButtonAreaLP = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.CENTER
        }
        playButtonArea.layoutParams = playButtonAreaLP

        val playBackground = ImageView(context)
        playBackground.setImageResource(R.drawable.ic_circle)
        playBackground.setColorFilter(Color.parseColor("#000000"))
        playBackground.alpha = 0.5f
        playButtonArea.addView(playBackground)

        val playButton = ImageButton(context)
        playButton.setImageResource(R.drawable.ic_play)
        playButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        playButton.setBackgroundColor(Color.TRANSPARENT)
        playButton.layoutParams = FrameLayout.LayoutParams(this.buttonSize, this.buttonSize).apply {
            gravity = Gravity.CENTER
        }
        // Play and pause share the same centred spot. Their visibility is toggled elsewhere, so
        // only one of them is meant to show at a time.
        playButton.setOnClickListener(ClickHandler(this, FLAG_PLAY))
        playButtonArea.addView(playButton)

        this.playButton = playButtonArea
        playPauseArea.addView(this.playButton)

        // pause button
        val pauseButtonArea = RelativeLayout(context)
        val pauseButtonAreaLP = FrameLayout.LayoutParams(this.buttonSize, this.buttonSize).apply {
            gravity = Gravity.CENTER
        }
        pauseButtonArea.layoutParams = pauseButtonAreaLP

        val pauseBackground = ImageView(context)
        pauseBackground.setImageResource(R.drawable.ic_circle)
        pauseBackground.setColorFilter(Color.parseColor("#000000"))
        pauseBackground.alpha = 0.5f
        pauseButtonArea.addView(pauseBackground)

        val pauseButton = ImageButton(context)
        pauseButton.setImageResource(R.drawable.ic_pause)
        pauseButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        pauseButton.setBackgroundColor(Color.TRANSPARENT)
        pauseButton.layoutParams = FrameLayout.LayoutParams(this.buttonSize, this.buttonSize).apply {
            gravity = Gravity.CENTER
        }
        pauseButton.setOnClickListener(ClickHandler(this, FLAG_PAUSE2))
        pauseButtonArea.addView(pauseButton)

        this.pauseButton = pauseButtonArea
        pauseButtonArea.visibility = GONE
        playPauseArea.addView(this.pauseButton)

        // volume button
        val volumeButton = ImageButton(context)
        // The icon shows the action the button offers, so while muted it displays the unmute
        // drawable.
        if (muted) {
            volumeButton.setImageResource(R.drawable.unmute_96x96)
        } else {
            volumeButton.setImageResource(R.drawable.mute_96x96)
        }
        volumeButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        volumeButton.setBackgroundColor(Color.TRANSPARENT)
        volumeButton.setPadding(this.padding, this.padding, this.padding, this.padding)
        volumeButton.layoutParams = FrameLayout.LayoutParams(this.iconSize, this.iconSize).apply {
            setMargins(this@VastVideoView.margin, this@VastVideoView.margin, this@VastVideoView.margin, this@VastVideoView.margin)
            gravity = Gravity.BOTTOM or Gravity.LEFT
        }
        volumeButton.setOnClickListener(ClickHandler(this, FLAG_VOLUME))
        this.volumeButton = volumeButton
        playPauseArea.addView(this.volumeButton)

        // duration
        val durationArea = RelativeLayout(context)
        val durationAreaLP = FrameLayout.LayoutParams(this.iconSize, this.iconSize).apply {
            setMargins(margin,margin,margin,margin)
            gravity = Gravity.TOP or Gravity.LEFT
        }
        durationArea.layoutParams = durationAreaLP

        val durationBg = ImageView(durationArea.context)
        durationBg.setImageResource(R.drawable.ic_circle)
        durationBg.setColorFilter(Color.parseColor("#000000"))
        durationBg.alpha = 0.5f
        durationArea.addView(durationBg)

        val durationInfo = TextView(durationArea.context)
        durationInfo.layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Shows the raw duration value as text. The label is kept in durationText so other code
        // can update it.
        durationInfo.text = videoDuration.toString()
        durationInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f)
        durationInfo.gravity = Gravity.CENTER
        durationInfo.setTextColor(Color.WHITE)
        durationArea.addView(durationInfo)
        durationText = durationInfo

        videoDurationView = durationArea
        playPauseArea.addView(this.videoDurationView)

        // covi logo
        if (vastAd.nativeItem.logo == "Y") {
            // Shown only when the logo flag is exactly "Y". Clicks go to ClickHandler with FLAG_COVI.
            val coviButton = ImageButton(context)
            coviButton.setImageResource(R.drawable.ic_covi_logo_black)
            coviButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
            coviButton.setBackgroundColor(Color.TRANSPARENT)
            coviButton.setPadding(this.padding, this.padding, this.padding, this.padding)
            coviButton.layoutParams = FrameLayout.LayoutParams(this.iconSize, this.iconSize).apply {
                setMargins(margin, logoMargin, logoMargin, margin)
                gravity = Gravity.TOP or Gravity.RIGHT
            }
            coviButton.setOnClickListener(ClickHandler(this, FLAG_COVI))
            playPauseArea.addView(coviButton)
        }

        // cta button
        if (hasCta) {
            // The overlay CTA is stored in ctaButton and starts hidden. Replay hides it again.
            this.ctaButton = createCtaButton("common")
            playPauseArea.addView(this.ctaButton)
            this.ctaButton.visibility = GONE
        }
        contentView.addView(playPauseArea)

        // Called after volumeButton is assigned, because mute() sets the icon on it. This forces
        // every attach to start muted.
        mute()

        // An ad marked complete before attach skips OMID and tracking. It pauses and goes straight
        // to the end screen without the play button, countdown or volume control. The player
        // listeners are also removed when the end card image is not blank.
        if (adCompleted) {
            if (!vastAd.nativeItem.endCard.isBlank()) {
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }
            this.playButton.visibility = GONE
            pausePlayer()
            endScreenView.visibility = VISIBLE
            videoDurationView.visibility = GONE
            volumeButton.visibility = GONE
        } else {
            if (omidEnabled) {
                try {
                    // A MalformedURLException from session creation is rethrown as
                    // UnsupportedOperationException, so it propagates out of onAttachedToWindow.
                    adSession = OmidSessionFactory.createAdSession(context, CreativeType.VIDEO, vastAd.verification)
                } catch (e: MalformedURLException) {
                    throw UnsupportedOperationException(e);
                }
                mediaEvents = MediaEvents.createMediaEvents(adSession)
                adEvents = AdEvents.createAdEvents(adSession)
                adSession?.registerAdView(rootView)
                adSession?.start()
            }
            progressTimer = null
            // Non-daemon Timer that runs ProgressTask in mode 1 every 200 ms after a 200 ms delay,
            // on the timer's own thread rather than the main thread.
            val timer = Timer(false)
            timer.schedule(ProgressTask(this, 1), 200L, 200L)
            progressTimer = timer
            // addTrackingEvents must run before loadTrackingEvents, because it fills
            // trackingEvents with the keys that the scheduling loop iterates over.
            addTrackingEvents()
            loadTrackingEvents()
            // Autostarts only for "atp", and only when onResume has already run. Otherwise the
            // later onResume call starts playback.
            if (this.playType == "atp" && this.resumed) {
                this.startPlayer()
            }
        }
    }

    /**
     * Loads the thumbnail into the given view with Glide. The load is skipped when the host
     * activity is finishing or destroyed, where Glide refuses to start a request.
     */
    fun loadPlaceholderImage(mediumImageView: ImageView) {
        val activity = this.getAppCompatActivity()
        val url = this.vastAd.nativeItem.thumbnail
        // getAppCompatActivity requires playerView to be set, so this works only after
        // onAttachedToWindow.
        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(this.context).load(url).into(mediumImageView)
        }
    }

    /**
     * Same as loadPlaceholderImage, but loads the end card, the end-screen image.
     */
    fun loadEndImage(imageView: ImageView) {
        val activity = this.getAppCompatActivity()
        val url = this.vastAd.nativeItem.endCard
        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(this.context).load(url).into(imageView)
        }
    }

    /**
     * Unwraps one ContextWrapper level. The view's context must be an AppCompatActivity or a
     * wrapper directly around one, otherwise the cast throws ClassCastException.
     */
    private fun getAppCompatActivity(): AppCompatActivity {
        val mContext = playerView.context as ContextWrapper
        return if (mContext.baseContext is AppCompatActivity) {
            mContext.baseContext as AppCompatActivity
        } else {
            mContext as AppCompatActivity
        }
    }

    fun addPlayerListeners() {
        if (!listenersAdded) {
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addVideoListener(videoEventListener)
            listenersAdded = true
        }
    }

    /**
     * Adds every tracking type from the creative except "imp" that is not already a key, then sets
     * every value to null. The null reset drops references without cancelling the messages, so
     * callers must not rely on it to stop pending messages.
     */
    fun addTrackingEvents() {
        val map = trackingEvents
        for (trackingType in vastAd.creative.trackingEvents.keys) {
            if (!map.containsKey(trackingType) && trackingType != "imp") {
                map[trackingType] = null
            }
        }
        for (trackingType in map.keys) {
            map[trackingType] = null
        }
    }

    // Schedules one player message per tracking type; a type with an empty tracking url gets none
    fun loadTrackingEvents() {
        // Precondition: every key, including the five defaults, must exist in
        // vastAd.creative.trackingEvents, or the !! below throws NullPointerException.
        for (trackingType in trackingEvents.keys) {
            // The delay is boxed in a Ref.LongRef so the same holder passed to TaggedDispatcher
            // carries the value that is computed here.
            val delay = Ref.LongRef()
            val eventTrackings = vastAd.creative.trackingEvents[trackingType]
            var hasUrls = true
            // The delay comes from the last entry in the list. Any entry with an empty URL cancels
            // scheduling for that type. An empty list leaves the delay at 0, so the message fires
            // at position 0.
            for (et in eventTrackings!!) {
                if (et.url == "") {
                    hasUrls = false
                    break
                }
                if (trackingType == "start") {
                    delay.element = 10L
                } else {
                    // Converts the offset in seconds to milliseconds. For example, an offset of
                    // 7.5 gives 7500, so the message fires when playback reaches 7.5 s. The
                    // "start" type always uses 10 ms instead.
                    delay.element = (et.offset * 1000.0).toLong()
                }
            }
            var message: PlayerMessage? = null
            if (hasUrls) {
                // ExoPlayer delivers the message on the main looper when playback reaches the
                // given position in milliseconds. The message is then stored so that detach can
                // cancel it.
                message = exoPlayer.createMessage(TaggedDispatcher(this, trackingType, delay))
                    .setLooper(Handler(Looper.getMainLooper()).looper)
                    .setPosition(delay.element)
                    .send()
            }
            trackingEvents[trackingType] = message
        }
    }

    /**
     * Does nothing until the first start has happened. Otherwise it records PAUSE and, while the
     * player is ready or buffering, pauses the player and updates the two centre buttons.
     */
    fun handlePause() {
        if (startCount == 0) {
            return
        }
        playState = PlayState.PAUSE
        pauseButton.visibility = GONE
        val state = exoPlayer.playbackState
        if (state == Player.STATE_READY || state == Player.STATE_BUFFERING) {
            pausePlayer()
            pauseButton.visibility = VISIBLE
            playButton.visibility = GONE
        }
    }

    /**
     * Runs only once per instance. It disables OMID for the replay and notifies the listener, then
     * resets started and videoReady. It zeroes every tracking sendCount so the events can fire
     * again, reschedules the tracking messages, seeks to 0, starts playback, starts a new 200 ms
     * progress timer, and restores the playback overlays.
     */
    fun replay() {
        if (replayed) {
            return
        }
        replayed = true
        // Separate one-shot timer that runs ProgressTask in mode 0 once, 3000 ms after the replay.
        val timer = Timer()
        timer.schedule(ProgressTask(this, 0), 3000L)

        // Cleared before startPlayer, so OMID resume, pause and volume events are not sent during
        // the replay.
        omidEnabled = false

        adListener?.onReplay()
        started = false
        videoReady = false
        for ((_, value) in vastAd.creative.trackingEvents) {
            for (eventTracking in value) {
                eventTracking.sendCount = 0
            }
        }

        addTrackingEvents()
        loadTrackingEvents()
        // The seek happens after the tracking messages are rescheduled, so the positions they fire
        // at are reached again from the start.
        exoPlayer.seekTo(0)
        this.startPlayer()
        progressTimer = null
        val progress = Timer(false)
        progress.schedule(ProgressTask(this, 1), 200L, 200L)
        progressTimer = progress
        if (hasCta) {
            ctaButton.visibility = GONE
        }
        endScreenView.visibility = GONE
        videoDurationView.visibility = VISIBLE
        volumeButton.visibility = VISIBLE
    }

    // video control start
    fun mute() {
        // Requires volumeButton to be initialised, which is why onPause calls this only while the
        // view is attached.
        muted = true
        exoPlayer.volume = 0f
        volumeButton.setImageResource(R.drawable.unmute_96x96)
        if (omidEnabled) {
            mediaEvents?.volumeChange(0f)
        }
    }

    /**
     * Acts only after onResume. It starts or resumes playback and hides both centre buttons.
     */
    fun hidePlayPauseButtons() {
        if (resumed) {
            this.startPlayer()
            playButton.visibility = GONE
            pauseButton.visibility = GONE
        }
    }

    /**
     * Streams the media URL progressively over HTTP, with the app package name as the user agent.
     */
    fun createMediaSource2(mediaUrl: Uri): ProgressiveMediaSource {
        val dataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaUrl)
    }

    /**
     * Notifies the listener on every call, even when playback is already paused. It stops playback
     * by clearing playWhenReady, which keeps the current position.
     */
    fun pausePlayer() {
        adListener?.onPause()
        exoPlayer.playWhenReady = false
        if (omidEnabled) {
            mediaEvents?.pause()
        }
    }

    /**
     * Always sets playWhenReady. The first call after construction or replay records STARTED. A
     * later call coming from PAUSE or ERROR becomes a resume, notifies the listener and reports to
     * OMID. A call in any other state only sets playWhenReady.
     */
    fun startPlayer() {
        exoPlayer.playWhenReady = true
        if (!started) {
            started = true
            // On a replay, started is false but startCount is already 1, so onVideoStarted is not
            // sent a second time.
            if (startCount == 0) {
                startCount++
                adListener?.onVideoStarted()
            }
            playState = PlayState.STARTED
        } else if (playState == PlayState.PAUSE || playState == PlayState.ERROR) {
            playState = PlayState.RESUME
            adListener?.onResume()
            if (omidEnabled) {
                mediaEvents?.resume()
            }
        }
    }

    /**
     * Uses ctaWidth, ctaHeight, padding and margin, so it must run after onAttachedToWindow has
     * computed them. A blank landingButton text falls back to a built-in default label.
     */
    fun createCtaButton(style: String): Button {
        val button = Button(context)
        val ctaText = vastAd.nativeItem.landingButton
        button.text = if (ctaText.isBlank()) "더 알아보기" else ctaText
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.BLACK)
        // The drawable replaces the black colour background that was set just above.
        button.background = ContextCompat.getDrawable(button.context, R.drawable.radius)
        button.setPadding(padding, padding, padding, padding)

        button.layoutParams = FrameLayout.LayoutParams(ctaWidth, ctaHeight).apply {
            setMargins(margin, margin, margin, margin)
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }

        // The CTA passes flag value 1 to ClickHandler directly, a value not listed among the
        // companion flags.
        button.setOnClickListener(ClickHandler(this, 1))

        return button
    }

    /**
     * Also clears listenersAdded so the next addPlayerListeners call registers the listeners
     * again.
     */
    fun removePlayerListeners() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)
        listenersAdded = false
    }

    /**
     * Acts only for "ctp": any configuration change pauses playback. A change to portrait also
     * shows the play button and hides the pause button.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        if (configuration == null || configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (playType == "ctp") {
                pausePlayer()
            }
        } else if (playType == "ctp") {
            pausePlayer()
            pauseButton.visibility = GONE
            playButton.visibility = VISIBLE
        }
    }

    /**
     * The teardown order matters. The timer and the tracking messages are stopped before
     * release(), and playerCreated is cleared so a later attach builds a new player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        if (progressTimer != null) {
            progressTimer!!.cancel()
            progressTimer = null
        }
        removePlayerListeners()
        // Cancels each pending PlayerMessage so none fire after the player is released.
        for (type in trackingEvents.keys) {
            if (trackingEvents[type] != null) {
                trackingEvents[type]!!.cancel()
                trackingEvents[type] = null
            }
        }
        exoPlayer.release()
        // The layout tied to the released player goes too, so a later attach adds the only one.
        removeView(playerView.parent as View)
        playerCreated = false
        // The OMID session is finished even after a replay has cleared omidEnabled.
        if (omidEnabled || adSession != null) {
            this.adEvents = null
            this.mediaEvents = null
            if (adSession != null) {
                adSession?.finish()
            }
            adSession = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The attached guard avoids touching lateinit views that do not exist before the first attach.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (attached) {
            mute()
            handlePause()
        }
    }

    /**
     * Marks the view as resumed, which onAttachedToWindow and hidePlayPauseButtons later check.
     * "atp" starts playback, and any other play type shows the play button.
     */
    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        if (attached) {
            pauseButton.visibility = GONE
            if (resumed) {
                if (playType == "atp") {
                    this.startPlayer()
                }
                else {
                    playButton.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Must be set before attach to take effect, because only volumeButtonArea reads it.
     */
    fun setAdCompleted(adCompleted: Boolean) {
        this.adCompleted = adCompleted
    }

    fun setAdListener(adListener: AdListener2) {
        this.adListener = adListener
    }

    fun setPlaytype(playtype: String) {
        this.playType = playtype
    }

    /**
     * Must be called before the view is attached, because onAttachedToWindow reads vastAd without
     * a check.
     */
    fun setVastAd(vastAd: VastAd) {
        this.vastAd = vastAd
    }

    /**
     * Shows the seconds left in the countdown badge while the player knows the duration.
     */
    fun updateCountdown() {
        if (!attached || !playerCreated) {
            return
        }
        val duration = exoPlayer.duration
        if (duration > 0) {
            val left = ((duration - exoPlayer.currentPosition).coerceAtLeast(0L) / 1000L).toInt()
            durationText.text = left.toString()
        }
    }

    fun unmute() {
        muted = false
        exoPlayer.volume = 1f
        volumeButton.setImageResource(R.drawable.mute_96x96)
        if (omidEnabled) {
            mediaEvents?.volumeChange(1f)
        }
    }

    /**
     * Fires each tracking URL of the given type that has not been sent yet (sendCount 0), with a
     * plain GET. replay() zeroes sendCount so they fire again.
     */
    fun sendTrackings(trackingType: String) {
        val trackings = vastAd.creative.trackingEvents[trackingType] ?: return
        for (tracking in trackings) {
            if (tracking.url.isEmpty() || tracking.sendCount > 0) {
                continue
            }
            tracking.sendCount++
            val url = tracking.url.toHttpUrlOrNull() ?: continue
            httpClient.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.w(TAG, "tracking $trackingType failed: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
    }

    /**
     * The first READY fires the impression ("imp") trackings and the OMID impression; ENDED shows
     * the end screen and fires "complete"; an error fires "error" and is passed to the listener.
     */
    inner class PlayerEventListener : Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> if (!videoReady) {
                    videoReady = true
                    sendTrackings("imp")
                    if (omidEnabled) {
                        adEvents?.impressionOccurred()
                    }
                }
                Player.STATE_ENDED -> {
                    adCompleted = true
                    playState = PlayState.COMPLETE
                    progressTimer?.cancel()
                    progressTimer = null
                    sendTrackings("complete")
                    playButton.visibility = GONE
                    pauseButton.visibility = GONE
                    videoDurationView.visibility = GONE
                    volumeButton.visibility = GONE
                    if (hasCta) {
                        ctaButton.visibility = VISIBLE
                    }
                    endScreenView.visibility = VISIBLE
                    adListener?.onVideoCompleted()
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            playState = PlayState.ERROR
            sendTrackings("error")
            adListener?.onVideoError(error.message ?: "playback error")
        }
    }

    /**
     * Keeps the player at the video's aspect ratio across the full width.
     */
    inner class VideoEventListener : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            if (width <= 0 || height <= 0 || !attached) {
                return
            }
            val viewWidth = if (this@VastVideoView.width > 0) this@VastVideoView.width else screenSize.x
            playerView.layoutParams.height = (viewWidth * height * pixelWidthHeightRatio / width).toInt()
            playerView.requestLayout()
        }
    }

    /**
     * Click flags passed to ClickHandler to tell the controls apart.
     */
    companion object {
        private const val TAG = "VastVideoView"
        private const val FLAG_PLAY = 0
        private const val FLAG_VOLUME = 2
        private const val FLAG_COVI = 3
        private const val FLAG_PAUSE2 = 4
        private const val FLAG_REPLAY = 5
    }
}
