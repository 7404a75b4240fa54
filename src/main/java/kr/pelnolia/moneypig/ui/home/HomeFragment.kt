/*
 * The home tab: the piggy bank that the user taps to earn. The server hands out a reward plan, a
 * list of amounts, one per tap (0 is a heart instead of money). Each tap takes the next amount,
 * shows it over the pig and counts the shared total up; the last tap of the plan asks the server
 * to award the plan's cash and hearts, and the awarded totals replace the counted ones before a
 * new plan is fetched. The menu buttons open the booster, point, touch-guide and cycle dialogs and
 * the other screens; the total shown is the activity view model's totalMoney.
 */
package kr.pelnolia.moneypig.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentHomeBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog
import kr.pelnolia.moneypig.ui.home.dialog.CycleDialog
import kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheet
import kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialog
import kr.pelnolia.moneypig.ui.setting.SettingActivity
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.showWithDialogStyle

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    val activityViewModel: MainActivityViewModel by activityViewModels()
    override val viewModel: HomeFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_home

    /** 0 for the plain pig, 1 for the rainbow pig (users past the booster cycles). */
    var mode = 0
    /** How many amounts of the current plan have been taken by taps. */
    var currentButtonTouchCount = 0
    private var plan: List<Int> = emptyList()
    private var increaseJob: Job? = null
    private val increaseDelay = Ref.LongRef().apply { element = 20L }

    companion object {
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }

        /** An amount from this much up is shown with the big payout animation. */
        const val HUGE_MONEY = 100

        fun newInstance() = HomeFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)
        mode = if (PrefManager.newUserCycleCount > 10) 1 else 0
        binding.hugeMoneyLayout.visibility = View.INVISIBLE
        binding.alertDialogLayout.visibility = View.GONE
        binding.earnMoneyTextView.visibility = View.INVISIBLE
        binding.heartTextView.text = PrefManager.todayHeartCount.toString()
        binding.boosterProgress.max = 10F
        binding.boosterProgress.progress = PrefManager.newUserCycleCount
        binding.boosterLayout.visibility = if (PrefManager.newUserCycleCount < 10) View.VISIBLE else View.GONE
        onClick()
        viewModel.getRewardPlan()
        lifecycleScope.launch(Dispatchers.IO) { initBuzzPolicy() }
        Playtime.init(requireContext(), getString(R.string.adjoe_sdk_hash), PlaytimeOptions(), HomeFragmentPlayTimeAdjoeListener())
    }

    private fun onClick() {
        binding.pigContainer.setOnClickListener { onPigClick() }
        binding.pigImageView.setOnClickListener { onPigClick() }
        binding.hugeMoneyLayout.setOnClickListener {
            binding.hugeMoneyLayout.visibility = View.INVISIBLE
            setButtonStatus(currentButtonTouchCount)
        }
        binding.boosterButton.setOnClickListener {
            BoosterDialog.newInstance().showAllowingStateLoss(parentFragmentManager, "BoosterDialog")
        }
        binding.moneyLayout.setOnClickListener {
            PointBottomSheet.newInstance().apply {
                setCallback { index -> showGoalActivity(if (index == 0) "history" else "rank") }
            }.showAllowingStateLoss(parentFragmentManager, "PointBottomSheet")
        }
        binding.dummyButton.setOnClickListener {
            TouchGuideDialog.newInstance().showAllowingStateLoss(parentFragmentManager, "TouchGuideDialog")
        }
        binding.settingButton.setOnClickListener { showSettingActivity() }
        binding.inviteButton.setOnClickListener {
            AnalyticsManager.tap_friend_invite()
            (activity as? MainActivity)?.showInviteActivity()
        }
        binding.coupangButton.setOnClickListener { (activity as? MainActivity)?.showShoppingActivity() }
        binding.adjoeButton.setOnClickListener { (activity as? MainActivity)?.showPlayTimeAdjoe() }
        binding.zenvitecButton.setOnClickListener { (activity as? MainActivity)?.showMissionActivity() }
        binding.allowButton.setOnClickListener {
            binding.alertDialogLayout.visibility = View.GONE
            (activity as? MainActivity)?.permissionRequester?.launch(PERMISSIONS)
        }
        binding.notAllowButton.setOnClickListener {
            binding.alertDialogLayout.visibility = View.GONE
            PrefManager.isOnboarding = false
            setButtonStatus(currentButtonTouchCount)
        }
    }

    /**
     * Takes the next amount of the plan. Taps are ignored while no plan is loaded, while the
     * count-up of the last tap runs, or once the plan is used up and its award is pending.
     */
    private fun onPigClick() {
        if (plan.isEmpty() || currentButtonTouchCount >= plan.size) return
        if (increaseJob?.isActive == true) return
        (activity as? MainActivity)?.playVibration()
        val amount = plan[currentButtonTouchCount]
        currentButtonTouchCount++
        PrefManager.tabPigCount = PrefManager.tabPigCount + 1
        bouncePig()
        val origin = activityViewModel.totalMoney.value?.coerceAtLeast(0) ?: 0
        if (amount == 0) {
            PrefManager.todayHeartCount = PrefManager.todayHeartCount + 1
            binding.heartTextView.text = PrefManager.todayHeartCount.toString()
            binding.earnMoneyTextView.text = getString(R.string.home_heart_earn_text)
        } else {
            PrefManager.todayMoneyCount = PrefManager.todayMoneyCount + amount
            binding.earnMoneyTextView.text = getString(R.string.earn_money_text, amount)
        }
        binding.earnMoneyTextView.showWithDialogStyle(200L)
        increaseJob = lifecycleScope.launch(Dispatchers.Main) {
            if (amount >= HUGE_MONEY) {
                binding.hugeMoneyTitleTextView.text = getString(R.string.huge_money_title)
                hugeMoneyAnimation(
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.pigImageView,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f)
                    ).setDuration(300),
                    ObjectAnimator.ofFloat(binding.pigImageView, View.ALPHA, 1f, 0.3f).setDuration(300),
                    ObjectAnimator.ofFloat(binding.hugeMoneyLayout, View.ALPHA, 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(binding.gloryImageView, View.ROTATION, 0f, 40f).setDuration(2000)
                )
                binding.pigImageView.alpha = 1f
                binding.pigImageView.scaleX = 1f
                binding.pigImageView.scaleY = 1f
            }
            if (amount > 0) increaseMoney(amount, origin, increaseDelay)
            if (currentButtonTouchCount >= plan.size) {
                // The plan is used up: the server awards it and the next plan is fetched after.
                viewModel.getTotalCashPoint()
                viewModel.getTotalHeartPoint()
            }
        }
    }

    private fun bouncePig() {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.pigImageView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.92f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.92f, 1f)
        ).setDuration(150).start()
    }

    /** Shows how many taps are left in the current plan on the touch balloon. */
    fun setButtonStatus(touchCount: Int) {
        val left = (plan.size - touchCount).coerceAtLeast(0)
        binding.tooltipTextView.text = getString(R.string.home_touch_left_text, left)
    }

    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun View.showWithAnimation() = showWithDialogStyle()

    /** Called by MainActivity once the notification permission answer is in. */
    fun initPushMessage() {
        binding.alertDialogLayout.visibility = View.GONE
        PrefManager.isOnboarding = false
    }

    fun showSettingActivity() {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    private fun showGoalActivity(type: String) {
        startActivity(Intent(requireContext(), GoalActivity::class.java).apply { putExtra("type", type) })
    }

    override fun addObserver() {
        viewModel.rewardPlanResponse.observe(viewLifecycleOwner) { response ->
            plan = response.data.rewardPlan.plan
            currentButtonTouchCount = 0
            activityViewModel.totalMoney.value = response.data.totalCashPoint
            PrefManager.totalMoney = response.data.totalCashPoint
            setButtonStatus(currentButtonTouchCount)
        }
        viewModel.cashPointPlanResponse.observe(viewLifecycleOwner) { response ->
            activityViewModel.totalMoney.value = response.data.totalCashPoint
            PrefManager.totalMoney = response.data.totalCashPoint
            activityViewModel.currentTouchCycle++
            PrefManager.newUserCycleCount = PrefManager.newUserCycleCount + 1
            binding.boosterProgress.progress = PrefManager.newUserCycleCount
            when (PrefManager.newUserCycleCount) {
                50 -> CycleDialog.newInstance("cycle_50").showAllowingStateLoss(parentFragmentManager, "CycleDialog")
                100 -> CycleDialog.newInstance("cycle_100").showAllowingStateLoss(parentFragmentManager, "CycleDialog")
            }
            viewModel.getRewardPlan()
        }
        viewModel.heartPointPlanResponse.observe(viewLifecycleOwner) {
            binding.heartTextView.text = PrefManager.todayHeartCount.toString()
        }
    }

    override fun onBackPressed() {
        (activity as? MainActivity)?.activityBackPressed()
    }

    override fun onDestroyView() {
        increaseJob?.cancel()
        super.onDestroyView()
    }
}
