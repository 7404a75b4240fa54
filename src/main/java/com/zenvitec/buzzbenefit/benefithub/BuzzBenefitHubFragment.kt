/*
 * Hosts a screen made of a stack of WebViews that a web page drives through a JavaScript bridge,
 * with a bottom banner and a full-screen error modal. onCreate injects use cases and reads the
 * config and entry point from the arguments. onCreateView checks SDK initialization, network and
 * age policy, and only then hands the fragment to InitialPageLoader. Messages posted from
 * JavaScript go to WebMessageHandler on the main thread, and the private action methods return
 * ActionResult values. Back presses and tab closing share navigateBackOrCloseTab, which treats the
 * last WebView in tabStack as the visible tab.
 */
package com.zenvitec.buzzbenefit.benefithub

import app.benefit.webbridge.AdAppIdProvider
import app.benefit.webbridge.InitialPageLoader
import app.benefit.webbridge.OpenNewTabTask
import app.benefit.webbridge.RemoteConfigsProvider
import app.benefit.webbridge.WebMessageHandler
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.databinding.ZenvitecFeedBenefithubFragmentBinding
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.WebViewError
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzad.benefit.utils.DeviceUtils
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Log tag used by every log call in this file.
 */
private const val TAG = "BuzzBenefitHubFragment"

/**
 * binding is non-null only between onCreateView and onDestroyView, so the methods that use
 * binding!! must run while the view exists.
 */
class BuzzBenefitHubFragment : Fragment() {
    /**
     * Set by feedComponent.inject in onCreate. If the SDK base was not initialized, onCreate
     * returns early and this stays unset, so reading it then throws.
     */
    @RestrictTo
    @field:Inject
    lateinit var optInPopUseCase: OptInPopUseCase
    @RestrictTo
    @field:Inject
    lateinit var privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase

    /**
     * Kept as a public value. The result flow in this class goes through activityResultLauncher
     * rather than a request code.
     */
    val requestCode = 60305

    /**
     * Assigned in onCreate from the arguments. When the extra is absent, a default config from the
     * builder is used, so it is set whenever onCreate gets past the initialization check.
     */
    lateinit var benefitHubConfig: BuzzBenefitHubConfig
    /**
     * Falls back to the UNKNOWN type when missing, and that type selects the feed banner placement
     * in initializeBuzzBanner.
     */
    lateinit var entryPoint: EntryPoint

    /**
     * The provider objects themselves serve as the lazy initializers, so their values are resolved
     * on first access and then cached.
     */
    internal val appId: String by lazy(AdAppIdProvider)
    private val remoteConfigs: RemoteConfigs by lazy(RemoteConfigsProvider.instance)

    // Continuation awaiting the result of launchActivityForResult
    private var activityResultContinuation: Continuation<ActivityResult>? = null

