/*
 * Opens the page a given id points to, using the fetched BuzzBooster config. navigate fetches the
 * config on the io scheduler, looks up the page item, then moves to the main thread and passes the
 * page to navigateTo. navigateTo acts on the destination type: a campaign opens through
 * BuzzBooster's showCampaign, a deep link opens with an ACTION_VIEW intent, and an unknown
 * destination is only logged. Failures end in a log entry, not a thrown exception.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class PageNavigator @Inject constructor(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {

    fun navigate(activity: Activity, pageId: String) {
        // Any error in this chain, whether from fetching the config or from the page lookup, goes
        // to the error callback, which always logs it as a missing page.
        fetchBuzzBoosterConfig()
            .map { it.getPageItem(pageId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { page ->
                    navigateTo(activity, page)
                },
                {
                    BuzzLog.e("PageNavigator", "page not found : $pageId")
                },
            )
    }

    private fun navigateTo(activity: Activity, page: Page) {
        when (page.destination) {
            is Page.Destination.Campaign -> {
                BuzzBooster.getInstance()
                    .showCampaign(activity, (page.destination as Page.Destination.Campaign).campaignId)
            }
            is Page.Destination.DeepLink -> {
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URI, so catching it keeps a bad deep link from crashing the activity.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((page.destination as Page.Destination.DeepLink).url),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e(
                        "PageNavigator",
                        "Cannot found the activity for the deep link: " +
                            (page.destination as Page.Destination.DeepLink).url,
                    )
                }
            }
            is Page.Destination.Unknown -> {
                BuzzLog.e("PageNavigator", "Failed to navigate to page: " + page.id)
            }
        }
    }
}
