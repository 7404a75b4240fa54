/*
 * Shows the friend-recommendation reward during the splash flow. It rotates an image and counts
 * the shared activity view model's totalMoney up by rewardPoint. The continue button vibrates and
 * then calls SplashActivity.moveMainActivity("Y"). initView binds the activity view model, runs
 * initData and then wires the click, so the vibrator exists before any tap. The count-up job is
 * kept so onDestroy can cancel it.
 */
package kr.pelnolia.moneypig.ui.splash

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentRecommendResultBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class RecommendResultFragment : Hilt_RecommendResultFragment<FragmentRecommendResultBinding, RecommendResultFragmentViewModel>() {

    private val activityViewModel by activityViewModels<SplashActivityViewModel>()
    override val viewModel by viewModels<RecommendResultFragmentViewModel>()
    override val layout = R.layout.fragment_recommend_result

    private var increaseJob: Job? = null
    private var vibrator: Vibrator? = null

    /**
     * Counts totalMoney up in steps of 10, one every 50 ms, starting from its current value (0 if
     * null). For example, money 125 gives 12 steps ending at origin+120, because integer division
     * drops the remainder. Money below 10 gives an empty range and no change.
     */
    private fun increaseMoney(money: Int) {
        val originMoney = activityViewModel.totalMoney.value ?: 0
        val multi = 10
        val count = money / multi
        increaseJob = lifecycleScope.launch(Dispatchers.Main){
            (1..count).forEach { i ->
                activityViewModel.totalMoney.value = (i * multi + originMoney)
                delay(50)
            }
        }
    }

    private fun initData() {
        binding.titleTextView.text = getString(R.string.friend_recommend_result_title)
        binding.messageTextView.text = getString(R.string.friend_recommend_result_message)
        ObjectAnimator.ofFloat(binding.gloryImageView, "rotation", 0f, 40f).apply { duration = 2000 }.start()

        increaseMoney(activityViewModel.rewardPoint)

        // Android 12 (S) and later get the default vibrator through VibratorManager, while older
        // versions use the vibrator service directly.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireActivity().getSystemService(android.content.Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireActivity().getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    private fun onClick() {
        binding.continueButton.setOnClickListener {
            playVibration()
            (activity as SplashActivity?)?.moveMainActivity("Y")
        }
    }

    /**
     * Does nothing when haptics are disabled. An amplitude of 0 maps to the default amplitude, and
     * before API 26 only the duration is used.
     */
    private fun playVibration(amplitude: Int = 10, duration: Long = 50) {
        if(!PrefManager.isHapticEnable) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(duration, (if (amplitude == 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude)))
        } else {
            vibrator?.vibrate(duration)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)
        initData()
        onClick()
    }

    override fun addObserver() {

    }

    override fun onBackPressed() {
        //do nothing
    }

    companion object {
        /** Continue: on to the main screen as a new user. */
        @JvmStatic
        fun onViewClick(fragment: RecommendResultFragment, view: View) {
            fragment.playVibration()
            (fragment.activity as SplashActivity?)?.moveMainActivity("Y")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the count-up so it stops writing to the shared totalMoney after this fragment is
        // destroyed.
        increaseJob?.cancel()
        increaseJob = null
    }

}
