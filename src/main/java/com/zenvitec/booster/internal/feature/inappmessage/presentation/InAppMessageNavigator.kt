/*
 * Opens the in-app message screen for a user when there is something to show. Unless the skip
 * service says to skip, it fetches the config, then the messages for that config, and starts
 * InAppMessageActivity on the main thread with both.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class InAppMessageNavigator @Inject constructor(
    private val skipInAppMessageService: SkipInAppMessageService,
    internal val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    fun navigate(context: Context, userId: String) {
        // Checked before any fetch, so a skip means no background work at all.
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }
        // The config comes first because the message fetch takes it as input; both run on the io
        // scheduler, and the config is paired with the messages, copied into an ArrayList, for the
        // activity.
        fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap { buzzBoosterConfig ->
                fetchInAppMessages(userId = userId, buzzBoosterConfig = buzzBoosterConfig)
                    .map { inAppMessages -> Pair(inAppMessages, buzzBoosterConfig) }
            }
            // Only open the in-app message screen when there is something to show
            .filter { it.first.isNotEmpty() }
            .map { Pair(ArrayList(it.first), it.second) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Reached only on the main thread and only with a non-empty list, because the
                    // filter completes without emitting otherwise; fetch errors go to the empty
                    // handler, so nothing opens.
                    InAppMessageActivity.startActivity(
                        context = context,
                        inAppMessages = it.first,
                        buzzBoosterConfig = it.second
                    )
                },
                { }
            )
    }
}
