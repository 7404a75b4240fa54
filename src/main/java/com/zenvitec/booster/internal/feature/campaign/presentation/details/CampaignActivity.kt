/*
 * Shows a single campaign screen. onCreate inflates the layout and waits until a user dependency
 * component exists, either right away or after an asynchronous login check. Then it builds the
 * views for each campaign type and starts observing the view model. Each onResume asks the view
 * model to load the campaign named in the launch intent, by id or by serialized type. Each emitted
 * state then toggles the progress bar, the error view and the view for the selected campaign type.
 * Actions from the rendered views return through small listener classes to the view model or open
 * the app market, and lifecycle callbacks check that viewModel is initialized before using it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.extensions.setupWindowInsets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Overrides the page and tag properties of DestroyableAppCompatActivity and exposes the current
 * campaign id from the view model.
 */
internal class CampaignActivity : DestroyableAppCompatActivity() {

    /**
     * Assigned in onCreate before injection or any view work, so every handler below can use it
     * without a check.
     */
    lateinit var binding: BstActivityCampaignBinding

    lateinit var viewModel: CampaignViewModel
    /**
     * Each per-type view is created once in initViews and reused for every later state of that
     * type, instead of being rebuilt on each render.
     */
    lateinit var attendanceCampaignView: AttendanceCampaignView
    lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    lateinit var referralCampaignView: ReferralCampaignView
    lateinit var stampCampaignView: StampCampaignView
    lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    lateinit var campaignResultView: CampaignResultView
    /**
     * Nullable because it is created lazily on the first Modular state and then updated in place
     * on later Modular states, keeping the same instance across reloads.
     */
    var modularPageComponentView: ModularPageComponentView? = null
    /**
     * A vertical LinearLayout that gathers the update suggestion message and the update button for
     * Unknown campaign types.
     */
    lateinit var unknownCampaignView: LinearLayout

    /**
     * Filled by inject in onCreate or in injectDependencyWithResult, and read only in initViews,
     * so initViews must never run before a successful injection.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Holds the subscription to the login check started in onCreate when no user component exists
     * yet.
     */
    private val disposables = CompositeDisposable()

    /**
     * Falls back to Page.Unknown when read before initViews, for example while the login check is
     * still pending or after it failed.
     */
    override val buzzBoosterPage: Page
        get() = if (this::viewModel.isInitialized) viewModel.buzzBoosterPage else Page.Unknown

    /**
     * Null until initViews has created the view model, and also sent as an extra in the finish
     * broadcast.
     */
    val buzzBoosterCampaignId: String?
        get() = if (this::viewModel.isInitialized) viewModel.campaignId else null

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.CAMPAIGN

    /**
     * Uses the activity as lifecycle owner, so states arrive only while it is at least started.
     * Each state applies loading, then error, then campaign, in that order.
     */
    private fun observeViewState() {
        viewModel.viewState.observe(this) { viewState ->
            handleLoadingView(viewState.loading)
            showErrorView(viewState.error)
            handleSelectedCampaignView(viewState.campaignConfigPair, viewState.wasEnteredPage)
        }
    }

