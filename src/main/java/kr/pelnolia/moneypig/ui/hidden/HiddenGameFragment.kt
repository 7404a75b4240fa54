/*
 * Runs a timed catch game: reward images cycle by weighted random choice, each shown for a random
 * time, until the user touches the screen. The touch keeps the amount on screen, asks the view
 * model for the award and shows the result. startGame launches a Main-thread coroutine that loops
 * while gameIn is true. Touch, close and onDestroy clear gameIn and cancel gameJob to stop it.
 * gameCompleteCount, compared with the activity view model's gamesPerMission, decides whether the
 * next button offers a reward ad and another round or closes the activity.
 */
package kr.pelnolia.moneypig.ui.hidden

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.HiddenMissionAwardResponse
import kr.pelnolia.domain.model.api.HiddenMissionChance
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentHiddenGameBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager

/**
 * Hilt-injected fragment that shares HiddenActivityViewModel with its host activity and owns its
 * own HiddenGameFragmentViewModel for the award request.
 */
@AndroidEntryPoint
class HiddenGameFragment :
    Hilt_HiddenGameFragment<FragmentHiddenGameBinding, HiddenGameFragmentViewModel>() {

    companion object {
        fun newInstance() = HiddenGameFragment()
    }

    private val activityViewModel by activityViewModels<HiddenActivityViewModel>()
    override val viewModel: HiddenGameFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_hidden_game
    /**
     * Loop condition for the game coroutine. startGame sets it to true, and a touch, the close
     * button and onDestroy set it to false.
     */
    private var gameIn = true
    /**
     * Amount of the reward on screen. Each round starts it at 2, and its value at the moment of
     * the touch is the amount sent for the award and shown in the result.
     */
    private var currentAmount = 0
    /**
     * Rounds finished so far. It is raised once per touch in showTouchResult and read by the close
     * and next-button handlers.
     */
    private var gameCompleteCount = 0
    private var gameJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // data binding variable for the activity view model
        binding.setVariable(1, activityViewModel)
        // The award goes to the open mission of the status the screen was opened with.
        viewModel.missionId = activityViewModel.status.missions.firstOrNull()?._id ?: ""
        activity?.window?.statusBarColor = Color.parseColor("#353C4A")
        startGame()
        onClick()
    }

    /**
     * Stops the loop so the coroutine does not keep running after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        gameIn = false
        gameJob?.cancel()
        gameJob = null
    }

    private fun onClick() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        // Only ACTION_DOWN is handled. Disabling the container means Android no longer delivers
        // touches to this listener, so a round is scored once until startGame enables it again.
        binding.containerLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.containerLayout.setEnabled(false)
                binding.containerLayout.setClickable(false)
                (activity as? HiddenActivity)?.playVibration(100, 120)
                // The loop is stopped before currentAmount is read, so no further showReward call
                // can change it.
                gameIn = false
                gameJob?.cancel()
                gameJob = null
                viewModel.hiddenMissionAward(currentAmount)
                showTouchResult()
                // Returning true consumes the down event. Other actions fall through to false.
                return@setOnTouchListener true
            }
            false
        }
        binding.nextButton.setOnClickListener {
            onAdLoadingClick(it)
        }
        binding.adLoadingButton.setOnClickListener {
            onAdNotReadClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        gameIn = false
        gameJob?.cancel()
        gameJob = null
        // No finished round removes only this fragment, and 1 to 3 finish the activity. Any other
        // count leaves the screen open with the loop already stopped.
        when (gameCompleteCount) {
            0 -> {
                (activity as? HiddenActivity)?.removeFragment(this)
            }

            1, 2, 3 -> {
                activity?.finish()
            }
        }
    }

    private fun onAdLoadingClick(view: View) {
        (activity as? HiddenActivity)?.playVibration()
        // With 1 or 2 rounds remaining, a reward ad is shown and a new round follows. For example,
        // with gamesPerMission 3 the first touch leaves 2. Any other remainder finishes the
        // activity.
        when (activityViewModel.status.gamesPerMission - gameCompleteCount) {
            1, 2 -> {
                MixpanelManger.tap_surprise_mission_ad()
                showRewardAdStartGame()
            }

            else -> {
                activity?.finish()
            }
        }
    }

    /**
     * Shows a fixed long toast and does nothing else.
     */
    private fun onAdNotReadClick(view: View) {
        Toast.makeText(
            requireContext(),
            R.string.ad_not_read_5_seconds_text,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Brings the image for the amount to the front. Amounts other than 1, 2, 5, 10 and 15 leave
     * the previous image on top. It then suspends for one randomly chosen exposure time.
     */
    private suspend fun showReward(reward: HiddenMissionChance) {
        (activity as? HiddenActivity)?.playVibration()
        when (reward.amount) {
            1 -> binding.reward1ImageView.bringToFront()
            2 -> binding.reward2ImageView.bringToFront()
            5 -> binding.reward5ImageView.bringToFront()
            10 -> binding.reward10ImageView.bringToFront()
            15 -> binding.reward15ImageView.bringToFront()
        }
        // delay is cancellable, so cancelling gameJob usually takes effect here.
        delay(reward.exposureTimes.random().toLong())
    }

    private fun showRewardAdStartGame() {
        (activity as? HiddenActivity)?.showRewardAdHidden {
            onRewardAdShown()
        }
    }

    /**
     * Runs only after the activity invokes the ad callback, and starts a fresh round at amount 2.
     */
    private fun onRewardAdShown() {
        startGame()
    }

    private fun showTouchResult() {
        // The sparkle animation loads asynchronously and plays once its composition is ready.
        LottieCompositionFactory.fromRawRes(context, R.raw.sparkle)
            .addListener { composition ->
                binding.confettiLottieView.setComposition(composition)
                binding.confettiLottieView.playAnimation()
            }
        // Amounts 1, 2 and 5 use the first title and 10 and 15 the second. Other amounts leave the
        // title unchanged.
        when (currentAmount) {
            1 -> {
                binding.reward1ImageView.bringToFront()
                binding.titleTextView.text = getString(
                    R.string.catch_dony_result_title,
                    currentAmount.toString()
                )
            }

            2 -> {
                binding.reward2ImageView.bringToFront()
                binding.titleTextView.text = getString(
                    R.string.catch_dony_result_title,
                    currentAmount.toString()
                )
            }

            5 -> {
                binding.reward5ImageView.bringToFront()
                binding.titleTextView.text = getString(
                    R.string.catch_dony_result_title,
                    currentAmount.toString()
                )
            }

            10 -> {
                binding.reward10ImageView.bringToFront()
                binding.titleTextView.text = getString(
                    R.string.catch_dony_result_title_2,
                    currentAmount.toString()
                )
            }

            15 -> {
                binding.reward15ImageView.bringToFront()
                binding.titleTextView.text = getString(
                    R.string.catch_dony_result_title_2,
                    currentAmount.toString()
                )
            }
        }
        gameCompleteCount++
        val remainCount = activityViewModel.status.gamesPerMission - gameCompleteCount
        // For example, with gamesPerMission 3, the first touch leaves 2 and the second leaves 1,
        // so both offer another chance. The third leaves 0 and hides the close button. A remainder
        // of 3 or more also takes the final branch.
        when (remainCount) {
            1, 2 -> {
                // Sets the ad-loading flag only when it has never been set, so later rounds do not
                // overwrite a value set elsewhere.
                if (activityViewModel.isHiddenAdLoading.value == null) {
                    activityViewModel.isHiddenAdLoading.value = true
                }
                binding.bodyTextView.text = getString(
                    R.string.catch_dony_result_more_chance_body,
                    remainCount.toString()
                )
                binding.nextButtonTextView.text =
                    getString(R.string.catch_dony_more_chance_btn_text)
                binding.closeButton.setImageResource(R.drawable.ic_close)
            }

            else -> {
                binding.closeButton.visibility = View.INVISIBLE
                binding.bodyTextView.text = getString(R.string.catch_dony_result_body)
                binding.nextButtonTextView.text = getString(R.string.common_close)
            }
        }
        binding.bodyTextView.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
    }

    private fun startGame() {
        gameIn = true
        binding.containerLayout.setEnabled(true)
        binding.containerLayout.setClickable(true)
        binding.titleTextView.setText(R.string.catch_dony_title)
        binding.bodyTextView.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
        // Runs on the main thread, so the loop and the touch listener never change currentAmount
        // at the same time.
        gameJob = lifecycleScope.launch(Dispatchers.Main) {
            val rewards = activityViewModel.status.probabilities.rewards
            // first throws NoSuchElementException when no reward has amount 2.
            currentAmount = 2
            showReward(rewards.first {
                (it.amount == currentAmount)
            })
            while (gameIn) {
                // weighted random pick among the rewards other than the current one
                val nextReward =
                    rewards.filter { it.amount != currentAmount }
                // For example, if the other rewards have probabilities 50, 30 and 20, the range is
                // 1..100. A percent of 60 passes 50, stops at 80 and picks the second reward. A
                // zero sum gives an empty range, and random() then throws.
                val probabilityRange =
                    IntRange(
                        1,
                        nextReward.fold(0) { acc, hiddenMissionChance -> acc + hiddenMissionChance.probability }
                    )
                val percent = probabilityRange.random()
                var accumulate = 0
                val reward =
                    nextReward.first {
                        accumulate += it.probability
                        return@first percent <= accumulate
                    }
                currentAmount = reward.amount
                showReward(reward)
            }
        }
    }

    /**
     * Logs the awarded points, then sets a completion flag for the source screen in
     * activityViewModel.from. Hours 0 to 11 use the first set of flags and later hours the second.
     * An unknown source sets nothing.
     */
    private fun onMissionAwardSucceeded(response: HiddenMissionAwardResponse) {
        MixpanelManger.viewed_surprise_mission_finish(response.data.awardedPoint)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hour in 0..11) {
            when (activityViewModel.from) {
                "withdraw" -> PrefManager.todayHiddenMissionExchangeComplete1 = true
                "roulette" -> PrefManager.todayHiddenMissionRouletteComplete1 = true
                "quiz" -> PrefManager.todayHiddenMissionQuizComplete1 = true
                "touch" -> PrefManager.todayHiddenMissionTouchComplete1 = true
                "lottery" -> PrefManager.todayHiddenMissionTicketComplete1 = true
            }
        } else {
            when (activityViewModel.from) {
                "withdraw" -> PrefManager.todayHiddenMissionExchangeComplete2 = true
                "roulette" -> PrefManager.todayHiddenMissionRouletteComplete2 = true
                "quiz" -> PrefManager.todayHiddenMissionQuizComplete2 = true
                "touch" -> PrefManager.todayHiddenMissionTouchComplete2 = true
                "lottery" -> PrefManager.todayHiddenMissionTicketComplete2 = true
            }
        }
    }

    /**
     * The server message is ignored, and a generic network-error toast is shown.
     */
    private fun onMissionAwardFailed(message: String) {
        Toast.makeText(
            requireContext(),
            R.string.network_error_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onBackPressed() {
        //  닫기 불가
    }

    /**
     * Bound to viewLifecycleOwner, so the award callbacks stop once the view is destroyed.
     */
    override fun addObserver() {
        viewModel.hiddenMissionAwardResponse.observe(viewLifecycleOwner, this::onMissionAwardSucceeded)
        viewModel.hiddenMissionAwardFail.observe(viewLifecycleOwner, this::onMissionAwardFailed)
    }
}
