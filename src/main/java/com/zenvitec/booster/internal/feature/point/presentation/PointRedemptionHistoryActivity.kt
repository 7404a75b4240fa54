/*
 * Shows the point balance fragment above the redemption history fragment under a toolbar. It
 * reports itself to the base activity as the redemption history page. onCreate wires the back icon
 * to the back dispatcher, places both fragments by tag, lets pull-to-refresh reload both, and
 * records the page session start.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.setupWindowInsets

internal class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, PointRedemptionHistoryActivity::class.java)
        }
    }

    override val buzzBoosterPage: Page
        get() = Page.PointRedemptionHistory

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()

        binding.toolbar.apply {
            setTitle(R.string.bst_point_redemption_history_title)
            setIconOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        with(supportFragmentManager) {
            // Reuses a fragment already registered under PointFragment.TAG, otherwise creates a
            // new one. Passing false keeps the go-to-history icon hidden in
            // PointFragment.initView.
            val pointFragment: PointFragment =
                (findFragmentByTag(PointFragment.TAG) ?: PointFragment.newInstance(
                    false
                )) as PointFragment
            if (!pointFragment.isAdded) commit {
                add(R.id.pointContainerView, pointFragment, PointFragment.TAG)
            }

            // The literal tag here must match the one the refresh listener looks up, or refresh
            // will not reach this fragment.
            val pointRedemptionHistoryFragment: PointRedemptionHistoryFragment =
                (findFragmentByTag("PointRedemptionHistoryFragment")
                    ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
            if (!pointRedemptionHistoryFragment.isAdded) commit {
                add(R.id.pointHistoryContainerView, pointRedemptionHistoryFragment, "PointRedemptionHistoryFragment")
            }
        }

        // Asks each fragment found by tag to reload; the as? casts skip any that are absent or of
        // another type. isRefreshing is cleared at once, so the spinner does not wait for either
        // load to finish.
        binding.swipeRefreshLayout.setOnRefreshListener {
            with(supportFragmentManager) {
                (findFragmentByTag(PointFragment.TAG) as? PointFragment)?.loadViewState()
                (findFragmentByTag("PointRedemptionHistoryFragment") as? PointRedemptionHistoryFragment)
                    ?.loadViewState()
            }

            binding.swipeRefreshLayout.isRefreshing = false
        }

        UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
    }
}
