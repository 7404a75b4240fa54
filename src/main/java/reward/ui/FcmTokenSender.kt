/*
 * Sends a token to the handler's sendFCMToken on the IO scheduler when a user id is present, then
 * emits the same token/user pair either way. Because errors are replaced by the pair, later steps
 * always receive a value.
 */
package reward.ui

import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class FcmTokenSender(
    private val handler: FCMNotificationHandler,
) : (Pair<String, String?>) -> Single<Pair<String, String?>> {

    override fun invoke(pair: Pair<String, String?>): Single<Pair<String, String?>> {
        val token = pair.first
        val userId = pair.second
        if (userId != null) {
            val sendCompletable = handler.sendFCMToken.invoke(token, userId)
            val resultPair: Pair<String, String?> = Pair(token, userId)
            // A failed send still emits the token/user pair.
            return sendCompletable.toSingleDefault(resultPair)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { Pair(token, userId) }
        }
        // With no user id nothing is sent, and the pair passes on with a null second value.
        return Single.just(Pair(token, userId))
    }
}
