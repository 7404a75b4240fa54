/*
 * Shows a full-screen tutorial dialog in which a lottie intro plays, a remote video starts three
 * seconds later, and a close button unlocks only after a timed countdown. initView builds the
 * player paused and schedules the delayed start. The player listener then launches the countdown
 * once playback is actually running. Pressing close runs the caller's callback and dismisses the
 * dialog. The player and the coroutine jobs are shared fields that onDestroy releases and cancels.
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogTutorialDummyBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.fadeIn
import A5.X
import J4.z_2
import M4.a_2
import G8.o_2
import L3.G_2
import L3.K0
import L3.M0_2
import L3.b0_2
import L3.d0_2
import L3.m_2
import L3.o0_2
import L3.p0_2
import L3.p_2
import L3.q0
import L3.q_2
import L3.r0_2
import L3.s0
import L3.t0
import N3.f
import N4.u_2
import z4.c_2

@AndroidEntryPoint
class TutorialDummyDialog :
    Hilt_TutorialDummyDialog<DialogTutorialDummyBinding, TutorialDummyDialogViewModel>() {

    /**
     * Kept false, and onBackPressed is left empty, so the close button's listener is the only path
     * in this class that invokes onNext and dismisses.
     */
    override var touchOutSideToDismiss: Boolean = false
        set(value) {
            field = value
        }
    override var backPressToDismiss: Boolean = false
        set(value) {
            field = value
        }

    override val viewModel: TutorialDummyDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_tutorial_dummy
    override var dialogWidthScale: Float = 1f

    /**
     * Read only when close is tapped, so setCallback must run before then; if it was never set,
     * the safe call skips it and the dialog still dismisses.
     */
    private var onNext: (() -> Unit)? = null
    /**
     * Holds the delayed reveal-and-play coroutine, not a dismissal; onDestroy cancels it so it
     * can't touch views or the player after destruction.
     */
    private var dismissJob: Job? = null
    private var timerJob: Job? = null
    private var closeJob: Job? = null

    fun setCallback(
        callback: () -> Unit
    ) {
        onNext = callback
    }

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        MixpanelManger.viewed_tutorial_ad_video()
        // Must run before dismissJob is launched so the player exists when the delayed coroutine
        // sets play-when-ready; a null player would make that call a silent no-op.
        initAdPlayer()

        x.i.e(context, R.raw.before_ad).b { composition ->
            binding.beforeAdLottieView.run {
                setComposition(composition)
                playAnimation()
            }
        }

        binding.bodyTextView.text = UtilManager.setBoldSpan(getString(R.string.ad_close_info_text), getString(R.string.ad_close_info_text_bold))

        // Runs on Main because it touches views; at t = 3000 ms the video layout fades in and
        // playback is requested, which later fires onIsPlayingChanged.
        dismissJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)

            binding.dummyAdLayout.fadeIn()
            (player as o_2?)?.setPlayWhenReady(true)
        }

        binding.adCloseButton.setOnClickListener {
            // The callback runs before dismissing, and dismissAllowingStateLoss avoids the
            // exception a plain dismiss throws after state has been saved.
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Null until initAdPlayer and again after releasePlayer; every use goes through a safe call or
     * cast, so those calls do nothing while it is null.
     */
    private var player: q_2? = null
    private fun initAdPlayer() {
        val player = p_2(requireContext())

        a_2.m(!player.s)
        player.s = true

        this@TutorialDummyDialog.player = G_2(player, null)

        binding.playerView.setPlayer(this@TutorialDummyDialog.player).also {
            // With the controller off the user can't pause or seek, so the countdown's timing
            // isn't interrupted by user input.
            binding.playerView.setUseController(false)
        }

        // The video is fetched from a fixed remote address, so its start depends on the network.
        val uri = "https://moneypig.s3.ap-northeast-2.amazonaws.com/onboarding_ad_new.mp4"
        val mediaItem = b0_2.b(uri)

        this@TutorialDummyDialog.player?.let { (it as o_2).d(X.u(mediaItem)) }
        this@TutorialDummyDialog.player?.prepare()

        // Prepared but held paused; the three-second coroutine flips this to true, so the prepare
        // step doesn't have to wait until then.
        this@TutorialDummyDialog.player?.let { (it as o_2).setPlayWhenReady(false) }

        this@TutorialDummyDialog.player?.l(object : r0_2 {

            override fun onTracksChanged(tracks: M0_2) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: d0_2) {
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: d0_2) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            }

            // Only true transitions act, so the countdown is tied to frames actually playing
            // rather than to the end of the three-second delay.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && timerJob == null) {
                    startSkipCountdown()
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerError(error: PlaybackException) {
                if (timerJob == null) {
                    startSkipCountdown()
                }
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPositionDiscontinuity(
                oldPosition: s0,
                newPosition: s0,
                reason: Int
            ) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: o0_2) {
            }

            @Deprecated("Deprecated in Java")
            override fun onSeekProcessed() {
            }

            override fun onVideoSizeChanged(videoSize: u_2) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onEvents(player: t0, events: q0) {
            }

            override fun onTimelineChanged(timeline: K0, reason: Int) {

            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
            }

            override fun onTrackSelectionParametersChanged(parameters: z_2) {
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            }

            override fun onAvailableCommandsChanged(availableCommands: p0_2) {
            }

            override fun onDeviceInfoChanged(deviceInfo: m_2) {
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            }

            override fun onAudioAttributesChanged(audioAttributes: f) {
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
            }

            @Deprecated("Deprecated in Java")
            override fun onCues(cues: MutableList<Any?>) {
            }

            override fun onCues(cueGroup: c_2) {
            }

            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onMediaItemTransition(mediaItem: b0_2?, reason: Int) {
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            }

            override fun onMetadata(metadata: Metadata) {
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }
        })
    }

    private fun releasePlayer() {
        binding.playerView.setPlayer(null)
        // The view is detached before release so it no longer holds the player; nulling the field
        // turns later safe calls into no-ops.
        player?.release()
        player = null
    }

    private fun startSkipCountdown() {
        // Timeline from playback start: 1000 ms, then the button appears disabled showing 5s. Each
        // label lasts 1200 ms (5s to 1s), so the fade begins at 1000 + 5 × 1200 = 7000 ms. The
        // close icon appears about 150 ms after that.
        timerJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // Disabled before it becomes visible so the countdown can't be tapped through.
            binding.adCloseButton.isEnabled = false
            binding.adCloseButton.visibility = View.VISIBLE
            binding.countDownTextView.text = "5s"
            delay(1200)
            binding.countDownTextView.text = "4s"
            delay(1200)
            binding.countDownTextView.text = "3s"
            delay(1200)
            binding.countDownTextView.text = "2s"
            delay(1200)
            binding.countDownTextView.text = "1s"
            delay(1200)
            binding.countDownTextView.animate()
                .alpha(0f)
                .setDuration(150)
                .withEndAction {
                    binding.countDownTextView.visibility = View.GONE
                    // Alpha is reset to 1 after hiding so the text isn't left transparent if it is
                    // made visible again.
                    binding.countDownTextView.alpha = 1f

                    // 닫기 아이콘 애니메이션 + 클릭 가능
                    binding.adCloseImageView.alpha = 0f
                    binding.adCloseImageView.visibility = View.VISIBLE
                    // Enabled in the fade's end action, so taps only work once the countdown text
                    // is gone.
                    binding.adCloseButton.isEnabled = true
                    binding.adCloseImageView.animate()
                        .alpha(1f)
                        .setDuration(150)
                        .start()
                }
                .start()
        }
    }

    override fun onStart() {
        super.onStart()

        // Sizing is applied here because the dialog window exists by onStart; fitting the decor to
        // system windows keeps the full-screen content inside the status and navigation bars.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            WindowCompat.setDecorFitsSystemWindows(this, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The root animation's listener is cleared before cancelling, so cancelling can't trigger
        // its callbacks during teardown.
        binding.rootView.animate().setListener(null).cancel()

        releasePlayer()
        dismissJob?.cancel()
        dismissJob = null

        timerJob?.cancel()
        timerJob = null

        closeJob?.cancel()
        closeJob = null
    }

    /**
     * Empty, so back presses do nothing while the dialog is open.
     */
    override fun onBackPressed() {

    }

    companion object {
        /**
         * Takes no arguments; the close callback must be supplied separately through setCallback.
         */
        fun newInstance() = TutorialDummyDialog()
    }
}