    /**
     * Registered in a property initializer because a fragment must register result callbacks
     * before it is created. The callback resumes whichever continuation launchActivityForResult
     * stored most recently.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            val cont = activityResultContinuation
            activityResultContinuation = null
            cont?.resume(result)
        }

    internal var binding: ZenvitecFeedBenefithubFragmentBinding? = null
    /**
     * The foreground tab is the last element. navigateBackOrCloseTab pops from the end and resumes
     * the new last WebView.
     */
    internal val tabStack: ArrayList<WebView> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated before the checks so binding exists for the later methods even on the
        // early-return path.
        binding = ZenvitecFeedBenefithubFragmentBinding.inflate(inflater, container, false)

        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            // With the SDK base uninitialized, a separate error layout is returned instead of
            // binding.root.
            return inflater.inflate(com.zenvitec.buzzad.benefit.base.R.layout.zenvitec_feed_error_layout, container, false)
        }

        // The network check comes first, so an offline user sees the network error even if age
        // policy would also block them.
        if (!DeviceUtils.isNetworkConnected(requireContext())) {
            val title = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_network_error)
            val description = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_network_error)
            showFullScreenError(title, description, null)
        } else {
            val config = BuzzAdBenefitBase.getInstance().config
            val userProfile = BuzzAdBenefitBase.getInstance().core.getUserProfile()
            val isRestrictedByFamiliesPolicyUseCase = IsRestrictedByFamiliesPolicyUseCase(config, userProfile)
            // In families-policy mode the use case decides by itself. Otherwise a birthYear of 0
            // is treated as unknown and never restricted, and only a known year is tested with
            // isChild.
            val isAgeRestricted =
                if (isRestrictedByFamiliesPolicyUseCase.isFamiliesPolicyModeEnabled()) {
                    isRestrictedByFamiliesPolicyUseCase()
                } else {
                    userProfile.birthYear != 0 &&
                        isRestrictedByFamiliesPolicyUseCase.isChild(userProfile.birthYear)
                }
            if (isAgeRestricted) {
                val title = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_age_policy)
                val description = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_age_policy)
                showFullScreenError(title, description, null)
            } else {
                // Runs in the view lifecycle scope, so the load is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    InitialPageLoader(this@BuzzBenefitHubFragment).load()
                }
            }
        }
        // The binding root is returned on the error paths too, because the error modal is part of
        // this same layout.
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeColors()
    }

    /**
     * Reads colors from the themed context so the day and night variants resolve. Light status bar
     * icons are chosen from the plain context's mode. The method also runs from
     * onConfigurationChanged, so the colors follow a mode switch.
     */
    private fun applyThemeColors() {
        val context = BuzzBenefitColorTheme.getThemedContext(requireContext())

        val insetsController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        insetsController.isAppearanceLightStatusBars = BuzzBenefitColorTheme.isLightMode(requireContext())

        val topBarBackground = ContextCompat.getColor(context, R.color.zenvitec_color_theme_background)
        requireActivity().window.statusBarColor = topBarBackground

        val contentBackground = ContextCompat.getColor(context, R.color.zenvitec_color_theme_background)
        binding!!.root.setBackgroundColor(contentBackground)

        val dimmerColor = ContextCompat.getColor(context, R.color.zenvitec_dimmer_default)
        binding!!.fullScreenErrorModalLayout.setBackgroundColor(dimmerColor)

        // getDrawable may return null, and in that case the layout's own background is kept.
        val dialogContentBackground = ContextCompat.getDrawable(context, R.drawable.zenvitec_v6_modal_background)
        if (dialogContentBackground != null) {
            binding!!.fullScreenErrorModalLayoutContent.background = dialogContentBackground
        }
        val dialogTitleTextColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_base_content)
        binding!!.fullScreenErrorModalTitle.setTextColor(dialogTitleTextColor)

        val dialogDescriptionTextColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_base_content_700)
        binding!!.fullScreenErrorModalDescription.setTextColor(dialogDescriptionTextColor)

        val buttonBackground = BuzzBenefitColorTheme.getButtonBackground(context)
        binding!!.fullScreenErrorModalButton.background = buttonBackground

        val buttonTextColor = ContextCompat.getColorStateList(context, R.color.zenvitec_components_button_type_emphasis_content)
        // Only the default color of the state list is applied, so pressed or disabled variants are
        // not reflected in the text color.
        buttonTextColor?.defaultColor?.let { binding!!.fullScreenErrorModalButton.setTextColor(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyThemeColors()
    }

    /**
     * Without an initialized SDK base, the method finishes the host only when it is the hub
     * activity. A fragment inside another activity just returns with its lateinit fields unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            val activity = activity
            if (activity != null && activity is BuzzBenefitHubActivity) {
                BuzzLog.e(TAG, "Finishing BuzzBenefitHubActivity activity.")
                activity.finish()
            }
            return
        }
        // A missing provider throws instead of leaving the injected use cases unset.
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.getFeedComponent().inject(this)

        // API 33 and newer use the typed getParcelable overload and older versions use the untyped
        // one. Both fall back to a default-built config when the arguments or the extra are
        // missing.
        benefitHubConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.let { it.getParcelable(EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
                } ?: BuzzBenefitHubConfig.Builder().build()
            } else {
                (
                    arguments?.getParcelable<BuzzBenefitHubConfig>(EXTRA_BENEFITHUB_CONFIG)
                        ?: BuzzBenefitHubConfig.Builder().build()
                )
            }
        entryPoint = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.let { it.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java) }
            } else {
                arguments?.getParcelable<EntryPoint>(EXTRA_ENTRY_POINT)
            }
        ) ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        BuzzLog.d(
            TAG,
            "onCreate intent extras" +
                "\n\tbenefitHubConfig: $benefitHubConfig" +
                "\n\t\troutePath: ${benefitHubConfig.routePath}" +
                "\n\t\tqueryParams: ${benefitHubConfig.queryParams}" +
                "\n\tentryPoint: $entryPoint" +
                "\n",
        )
        // Registered on the activity's dispatcher with this fragment as lifecycle owner, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The banner wrapper follows the fragment lifecycle through these forwarded onResume,
        // onPause and onDestroy calls.
        binding!!.buzzBannerViewWrapper.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.buzzBannerViewWrapper.onPause()
    }

    override fun onDestroyView() {
        // The banner is destroyed while binding still references it, before binding is cleared.
        binding!!.buzzBannerViewWrapper.onDestroy()
        super.onDestroyView()
        binding = null
    }

    /**
     * The when has no else branch, so every EntryPoint type must be listed. The POP types use the
     * pop placement and all others use the feed placement.
     */
    internal suspend fun initializeBuzzBanner() {
        val bannerPlacementId =
            when (entryPoint.type) {
                EntryPoint.Type.SHOW_BENEFITHUB,
                EntryPoint.Type.FEED,
                EntryPoint.Type.NATIVE,
                EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
                EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
                EntryPoint.Type.NATIVE_TO_HUB,
                EntryPoint.Type.INTERSTITIAL,
                EntryPoint.Type.CAROUSEL_SLIDE,
                EntryPoint.Type.CUSTOM_ENTRY_POINT,
                EntryPoint.Type.CUSTOM_FRAGMENT,
                EntryPoint.Type.DEEPLINK,
                EntryPoint.Type.MISSION_PACK,
                EntryPoint.Type.UNKNOWN,
                -> remoteConfigs.getFeedBottomBannerPlacementId()
                EntryPoint.Type.POP,
                EntryPoint.Type.POP_SERVICE_NOTI,
                EntryPoint.Type.IN_APP_POP,
                -> remoteConfigs.getPopBottomBannerPlacementId()
            }

        // An empty placement id leaves the banner unconfigured.
        if (bannerPlacementId.isNotEmpty()) {
            binding!!.buzzBannerViewWrapper.apply {
                setBuzzBannerConfig(
                    bannerPlacementId,
                    BuzzBannerWrapper.BannerSize.DYNAMIC,
                )
                // Called directly because the fragment may already be past onResume when this
                // suspend function runs.
                onResume()
            }
        }
    }

    /**
     * Enabled from the start, so the fragment handles back presses before the activity's default
     * handling does.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses that arrive after onDestroyView are ignored, since navigation needs
                // binding for the web view container.
                if (binding == null) {
                    return
                }

                navigateBackOrCloseTab(false)
            }
        }

    /**
     * JavaScript bridge methods are invoked on a WebView background thread, so the message is
     * processed in a coroutine on the view lifecycle scope's main dispatcher.
     */
    @JavascriptInterface
    @RestrictTo
    fun postMessage(message: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            WebMessageHandler(this@BuzzBenefitHubFragment, message).handle()
        }
    }

    /**
     * Suspends until the launcher callback resumes the stored continuation with the activity's
     * result. Only one continuation is held, so a second launch before the first returns gets a
     * canceled result at once.
     */
    private suspend fun launchActivityForResult(intent: Intent): ActivityResult =
        suspendCoroutine { cont ->
            if (activityResultContinuation != null) {
                cont.resume(ActivityResult(Activity.RESULT_CANCELED, null))
                return@suspendCoroutine
            }
            activityResultContinuation = cont
            activityResultLauncher.launch(intent, null)
        }

    /**
     * The list is sent as an ArrayList extra. Success needs both RESULT_OK and a true isCompleted
     * extra, and then the payload is the JSON object {"isCompleted": true}. Any other combination
     * is a Failure.
     */
    internal suspend fun openZenrovelInterstitialAd(orderedPlacementIdList: List<String>): ActionResult {
        if (orderedPlacementIdList.isEmpty()) {
            return ActionResult.Failure("orderedPlacementIdList is empty.")
        }

        val intent = Intent(requireContext(), ZenrovelInterstitialActivity::class.java)
        intent.putStringArrayListExtra("EXTRA_ORDERED_PLACEMENT_ID_LIST", ArrayList(orderedPlacementIdList))
        val activityResult = launchActivityForResult(intent)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val resultIntent = activityResult.data
            val isCompleted = resultIntent?.getBooleanExtra("isCompleted", false) ?: false
            BuzzLog.d(TAG, "openZenrovelInterstitialAd isCompleted: $isCompleted")
            return if (isCompleted) {
                val data =
                    JSONObject().apply {
                        put("isCompleted", isCompleted)
                    }
                ActionResult.Success(data)
            } else {
                ActionResult.Failure("Failed to open Zenrovel interstitial ad.")
            }
        } else {
            return ActionResult.Failure("Failed to open Zenrovel interstitial ad.")
        }
    }

    /**
     * Passes forceClose true, so the top tab is closed even if it has back history.
     */
    internal fun closeTab(): ActionResult {
        navigateBackOrCloseTab(true)
        return ActionResult.Success("")
    }

    /**
     * Example: with forceClose false and currentIndex 2, the top WebView goes back one page. At
     * index 0 with three tabs, the top tab is removed and the new top is resumed. With one tab,
     * the callback is disabled and the back press is re-dispatched so the activity handles it;
     * without disabling it, this callback would catch the press again.
     */
    private fun navigateBackOrCloseTab(forceClose: Boolean) {
        val lastTab = tabStack.lastOrNull()
        val history = lastTab?.copyBackForwardList()
        val currentIndex = history?.currentIndex

        // The null checks guard an empty tabStack, where lastTab, history and currentIndex are all
        // null.
        val shouldClose = lastTab != null && history != null && currentIndex != null &&
            (forceClose || currentIndex == 0)
        if (shouldClose) {
            if (tabStack.size == 1) {
                onBackPressedCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                tabStack.remove(lastTab)
                binding!!.webViewContainer.removeView(lastTab)
                lastTab.destroy()
                tabStack.lastOrNull()?.onResume()
            }
        } else {
            when {
                lastTab != null && history != null && currentIndex != null -> lastTab.goBack()
                else -> {
                    // With no tab present, the back press is handed on so the user can still leave
                    // the screen.
                    BuzzLog.w(TAG, "Invalid state: lastTab and historyList should not be null")
                    onBackPressedCallback.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. Any exception, for example when no activity can
     * handle the URL, is logged and returned as a Failure instead of crashing.
     */
    internal fun openExternalBrowser(url: String): ActionResult {
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            ActionResult.Success("")
        } catch (e: Exception) {
            BuzzLog.e(TAG, "openExternalBrowser Failed: $e")
            ActionResult.Failure("Failed to open external browser: $e")
        }
    }

    internal suspend fun openNewTab(url: String): ActionResult {
        // Invalid URLs fail with the numeric INVALID_URL code as text, so the page receives a code
        // rather than a message.
        if (!URLUtil.isValidUrl(url)) {
            BuzzLog.e(TAG, "openNewTab Failed: Invalid URL $url")
            return ActionResult.Failure(WebViewError.INVALID_URL.errorCode.toString())
        }
        // OpenNewTabTask is forced onto the main thread because WebViews must be created and
        // attached there.
        withContext(Dispatchers.Main) { OpenNewTabTask(this@BuzzBenefitHubFragment, url).run() }
        return ActionResult.Success("")
    }

    /**
     * An already active pop returns success without launching anything. A null intent means pop is
     * not integrated. After the activity returns, its result code is ignored, and success is
     * decided by checking isPopActivated again.
     */
    internal suspend fun openPop(): ActionResult {
        if (optInPopUseCase.isPopActivated()) {
            return ActionResult.Success("Pop is already activated.")
        }

        val optInPopActivityIntent =
            optInPopUseCase.getOptInPopActivityIntent(requireContext())
                ?: return ActionResult.Failure("Pop is not integrated.")

        val activityResult = launchActivityForResult(optInPopActivityIntent)
        BuzzLog.d(TAG, "openPop activityResult: $activityResult")

        return if (optInPopUseCase.isPopActivated()) {
            ActionResult.Success("Pop is activated.")
        } else {
            ActionResult.Failure("Failed to open pop.")
        }
    }

    internal fun requestAdIdPermission(): ActionResult {
        BuzzLog.e(TAG, "requestAdIdPermission: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    internal fun openAdIdPermissionSetting(): ActionResult {
        BuzzLog.e(TAG, "openAdIdPermissionSetting: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    internal fun share(string: String): ActionResult {
        Toast.makeText(requireContext(), "Not implemented: share", Toast.LENGTH_SHORT).show()
        return ActionResult.Failure("Not implemented")
    }

    /**
     * GONE is used rather than INVISIBLE, so the banner's space collapses. The returned message
     * reports the visibility actually applied.
     */
    internal fun toggleBuzzBanner(shouldShow: Boolean): ActionResult {
        binding!!.buzzBannerViewWrapper.visibility = if (shouldShow) View.VISIBLE else View.GONE
        return ActionResult.Success("BuzzBanner.isVisible=${binding!!.buzzBannerViewWrapper.visibility == View.VISIBLE}")
    }

    /**
     * A non-null code is appended on its own line, for example description plus a new line and
     * "Code: 7". A null code shows the description alone.
     */
    /**
     * Runs a script in the active tab; the web bridge answers the page this way.
     */
    internal fun evaluateJavascript(script: String) {
        tabStack.lastOrNull()?.evaluateJavascript(script, null)
    }

    internal fun showFullScreenError(
        title: String,
        description: String,
        errorCode: Int?,
    ) {
        binding!!.fullScreenErrorModalTitle.text = title
        binding!!.fullScreenErrorModalDescription.text =
            if (errorCode != null) {
                "$description\nCode: $errorCode"
            } else {
                description
            }
        // The button re-dispatches a back press, so it goes through onBackPressedCallback while
        // that callback is enabled.
        binding!!.fullScreenErrorModalButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.fullScreenErrorModalLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Bundle key for the config parcelable, read in onCreate.
         */
        @RestrictTo
        const val EXTRA_BENEFITHUB_CONFIG = "extraBenefitHubConfig"

        @RestrictTo
        const val EXTRA_ENTRY_POINT = "entryPoint"

        /**
         * Creates an instance of [BuzzBenefitHubFragment].
         * If you do not want to configure BuzzBenefitHub, you can create an instance using only 'newInstance()'.
         * You do not need to pass parameters to this function.
         *
         * @return [BuzzBenefitHubFragment] instance
         */
        fun newInstance(benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()): BuzzBenefitHubFragment? {
            // Tags the fragment with the CUSTOM_FRAGMENT entry point, which selects the feed
            // banner placement. It returns null under the same conditions as the overload it
            // calls.
            return newInstance(
                benefitHubConfig = benefitHubConfig,
                entryPoint = EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT),
            )
        }

        /**
         * This is a [BuzzBenefitHubFragment] instance creating method for internal use.
         *
         * @return [BuzzBenefitHubFragment] instance
         */
        @SuppressLint("AndroidLogIssue")
        @RestrictTo
        fun newInstance(
            benefitHubConfig: BuzzBenefitHubConfig,
            entryPoint: EntryPoint,
        ): BuzzBenefitHubFragment? {
            // Returns null instead of a fragment when the SDK base is not initialized, so callers
            // must handle null.
            if (!BuzzAdBenefitBase.isInitialized()) {
                return null
            }
            // Any exception while building the fragment or its arguments also yields null.
            return try {
                BuzzBenefitHubFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_BENEFITHUB_CONFIG, benefitHubConfig)
                        putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }
    }

}
