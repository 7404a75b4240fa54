/*
 * The home tab: the piggy bank that the user taps to earn. The server hands out a reward plan, a
 * list of amounts, one per tap (0 is a heart instead of money). Each tap takes the next amount,
 * shows it over the pig and counts the shared total up; the last tap of the plan asks the server
 * to award the plan's cash and hearts, and the awarded totals replace the counted ones before a
 * new plan is fetched. Before the award the main ad of today's slot (the one MainActivity preloaded
 * for PrefManager.todayAdCount) is shown; the loading view shows while that ad still loads and the
 * ad view while it is due. The menu buttons open the booster, point, touch-guide and cycle dialogs
 * and the other screens; the total shown is the activity view model's totalMoney. Clicks,
 * observers and results go through the hub classes beside this one (HomeFragmentClickListener,
 * HomeFragmentResponseMapper, HomeFragmentResultCallback, HomeFragmentSwitchFunction,
 * HomeFragmentUserResultHandler) to the static handlers of the companion.
 */
package kr.pelnolia.moneypig.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import dagger.hilt.android.AndroidEntryPoint
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kr.pelnolia.domain.model.api.CashPointPlanResponse
import kr.pelnolia.domain.model.api.HeartPointResponse
import kr.pelnolia.domain.model.api.RewardPlanResponse
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentHomeBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivity
import kr.pelnolia.moneypig.ui.event.EventActivity
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog
import kr.pelnolia.moneypig.ui.home.dialog.CycleDialog
import kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheet
import kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialog
import kr.pelnolia.moneypig.ui.setting.SettingActivity
import kr.pelnolia.moneypig.ui.web.WebViewActivity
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
    private var bounceJob: Job? = null
    private val increaseDelay = Ref.LongRef().apply { element = 20L }

    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeFragmentResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )
    /** Screens whose RESULT_OK changes the balance (the money lottery) come back through here. */
    @Suppress("UNCHECKED_CAST")
    private val moneyRefreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeFragmentResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    companion object {
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }

        /** An amount from this much up is shown with the big payout animation. */
        const val HUGE_MONEY = 100

        fun newInstance() = HomeFragment()

        @JvmStatic
        fun onFirstDrawClick(fragment: HomeFragment, view: View) {
            // MainActivity opens the first-draw celebration when the server says it is due.
            fragment.activityViewModel.getFirstDrawStatus()
        }

        @JvmStatic
        fun onQnaClick(fragment: HomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", "https://help.example/%EC%9E%90%EC%A3%BC-%EB%AC%BB%EB%8A%94-%EC%A7%88%EB%AC%B8")
                putExtra("title", fragment.getString(R.string.setting_question))
                putExtra("type", "qna")
            })
        }

        @JvmStatic
        fun onGoalClick(fragment: HomeFragment, view: View) {
            PointBottomSheet.newInstance().apply {
                setCallback { index -> fragment.showGoalActivity(if (index == 0) "history" else "rank") }
            }.showAllowingStateLoss(fragment.parentFragmentManager, "PointBottomSheet")
        }

        @JvmStatic
        fun onPigClick(fragment: HomeFragment, view: View) = fragment.onPigClick()

        @JvmStatic
        fun onHugeMoneyClick(fragment: HomeFragment, view: View) {
            fragment.binding.hugeMoneyLayout.visibility = View.INVISIBLE
            fragment.setButtonStatus(fragment.currentButtonTouchCount)
        }

        /** The permission card: allow asks for the notification permission, deny ends the onboarding. */
        @JvmStatic
        fun onOnboardingPermissionClick(fragment: HomeFragment, view: View) {
            fragment.binding.alertDialogLayout.visibility = View.GONE
            if (view.id == R.id.allowButton) {
                fragment.permissionLauncher.launch(PERMISSIONS)
            } else {
                PrefManager.isOnboarding = false
                fragment.setButtonStatus(fragment.currentButtonTouchCount)
            }
        }

        @JvmStatic
        fun onAdNotReadClick(fragment: HomeFragment, view: View) {
            Toast.makeText(fragment.requireContext(), R.string.ad_not_read_5_seconds_text, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onNoticeClick(fragment: HomeFragment, view: View) {
            PrefManager.eventRedDotClick = true
            fragment.binding.eventRedDot.visibility = View.GONE
            MixpanelManger.viewed_event_chuseok()
            fragment.startActivity(Intent(fragment.requireContext(), EventActivity::class.java))
        }

        @JvmStatic
        fun onLotteryClick(fragment: HomeFragment, view: View) = fragment.showMoneyTicketActivity()

        @JvmStatic
        fun onZenvitecClick(fragment: HomeFragment, view: View) {
            (fragment.activity as? MainActivity)?.showMissionActivity()
        }

        @JvmStatic
        fun onAdjoeClick(fragment: HomeFragment, view: View) {
            (fragment.activity as? MainActivity)?.showPlayTimeAdjoe()
        }

        @JvmStatic
        fun onCoupangClick(fragment: HomeFragment, view: View) {
            (fragment.activity as? MainActivity)?.showShoppingActivity()
        }

        @JvmStatic
        fun onInviteClick(fragment: HomeFragment, view: View) {
            AnalyticsManager.tap_friend_invite()
            (fragment.activity as? MainActivity)?.showInviteActivity()
        }

        @JvmStatic
        fun onBoosterClick(fragment: HomeFragment, view: View) {
            BoosterDialog.newInstance().showAllowingStateLoss(fragment.parentFragmentManager, "BoosterDialog")
        }

        @JvmStatic
        fun onSettingClick(fragment: HomeFragment, view: View) = fragment.showSettingActivity()

        /** A new plan: its taps start from the first amount and the server's balance is shown. */
        @JvmStatic
        fun rewardPlanObserver(fragment: HomeFragment, response: RewardPlanResponse): Any = with(fragment) {
            plan = response.data.rewardPlan.plan
            currentButtonTouchCount = 0
            activityViewModel.totalMoney.value = response.data.totalCashPoint
            PrefManager.totalMoney = response.data.totalCashPoint
            setButtonStatus(currentButtonTouchCount)
        }

        /** The plan was paid: the paid balance replaces the counted one and the next plan is asked for. */
        @JvmStatic
        fun cashPointObserver(fragment: HomeFragment, response: CashPointPlanResponse): Any = with(fragment) {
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

        @JvmStatic
        fun heartPointObserver(fragment: HomeFragment, response: HeartPointResponse): Any = with(fragment) {
            binding.heartTextView.text = PrefManager.todayHeartCount.toString()
        }

        /** A call that could not reach the server. */
        @JvmStatic
        fun networkErrorObserver(fragment: HomeFragment, message: String?): Any =
            Toast.makeText(fragment.requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()

        /** A call the server refused: its message is shown. */
        @JvmStatic
        fun apiErrorObserver(fragment: HomeFragment, message: String?): Any =
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

        @JvmStatic
        fun onPermissionResult(fragment: HomeFragment, result: Map<String, Boolean>) {
            MixpanelManger.notification_popup(result.values.all { it })
            fragment.initPushMessage()
            fragment.setButtonStatus(fragment.currentButtonTouchCount)
        }

        @JvmStatic
        fun onMoneyRefreshResult(fragment: HomeFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.activityViewModel.totalMoney.value = PrefManager.totalMoney
                fragment.activityViewModel.cashPointBalance()
            }
        }

        /** The overlay permission's settings page answered: the onboarding ends as with the notification answer. */
        @JvmStatic
        fun onOverlayResult(fragment: HomeFragment, result: ActivityResult) = fragment.initPushMessage()

        /** The five main ad slots' actions: each runs the action given for when its ad is over. */
        @JvmStatic
        fun invokeAdActionFirst(nextAction: Function0<*>): Any? = nextAction()

        @JvmStatic
        fun invokeAdActionSecond(nextAction: Function0<*>): Any? = nextAction()

        @JvmStatic
        fun invokeAdActionThird(nextAction: Function0<*>): Any? = nextAction()

        @JvmStatic
        fun invokeAdActionFourth(nextAction: Function0<*>): Any? = nextAction()

        @JvmStatic
        fun invokeAdActionFifth(nextAction: Function0<*>): Any? = nextAction()

        /** The plan's ad is over (watched or not shown): the plan and its hearts are awarded. */
        @JvmStatic
        fun onAdWatched(fragment: HomeFragment): Any = with(fragment) {
            activityViewModel.isMainAdShowing.value = false
            (activity as? MainActivity)?.initAdMainAfterShow()
            PrefManager.todayAdCount = PrefManager.todayAdCount + 1
            viewModel.getTotalCashPoint()
            viewModel.getTotalHeartPoint()
        }

        /** The Kakao profile: its nickname becomes the user's nickname on the server. */
        @JvmStatic
        fun kakaoLoginInfoHandler(fragment: HomeFragment, user: User?, error: Throwable?): Any = with(fragment) {
            if (error == null) viewModel.setUserProfile(user?.kakaoAccount?.profile?.nickname)
        }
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
        binding.eventRedDot.visibility = if (PrefManager.eventRedDotClick) View.GONE else View.VISIBLE
        binding.appInfoTextView.visibility = if (PrefManager.needGetFirstDrawReward) View.VISIBLE else View.GONE
        onClick()
        viewModel.getRewardPlan()
        lifecycleScope.launch(Dispatchers.IO) { initBuzzPolicy() }
        Playtime.init(requireContext(), getString(R.string.adjoe_sdk_hash), PlaytimeOptions(), HomeFragmentPlayTimeAdjoeListener())
        if (PrefManager.userInfo?.user?.nickname.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            UserApiClient.instance.me(callback = HomeFragmentUserResultHandler(this) as (User?, Throwable?) -> Unit)
        }
    }

    private fun onClick() {
        val handlers = listOf(
            binding.appInfoTextView, binding.chatButton, binding.moneyLayout, binding.pigContainer,
            binding.hugeMoneyLayout, binding.allowButton, binding.adLoadingView, binding.eventButton,
            binding.moneyTicketButton, binding.zenvitecButton, binding.adjoeButton, binding.coupangButton,
            binding.inviteButton, binding.boosterButton, binding.settingButton
        )
        handlers.forEachIndexed { selector, view -> view.setOnClickListener(HomeFragmentClickListener(this, selector)) }
        binding.pigImageView.setOnClickListener(HomeFragmentClickListener(this, 3))
        binding.notAllowButton.setOnClickListener(HomeFragmentClickListener(this, 5))
        binding.dummyButton.setOnClickListener {
            TouchGuideDialog.newInstance().showAllowingStateLoss(parentFragmentManager, "TouchGuideDialog")
        }
    }

    /**
     * The pig's idle bounce, while the tab is shown and resumed (the settings' animation switch
     * turns it off): it rises, rests and falls. Each move is shorter than the runner's wait after
     * it, so the pig rests between moves.
     */
    private fun startIdleBounce() {
        if (!PrefManager.isAnimationEnable || isHidden || view == null || bounceJob?.isActive == true) return
        val pig = binding.pigImageView
        val runner = BounceAnimationRunner(
            ObjectAnimator.ofFloat(pig, View.TRANSLATION_Y, 0f, -24f).setDuration(400),
            ObjectAnimator.ofFloat(pig, View.TRANSLATION_Y, -24f, -28f).setDuration(50),
            ObjectAnimator.ofFloat(pig, View.TRANSLATION_Y, -28f, 0f).setDuration(700),
            ObjectAnimator.ofFloat(pig, View.TRANSLATION_Y, 0f, -24f).setDuration(700)
        )
        bounceJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { runner.run() }
    }

    override fun onResume() {
        super.onResume()
        startIdleBounce()
    }

    override fun onPause() {
        bounceJob?.cancel()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) bounceJob?.cancel() else startIdleBounce()
    }

    /**
     * Takes the next amount of the plan. Taps are ignored while no plan is loaded, while the
     * count-up of the last tap runs, or once the plan is used up and its ad and award are pending;
     * a plan whose ad could not be loaded asks for it again.
     */
    private fun onPigClick() {
        if (plan.isEmpty()) return
        if (currentButtonTouchCount >= plan.size) {
            if (activityViewModel.isMainAdShowing.value == true && activityViewModel.currentLoadingStatus().value != true) showMainAd()
            return
        }
        if (increaseJob?.isActive == true) return
        (activity as? MainActivity)?.playVibration()
        val amount = plan[currentButtonTouchCount]
        currentButtonTouchCount++
        PrefManager.tabPigCount = PrefManager.tabPigCount + 1
        setButtonStatus(currentButtonTouchCount)
        bouncePig()
        val origin = activityViewModel.totalMoney.value?.coerceAtLeast(0) ?: 0
        if (amount == 0) {
            PrefManager.todayHeartCount = PrefManager.todayHeartCount + 1
            binding.heartTextView.text = PrefManager.todayHeartCount.toString()
            binding.earnMoneyTextView.text = getString(R.string.home_heart_earn_text)
        } else {
            PrefManager.todayMoneyCount = PrefManager.todayMoneyCount + amount
            binding.earnMoneyTextView.text = getString(R.string.earn_money_text, amount)
            flyCoin()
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
            // The plan is used up: its ad shows, and the award and the next plan follow it.
            if (currentButtonTouchCount >= plan.size) showMainAd()
        }
    }

    private fun bouncePig() {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.pigImageView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.92f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.92f, 1f)
        ).setDuration(150).start()
    }

    /** A coin rises out of the pig and fades for each amount of money. */
    private fun flyCoin() {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.coinImageView,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -120f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
        ).setDuration(400).start()
    }

    /**
     * Shows the main ad of today's slot, as MainActivity's initAdMain chose it, and awards the plan
     * when it is over. A slot whose ad has not come yet shows the loading view meanwhile.
     */
    private fun showMainAd() {
        val main = activity as? MainActivity ?: return
        // Binding the view model again makes the loading view follow today's slot.
        binding.setVariable(1, activityViewModel)
        val loading = activityViewModel.currentLoadingStatus()
        if (loading.value == null) loading.value = true
        activityViewModel.isMainAdShowing.value = true
        val watched = HomeFragmentSwitchFunction(this, 5)
        @Suppress("UNCHECKED_CAST")
        fun action(selector: Int) = HomeFragmentSwitchFunction(watched, selector) as () -> Unit
        val count = PrefManager.todayAdCount
        if (count > 50) {
            when (count % 2) {
                0 -> main.showRewardAdMain3(action(0))
                else -> main.showRewardAdMain2(action(4))
            }
        } else {
            when (count % 10) {
                0, 5 -> main.showRewardAdMain1(action(3))
                1, 2, 3, 4 -> main.showInterstitialAdMain1(action(2))
                else -> main.showInterstitialAdMain2(action(1))
            }
        }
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

    /** Called once the notification permission answer is in. */
    fun initPushMessage() {
        binding.alertDialogLayout.visibility = View.GONE
        PrefManager.isOnboarding = false
    }

    fun showSettingActivity() {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    /** The Huvle opt-in sheet (push routes "home/huvle"). */
    fun showHuvleActivity() {
        (activity as? MainActivity)?.showHuvleBottomSheet()
    }

    /** The money lottery; a ticket bought there changes the balance shown here. */
    fun showMoneyTicketActivity() {
        MixpanelManger.viewed_lottery()
        moneyRefreshLauncher.launch(Intent(requireContext(), MoneyTicketActivity::class.java).apply {
            putExtra("total_money", activityViewModel.totalMoney.value ?: 0)
        })
    }

    private fun showGoalActivity(type: String) {
        startActivity(Intent(requireContext(), GoalActivity::class.java).apply { putExtra("type", type) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun addObserver() {
        val observers = listOf(
            viewModel.rewardPlanResponse, viewModel.cashPointPlanResponse, viewModel.heartPointPlanResponse,
            viewModel.onException, viewModel.onError
        )
        observers.forEachIndexed { selector, liveData ->
            liveData.observe(viewLifecycleOwner, HomeFragmentObserverWrapper(HomeFragmentResponseMapper(this, selector) as (Any?) -> Unit))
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