    /**
     * The container and the progress bar are mutually exclusive: exactly one of them is visible
     * after each call.
     */
    internal fun handleLoadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * A null pair means there is nothing to render, and the loading and error steps that ran
     * before this call decide what is visible.
     */
    internal fun handleSelectedCampaignView(
        campaignWithConfig: Pair<Campaign, BuzzBoosterConfig>?,
        showAnimation: Boolean,
    ) {
        if (campaignWithConfig == null) return

        // 같은 캠페인을 보여주는 다른 화면을 닫도록 알림
        val finishIntent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY").setPackage(applicationContext.packageName)
        // The campaign id and this instance's hashCode travel as extras, and the broadcast is sent
        // on every non-null render, not only on the first load.
        finishIntent.putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", buzzBoosterCampaignId)
        finishIntent.putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", hashCode())
        sendBroadcast(finishIntent)

        val campaign = campaignWithConfig.first
        val details = campaign.details
        val config = campaignWithConfig.second
        val type = details.type
        val brandColorTheme = config.brandColorTheme
        // The visit event is tracked on every render of a campaign, including the reloads
        // triggered by each onResume.
        viewModel.trackVisitEvent(campaign)
        // The toolbar is set before the type branch, so it also applies to Unknown and Deprecated
        // campaigns.
        binding.campaignToolbar.setToolbarComponent(details.toolbar)

        when (type) {
            is CampaignType.Attendance -> {
                // The anonymous listener forwards only FetchUrl actions to the view model and
                // ignores every other action type.
                attendanceCampaignView.renderView(
                    type.component,
                    brandColorTheme,
                    object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                            if (action is ComponentView.Action.FetchUrl) {
                                viewModel.actionCampaign(action.url)
                            }
                        }
                    },
                )
                // Clearing first detaches the reused view if it is still in the container, because
                // adding a view that already has a parent throws IllegalStateException.
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is CampaignType.AttendanceV2 -> {
                val actionListener = FetchUrlActionListener(this)
                attendanceV2CampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is CampaignType.Referral -> {
                referralCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is CampaignType.Stamp -> {
                val actionListener = FetchUrlActionListener2(this)
                stampCampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is CampaignType.Result -> {
                // showAnimation from the view state is consumed only by the result view.
                campaignResultView.renderView(type.component, showAnimation)
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is CampaignType.Modular -> {
                val actionListener = FetchUrlActionListener3(this)
                val rewardMessageDialogListener = RewardMessageDialogListener(this)
                // A local copy of the mutable property lets the null check smart cast it to a
                // non-null view.
                val modularView = modularPageComponentView
                if (modularView != null) {
                    modularView.updateView(type.component, actionListener, brandColorTheme)
                    binding.containerView.removeAllViews()
                    binding.containerView.addView(modularView)
                } else {
                    val newModularView = ModularPageComponentView(this)
                    modularPageComponentView = newModularView
                    // When the reward dialog detaches from the window, this listener reloads the
                    // campaign from the intent and refreshes the page after a reward.
                    newModularView.rewardMessageDialogListener = rewardMessageDialogListener
                    newModularView.createView(type.component, actionListener, brandColorTheme)
                    binding.containerView.addView(newModularView)
                }
            }
            is CampaignType.Unknown -> {
                // For a type this build does not recognize, an error message suggesting an update
                // is shown, with a button under it that opens the app market.
                val errorView = ErrorView(this)
                errorView.setMessage(R.string.bst_suggest_update_message)
                errorView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                unknownCampaignView.removeAllViews()
                unknownCampaignView.addView(errorView)

                val updateButton = TransparentButton(this)
                val updateMessage = getString(R.string.bst_go_update_message)
                val buttonComponent = TransparentButtonComponent("", updateMessage)
                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // A 16 dp top margin, converted to pixels with the button's context, separates the
                // button from the message above it.
                buttonParams.topMargin = 16.toPxInt(updateButton.context)
                buttonParams.gravity = Gravity.CENTER
                // MarketActionListener ignores the action's kind, so any action from this button
                // opens the market.
                updateButton.renderView(buttonComponent, buttonParams, brandColorTheme, MarketActionListener(this))
                unknownCampaignView.addView(updateButton)

                binding.containerView.removeAllViews()
                // Added with wrap_content sizing and centered in the frame.
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER,
                    ),
                )
            }
            is CampaignType.Deprecated -> {
                // Reuses the general load error view, which clears the container, and adds a short
                // toast. The toolbar set above stays visible.
                showErrorView(true)
                Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Showing the error also clears the container, so only the error remains. Hiding it leaves the
     * container's children untouched. It is called from the state observer and from the Deprecated
     * branch.
     */
    internal fun showErrorView(isVisible: Boolean) {
        if (isVisible) {
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    /**
     * The view model is created first so that later isInitialized checks pass. ViewModelProvider
     * returns the same instance for this activity across configuration changes.
     */
    private fun initViews() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this)
        unknownCampaignView.orientation = LinearLayout.VERTICAL

        // The toolbar icon simply closes the activity.
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
        observeViewState()
    }

    /**
     * The id extra takes priority, and the type extra is read only when no id is present. If
     * neither extra exists, nothing is loaded.
     */
    private fun loadCampaignFromIntent() {
        intent.getStringExtra(EXTRA_CAMPAIGN_ID)?.let {
            viewModel.loadCampaign(it)
        } ?: run {
            // From API 33 the typed overload is used. On older versions the untyped call plus a
            // safe cast yields null when the extra is not that type.
            val campaignType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_CAMPAIGN_TYPE,
                    com.zenvitec.booster.external.campaign.CampaignType::class.java,
                )
            } else {
                intent.getSerializableExtra(EXTRA_CAMPAIGN_TYPE)
                    as? com.zenvitec.booster.external.campaign.CampaignType
            }
            campaignType?.let {
                viewModel.loadCampaign(it)
            }
        }
    }

    /**
     * Injects when a component exists and reports whether one does, based on a second call to
     * getUserComponent.
     */
    private fun injectDependencyWithResult(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    /**
     * Tries the market scheme first. If no activity handles it, it opens the store's web page for
     * the same package id.
     */
    private fun startAppMarketActivity() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)),
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName),
                ),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a component present, injection and view setup run immediately. Otherwise the login
        // status is fetched on the io scheduler and handled on the main thread.
        BuzzBooster.userComponent?.inject(this)

        if (BuzzBooster.userComponent != null) {
            initViews()
            setupWindowInsets()
        } else {
            val disposable = BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLoggedIn ->
                        if (isLoggedIn && injectDependencyWithResult()) {
                            initViews()
                            setupWindowInsets()
                        } else {
                            finish()
                        }
                    },
                    {
                        finish()
                    },
                )
            disposables.add(disposable)
        }
    }

    /**
     * The opt-in view needs explicit teardown, and the guard covers the case where initViews never
     * ran.
     */
    override fun onDestroy() {
        if (this::optInMarketingCampaignView.isInitialized) {
            optInMarketingCampaignView.onDestroy()
        }
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Each pause is reported to the view model once initViews has created it.
     */
    override fun onPause() {
        super.onPause()
        if (this::viewModel.isInitialized) {
            viewModel.userEnteredPage()
        }
    }

    /**
     * Loading on every resume refreshes the campaign when the user returns. The load is skipped
     * while the view model is not yet created, as during the pending login check.
     */
    override fun onResume() {
        super.onResume()

        if (this::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    /**
     * FetchUrl 액션을 받으면 해당 URL로 캠페인 액션을 요청하는 Listener
     */
    internal class FetchUrlActionListener(val activity: CampaignActivity) : ComponentView.ActionListener {

        /**
         * Keeps a reference to the activity and serves the AttendanceV2 view.
         */
        override fun onAction(action: ComponentView.Action) {
            if (action is ComponentView.Action.FetchUrl) {
                activity.viewModel.actionCampaign(action.url)
            }
        }
    }

    /**
     * FetchUrl 액션을 받으면 해당 URL로 캠페인 액션을 요청하는 Listener
     */
    internal class FetchUrlActionListener2(val activity: CampaignActivity) : ComponentView.ActionListener {

        /**
         * Serves the Stamp view and behaves the same as FetchUrlActionListener.
         */
        override fun onAction(action: ComponentView.Action) {
            if (action is ComponentView.Action.FetchUrl) {
                activity.viewModel.actionCampaign(action.url)
            }
        }
    }

    /**
     * FetchUrl 액션을 받으면 해당 URL로 캠페인 액션을 요청하는 Listener
     */
    internal class FetchUrlActionListener3(val activity: CampaignActivity) : ComponentView.ActionListener {

        /**
         * Serves the Modular view and behaves the same as FetchUrlActionListener.
         */
        override fun onAction(action: ComponentView.Action) {
            if (action is ComponentView.Action.FetchUrl) {
                activity.viewModel.actionCampaign(action.url)
            }
        }
    }

    internal class MarketActionListener(val activity: CampaignActivity) : ComponentView.ActionListener {
        /**
         * Opens the app market for any action, and is used by the update button for Unknown
         * campaigns.
         */
        override fun onAction(action: ComponentView.Action) {
            activity.startAppMarketActivity()
        }
    }

    /**
     * 보상 지급 메시지 다이얼로그가 닫힐 때 실행되는 리스너
     */
    internal class RewardMessageDialogListener(val activity: CampaignActivity) : CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
        /**
         * Reloads from the launch intent, so the id or type chosen at start is requested again.
         */
        override fun onCampaignRewardMessageDialogDetachedFromWindow() {
            activity.loadCampaignFromIntent()
        }
    }

    companion object {
        /**
         * The extra keys are private, so callers must build intents through the factory methods
         * below for loadCampaignFromIntent to find them.
         */
        private const val EXTRA_CAMPAIGN_ID = "BuzzBoosterCampaignId"
        private const val EXTRA_CAMPAIGN_TYPE = "BuzzBoosterCampaignType"

        @JvmStatic
        fun startActivity(context: Context, campaignId: String) {
            // Starts the activity with the given context exactly as that context would start it,
            // adding no intent flags.
            context.startActivity(
                makeStartActivityIntent(context, campaignId),
            )
        }

        @JvmStatic
        fun startActivity(context: Context, campaignType: com.zenvitec.booster.external.campaign.CampaignType) {
            context.startActivity(
                makeStartActivityIntent(context, campaignType),
            )
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String): Intent {
            // Sets only the id extra, which makes loadCampaignFromIntent take the id path.
            return Intent(context, CampaignActivity::class.java).apply {
                putExtra(EXTRA_CAMPAIGN_ID, campaignId)
            }
        }

        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignType: com.zenvitec.booster.external.campaign.CampaignType,
        ): Intent {
            // Stores the type as a Serializable extra, which loadCampaignFromIntent reads back
            // only when no id extra is present.
            return Intent(context, CampaignActivity::class.java).apply {
                putExtra(EXTRA_CAMPAIGN_TYPE, campaignType)
            }
        }
    }
}
