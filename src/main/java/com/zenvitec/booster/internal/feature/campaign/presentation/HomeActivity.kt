/*
 * Hosts the home screen, which shows a points summary, the user's rewards and a campaign list,
 * each in its own fragment container under a toolbar. onCreate inflates the layout. For each
 * container, it reuses a fragment already registered under that container's tag, as after
 * recreation, or creates a new one, then commits a replace. Tapping the points area opens point
 * history, the toolbar icon closes the screen, and pull-to-refresh restarts the activity. A page
 * visit and a page session start are reported to UserEventTracker on every create.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.setupWindowInsets

internal class HomeActivity : DestroyableAppCompatActivity() {
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.HOME

    override val buzzBoosterPage: Page
        get() = Page.Home

    /**
     * Set at the start of onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BstActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (supportFragmentManager.findFragmentByTag(POINT_FRAGMENT_TAG) ?: PointFragment.newInstance(true)).let {
            // The cast assumes this tag only ever maps to a PointFragment; any other fragment
            // under the tag would throw ClassCastException.
            it as PointFragment
        }.also {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.pointContainerView, it, POINT_FRAGMENT_TAG)
                commit()
            }
        }
        binding.pointContainerView.setOnClickListener {
            PointRedemptionHistoryActivity.startActivity(this@HomeActivity)
            UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
        }

        (supportFragmentManager.findFragmentByTag(MY_REWARDS_FRAGMENT_TAG) ?: MyRewardsFragment.newInstance()).let {
            it as MyRewardsFragment
        }.also {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.myRewardsContainerView, it, MY_REWARDS_FRAGMENT_TAG)
                commit()
            }
        }

        // Unlike the two containers above, no cast is done here, so whatever fragment holds this
        // tag is reused as is.
        supportFragmentManager.findFragmentByTag(CAMPAIGN_LIST_FRAGMENT_TAG)
            .let { it ?: ListEntryPointFragment() }.let {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.campaignContainerView, it, CAMPAIGN_LIST_FRAGMENT_TAG)
                    commit()
                }
            }

        with(binding.campaignToolbar) {
            setTitle(R.string.bst_campaign_title)
            setIconOnClickListener {
                finish()
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh finishes this screen and starts a fresh HomeActivity, so all three fragments
            // are rebuilt from scratch.
            finish()
            startActivity(Intent(this, HomeActivity::class.java))
        }

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(
                UserEventValueKey.PAGE_NAME to "home",
            ),
        )
        UserEventTracker.trackPageSessionStart(Page.Home)

        setupWindowInsets()
    }

    companion object {
        private const val POINT_FRAGMENT_TAG: String = "PointFragment"
        private const val CAMPAIGN_LIST_FRAGMENT_TAG: String = "CampaignListFragment"
        private const val MY_REWARDS_FRAGMENT_TAG = "MyRewardsFragment"

        /**
         * Carries no extras, so HomeActivity needs no input to start.
         */
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
