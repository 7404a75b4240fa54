/*
 * Shows a full-screen pop-up of in-app message images that pages horizontally, opened through the
 * companion startActivity, which packs the messages, brand color theme and auto-swipe interval
 * into the intent. onCreate reads these back and closes at once if there is no user component or
 * no message. Otherwise it wires the close and skip-today actions, and for two or more pages it
 * adds a page indicator and a timer whose ticks go to AutoScrollCallback.
 * InAppMessageScrollListener shares currentPosition and compositeDisposable with the activity and
 * restarts the timer after each settled scroll. Taps on an image arrive in onClick, which
 * navigates and logs the click.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.components.CirclePagerIndicatorDecoration
import com.zenvitec.buzzresource.extensions.setupWindowInsets
import app.inappmessage.ui.AutoScrollCallback
import app.inappmessage.ui.ImageLoadFunction
import app.inappmessage.ui.MessageFieldLookup
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
internal class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    /**
     * Set only after the user component check passes, so startAutoSwipe must not run before that
     * point in onCreate.
     */
    internal lateinit var binding: BstActivityInAppMessageBinding
    /**
     * Collects the timer subscriptions from startAutoSwipe. It stays null when onCreate exits
     * early, which is why every use goes through a safe call.
     */
    internal var compositeDisposable: CompositeDisposable? = null
    /**
     * Index of the page last logged as shown. It starts at 0 because onCreate logs index 0 itself,
     * and the scroll listener updates it.
     */
    internal var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
        // Injection is attempted before the check below. When the component is null, the lateinit
        // fields stay unset, so the activity must finish before it touches them.
        BuzzBooster.userComponent?.inject(this)

        // UserComponent가 없으면 종료
        BuzzBooster.userComponent ?: run {
            finish()
            // Returning here also skips setupWindowInsets and leaves binding uninitialized.
            return
        }

        compositeDisposable = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Messages are read from the nested bundle that startActivity writes, not from top-level
        // extras, so a missing bundle or key gives null.
        val inAppMessages: ArrayList<InAppMessage>? =
            // Android 13(TIRAMISU)부터는 두 번째 인자를 명시하는 방법을 사용
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)
                    ?.getParcelableArrayList(IN_APP_MESSAGES_KEY, InAppMessage::class.java)
            } else {
                // 그 이하 버전에서는 기존 방식 사용
                @Suppress("DEPRECATION")
                intent?.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelableArrayList(
                    IN_APP_MESSAGES_KEY
                )
            }

        // The theme comes from the same nested bundle, and the default config's theme is used when
        // it is missing.
        val brandColorTheme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)
                    ?.getParcelable(BRAND_COLOR_THEME_KEY, BrandColorTheme::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)
                    ?.getParcelable<BrandColorTheme>(BRAND_COLOR_THEME_KEY)
            } ?: BuzzBoosterConfig.default.brandColorTheme

        // Unlike the messages and theme, the interval is a top-level extra. A missing value falls
        // back to the default config's interval.
        val autoSwipeIntervalMillis = intent.getLongExtra(
            AUTO_SWIPE_INTERVAL_MILLIS_KEY, BuzzBoosterConfig.default.autoSwipeIntervalMillis
        )

        // A null or empty list closes the screen, but setupWindowInsets below still runs because
        // only this branch is skipped.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
        } else {
            // 이미지 영역 외 탭 시 창 닫기
            binding.closeButton.setOnClickListener { finish() }
            binding.closeTextView.setOnClickListener { finish() }
            // Records the skip through the service before closing, so the choice is stored even
            // though the screen goes away.
            binding.skipTodayTextView.setOnClickListener {
                skipInAppMessageService.skipToday()
                finish()
            }
            binding.rootView.setOnClickListener { finish() }

            // PagerSnapHelper makes each fling settle on exactly one image, which lets the scroll
            // listener treat the last completely visible item as the current page.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.imageRecyclerView)
            binding.imageRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = InAppMessageListAdapter(ImageLoadFunction)
            binding.imageRecyclerView.adapter = adapter
            binding.imageRecyclerView.addOnScrollListener(
                InAppMessageScrollListener(this, autoSwipeIntervalMillis, inAppMessages)
            )

            val pageNum = inAppMessages.size
            // A single page has nothing to swipe to, so it gets no indicator and no timer. For
            // example, 1 message shows a still image, while 3 messages get dots and auto-swipe
            // over 3 pages.
            if (pageNum >= 2) {
                binding.imageRecyclerView.addItemDecoration(
                    CirclePagerIndicatorDecoration(
                        brandColorTheme.getPrimaryColor(this)
                    )
                )
                startAutoSwipe(autoSwipeIntervalMillis, pageNum)
            }
            // The click listener is set before the list is submitted, so the first bound items
            // already forward taps to onClick.
            adapter.setInAppMessageClickListener(this)
            adapter.submitList(inAppMessages)
            // 인앱메시지가 보여지는 시작 시점 로그
            UserEventTracker.track(
                UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                mapOf(UserEventValueKey.INDEX to "0")
            )
            UserEventTracker.track(
                UserEventType.CAMPAIGN_ENTRY_SHOW,
                mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
            )
        }
        setupWindowInsets()
    }

    /**
     * Starts a repeating timer whose first tick comes after one full interval and passes each tick
     * to AutoScrollCallback with the layout manager, page count and this activity. The
     * subscription goes to compositeDisposable, which onDestroy and the scroll listener call d()
     * on. It is called from onCreate and again after each settled scroll.
     */
    fun startAutoSwipe(
        autoSwipeIntervalMillis: Long, totalCount: Int
    ) {
        // The cast depends on onCreate having installed a LinearLayoutManager before any call
        // here.
        val layoutManager =
            binding.imageRecyclerView.layoutManager as LinearLayoutManager

        val disposable =
            Observable.interval(
                autoSwipeIntervalMillis, TimeUnit.MILLISECONDS
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    AutoScrollCallback(layoutManager, totalCount, this), { }
                )
        compositeDisposable?.add(disposable)
    }

    override fun onDestroy() {
        // The timer subscriptions get d() before the activity is torn down, so ticks stop reaching
        // AutoScrollCallback once the activity is destroyed.
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    override val buzzBoosterPage: Page
        get() = Page.Unknown

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.IN_APP_MESSAGE

    /**
     * Every close path, including the root, close and skip-today taps, goes through here, so the
     * fade transition applies to all of them.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    /**
     * Logs the entry click before navigating, then logs the pop-up click with the target that the
     * navigator reports for the same lookup.
     */
    override fun onClick(campaignId: String, deepLink: String, destination: String) {
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_CLICK,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        )
        val messageFieldLookup = MessageFieldLookup(
            deeplink = deepLink, campaignId = campaignId, destination = destination, variant = 1
        )
        activityNavigator.navigate(this, messageFieldLookup)

        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(messageFieldLookup))
        )
    }

    companion object {
        private const val AUTO_SWIPE_INTERVAL_MILLIS_KEY: String = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"
        private const val IN_APP_MESSAGES_KEY: String = "IN_APP_MESSAGES"
        private const val IN_APP_MESSAGES_BUNDLE_KEY: String = "IN_APP_MESSAGES_BUNDLE"
        private const val BRAND_COLOR_THEME_KEY: String = "BRAND_COLOR_THEME_KEY"

        /**
         * Messages and theme go into one nested bundle and the interval goes in as a top-level
         * extra, matching where onCreate reads them. The no-animation flag suppresses the system
         * transition and leaves the fade that onCreate sets.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig
        ) {
            val intent: Intent = Intent(context, InAppMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(IN_APP_MESSAGES_BUNDLE_KEY, Bundle().apply {
                putParcelableArrayList(IN_APP_MESSAGES_KEY, inAppMessages)
                putParcelable(BRAND_COLOR_THEME_KEY, buzzBoosterConfig.brandColorTheme)
            })
            intent.putExtra(AUTO_SWIPE_INTERVAL_MILLIS_KEY, buzzBoosterConfig.autoSwipeIntervalMillis)
            context.startActivity(intent)
        }
    }
}
