/*
 * Builds a step preview screen. Setup logs a view event, attaches a banner ad that follows the
 * fragment lifecycle, and sets the comment button label from a stored flag. It also starts a
 * coroutine that scrolls the voice list forward every three seconds. Tapping the button plays a
 * vibration and a confetti animation, opens the comment dialog unless one is already shown, and
 * after 500 ms stores the completion flag. The dialog callback and the delayed coroutine both call
 * initData, so the label follows PrefManager.stepCommentComplete whichever runs first.
 */
package kr.pelnolia.moneypig.ui.step

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentStepBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.dialog.ClickDispatcher
import kr.pelnolia.moneypig.ui.step.adapter.StepVoiceAdapter
import kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

@AndroidEntryPoint
class StepFragment : Hilt_StepFragment<FragmentStepBinding, StepFragmentViewModel>() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()
    override val viewModel: StepFragmentViewModel by viewModels()

    /**
     * Kept on the fragment and created only when null, so a rebuilt view reattaches the same
     * adapter instance.
     */
    private var stepVoiceAdapter : StepVoiceAdapter? = null
    /**
     * Handle to the auto-scroll loop, kept so onDestroy can cancel it.
     */
    private var scrollJob: Job? = null

    override val layout: Int = R.layout.fragment_step

    override fun initView(savedInstanceState: Bundle?) {
        MixpanelManger.viewed_pedometer_preview()

        initKakaoBannerAd()
        initData()
        initAdapter()
        onClick()
    }

    private fun initAdapter() {
        if(stepVoiceAdapter == null) {
            stepVoiceAdapter = StepVoiceAdapter()
        }

        binding.stepVoiceRecyclerView.adapter = stepVoiceAdapter

        // The target index only grows: after nine seconds it asks for position 3. The loop ends
        // only when the job is cancelled or the view's lifecycleScope ends.
        scrollJob = viewLifecycleOwner.lifecycleScope.launch {

            var idx = 0
            while (isActive) {
                delay(3000)

                idx+=1
                binding.stepVoiceRecyclerView.smoothScrollToPositionWithSpeed(idx, 500f)
            }
        }
    }

    override fun onBackPressed() {
        (activity as MainActivity?)?.activityBackPressed()
    }

    /**
     * Cancels the scroll loop and drops the handle so no later tick touches the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollJob?.cancel()
        scrollJob = null
    }

    override fun addObserver() {
    }

    /**
     * Picks cta_2 once the comment flag is set and cta_1 otherwise. It is called again after the
     * dialog callback and the delayed flag write.
     */
    fun initData() {
        if(PrefManager.stepCommentComplete) {
            binding.commentButtonTextView.text = getString(R.string.pedometer_teaser_cta_2)
        } else {
            binding.commentButtonTextView.text = getString(R.string.pedometer_teaser_cta_1)
        }
    }

    private fun initKakaoBannerAd() {
        val adView = BannerAdView(requireActivity())
        adView.setClientId("YOUR_ADFIT_CLIENT_ID")
        adView.setAdListener(object : AdListener {
            override fun onAdLoaded() {
            }
            override fun onAdFailed(errorCode: Int) {
            }
            override fun onAdClicked() {
            }
        })

        // Forwards the view's resume, pause and destroy events to the ad view, so the ad
        // pauses with the screen and is released on destroy.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(){
                adView.resume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(){
                adView.pause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(){
                adView.destroy()
            }
        })

        // The view is placed in the container before loadAd requests content.
        binding.adfitBannerContainer.addView(adView)
        adView.loadAd()
    }

    private fun onClick() {
        binding.commentButton.setOnClickListener(ClickDispatcher(this, 4))
    }

    companion object {
        fun newInstance() = StepFragment()

        /** The comment button's click (ClickDispatcher kind 4). */
        @JvmStatic
        fun onCommentClick(fragment: StepFragment, view: View) = with(fragment) {
            MixpanelManger.tap_pedometer_preorder()

            (activity as MainActivity?)?.playVibration()
            LottieCompositionFactory.fromRawRes(requireContext(), R.raw.moneypig_rainbow_confetti).addListener { composition: LottieComposition ->
                binding.confettiLottieView1.setComposition(composition)
                binding.confettiLottieView1.playAnimation()
            }

            // The tag lookup stops repeated taps from stacking a second dialog under the same tag.
            if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("TicketDialog") == null) {
                val ticketDialog = StepCommentDialog.newInstance()
                ticketDialog.setCallback {
                    Toast.makeText(requireContext(), R.string.pedometer_teaser_toast, Toast.LENGTH_SHORT).show()
                    initData()
                }
                ticketDialog.showAllowingStateLoss(parentFragmentManager, "TicketDialog")

            }

            // Runs whether or not the dialog was shown or confirmed. After 500 ms it marks the
            // comment complete and refreshes the label.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                PrefManager.stepCommentComplete = true
                initData()
            }
        }
    }
}
