/*
 * Shows the money ticket screen: a looping shine sweep, a Lottie effect, buttons that act through
 * the host activity and the activity-scoped view model, and a list of recent winners that advances
 * on its own. Winner data arrives through LiveData observed in addObserver. The first non-empty
 * response builds the adapter and starts a loop that moves the list forward every three seconds.
 * Later updates only replace the list. The animations pause in onPause, resume in onResume, and
 * are cancelled together with the scroll loop in onDestroy.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.animation.LinearInterpolator

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieCompositionFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.WinnerInfo
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentMoneyTicketBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.ui.benefit.ticket.adapter.WinnerHeadAdapter
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed

@AndroidEntryPoint
class MoneyTicketFragment :
    Hilt_MoneyTicketFragment<FragmentMoneyTicketBinding, MoneyTicketFragmentViewModel>() {
    /**
     * Scoped to the host activity, so totalMoney, isLoading and headIndex are shared with the
     * activity and its other fragments instead of being reset with this fragment.
     */
    private val activityViewModel by activityViewModels<MoneyTicketActivityViewModel>()
    override val viewModel by viewModels<MoneyTicketFragmentViewModel>()
    override val layout: Int = R.layout.fragment_money_ticket

    /**
     * Holds the auto-scroll loop launched in initWinnerHeadAdapter, so onDestroy can cancel it.
     */
    private var scrollJob: Job? = null

    // 슬라이딩 애니메이션
    private var shineAnimation: ObjectAnimator? = null

    // 최신 당첨자 목록 어댑터
    private var winnerHeadAdapter: WinnerHeadAdapter? = null

    companion object {
        fun newInstance() = MoneyTicketFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 데이터 바인딩 변수 id 1 에 액티비티 ViewModel 연결
        binding.setVariable(1, activityViewModel)
        initData()
        onClick()
    }

    private fun onClick() {
        with(binding) {
            backButton.setOnClickListener {
                onBackPressed()
            }
            winnerButton.setOnClickListener {
                (activity as MoneyTicketActivity?)?.showTicketWinnerFragment()
            }
            totalTicketButton.setOnClickListener {
                // Opens the dialog only when the fragment manager has not saved its state and no
                // fragment is already tagged "TicketDialog", so repeated taps never stack dialogs.
                if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("TicketDialog") == null) {
                    val ticketDialog = TicketDialog.newInstance()
                    ticketDialog.showAllowingStateLoss(parentFragmentManager, "TicketDialog")
                }
            }
            ctaButton.setOnClickListener {
                (activity as MoneyTicketActivity?)?.playVibration()
                // A null total counts as 0. With a total of 4, the join bottom sheet is shown;
                // with 5 or more, the purchase runs.
                if ((this@MoneyTicketFragment.activityViewModel.totalMoney.value ?: 0) < 5) {
                    (activity as MoneyTicketActivity?)?.showUserJoinBottomSheet()
                } else {
                    this@MoneyTicketFragment.activityViewModel.buyMoneyTicket()
                }
            }
        }
    }

    override fun addObserver() {
        activityViewModel.winnerMoneyTicketResponse.observe(viewLifecycleOwner) { response ->
            val data = response.data
            if (!data.isNullOrEmpty()) {
                initWinnerHeadAdapter(data)
            }
        }

        activityViewModel.updateWinnerList.observe(viewLifecycleOwner) { winnerInfo ->
            if (!winnerInfo.isNullOrEmpty()) {
                winnerHeadAdapter?.initList(winnerInfo)
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored only while isLoading is true; null or false finishes the activity with
        // RESULT_OK.
        if (activityViewModel.isLoading.value != true) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    // Animation 효과 및 LottieView 초기화
    private fun initData() {
        // Moves the shine view along X from -300 to 2500 at a constant speed, taking 2.5 seconds
        // per sweep and repeating without end; the lifecycle methods below pause, resume and
        // cancel it.
        shineAnimation = ObjectAnimator.ofFloat(binding.shineView, "translationX", -300f, 2500f).apply {
            duration = 2500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        // The composition loads asynchronously; the listener assigns it to the view and starts
        // playback only once loading finishes.
        LottieCompositionFactory.fromRawRes(
            context,
            R.raw.money_ticket_main_effect
        ).addListener { result ->
            binding.mainLottieView.setComposition(result)
            binding.mainLottieView.playAnimation()
        }
    }

    private fun initWinnerHeadAdapter(winnerList: List<WinnerInfo>) {
        // Creates the adapter once and reuses it, so later calls only refresh its list.
        if (winnerHeadAdapter == null) { winnerHeadAdapter = WinnerHeadAdapter() }
        binding.winnerHeadRecyclerView.adapter = winnerHeadAdapter
        winnerHeadAdapter?.initList(winnerList)
        // Jumps straight to the saved headIndex so the rotation continues from its last position
        // instead of starting at the first winner.
        binding.winnerHeadRecyclerView.scrollToPosition(activityViewModel.headIndex)
        scrollJob?.cancel()
        scrollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(3000L)
                // headIndex only grows here; after nine seconds it has risen by three.
                activityViewModel.headIndex += 1

                binding.winnerHeadRecyclerView.smoothScrollToPositionWithSpeed(activityViewModel.headIndex,500f)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        scrollJob?.cancel()
        scrollJob = null
        shineAnimation?.cancel()
        shineAnimation = null
        binding.mainLottieView.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        shineAnimation?.pause()
        binding.mainLottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Logs a lottery view event on every resume, so returning to this screen is counted again.
        MixpanelManger.viewed_lottery()
        shineAnimation?.resume()
        binding.mainLottieView.resumeAnimation()
    }
}
