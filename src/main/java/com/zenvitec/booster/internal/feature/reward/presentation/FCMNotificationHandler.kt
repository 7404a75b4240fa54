/*
 * Handles push-notification work: tokens given to setToken are sent once the user is logged in,
 * deleteToken removes a user's token, foreground data maps become a rendered Message with a target
 * intent, and background clicks navigate using an intent's extras. The "BuzzBooster" key marks
 * these notifications, and it is removed from an intent once navigation starts, so
 * hasUnhandledNotificationClick then reports false.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import reward.ui.FcmSendErrorLogger
import reward.ui.FcmSendResultLogger
import reward.ui.FcmTokenSender
import reward.ui.TokenUserPairFactory

@BuzzBoosterScope
internal class FCMNotificationHandler @Inject constructor(
    private val messageRenderer: MessageRenderer,
    internal val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    private val tokenSubject = BehaviorSubject.create<String>()
    private val disposables = CompositeDisposable()

    /**
     * combineLatest emits only after both sources have emitted, and the login source passes only
     * true values, so a token set before login is sent once login becomes true; a new token, or a
     * later true login value (another user signing in), sends again with the latest token, for
     * the user signed in then.
     */
    init {
        // Sends each token that is set while the user is logged in.
        disposables.add(
            Observable.combineLatest(
                tokenSubject.subscribeOn(Schedulers.io()),
                BuzzBooster.isUserLoggedIn()
                    .filter { it }
                    .subscribeOn(Schedulers.io()),
                { token, isLoggedIn -> TokenUserPairFactory(token, isLoggedIn) }
            ).subscribeOn(Schedulers.io())
                .flatMapSingle { FcmTokenSender(this)(it) }
                .subscribe({ FcmSendResultLogger(it) }, { FcmSendErrorLogger(it) })
        )
    }

    fun setToken(token: String) {
        tokenSubject.onNext(token)
        BuzzLog.d("FCMNotificationHandler", "FCM token is set: $token")
    }

    fun deleteToken(userId: String) {
        val observer = deleteFCMToken(userId).subscribeOn(Schedulers.io())
            .subscribe({
                BuzzLog.d("FCMNotificationHandler", "FCM token deleted: $userId")
            }, {
                BuzzLog.e("FCMNotificationHandler", it)
            })
        // The observer is kept in disposables beside the init subscription.
        disposables.add(observer)
    }

    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(
            "FCMNotificationHandler",
            "handleForegroundNotification(map: Map<String, String>), map:$map"
        )
        val id = map["id"]
        val title = map["title"]
        val body = map["body"]
        // All three keys are required; a map missing any of them is logged and dropped without
        // rendering anything.
        if (id == null || title == null || body == null) {
            BuzzLog.e("FCMNotificationHandler", "handleForegroundNotification: invalid notification map: $map")
            return
        }
        // id must be numeric: toInt throws for text such as "abc", while {id:"7", title:"T",
        // body:"B"} gives Message(7, "T", "B").
        val message = Message(id.toInt(), title, body)
        // The navigator reads its keys from the same data map; a null intent skips the entry flag
        // and reaches render as null.
        val intent = activityNavigator.getTargetIntent { key -> map[key] }
        intent?.putExtra("isBuzzBoosterNotificationEntry", true)
        messageRenderer.render(message, intent)
    }

    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(
            "FCMNotificationHandler",
            "handleBackgroundNotificationClick(activity: Activity), activity:$activity"
        )
        val isNavigating = activityNavigator.navigate(
            activity,
            { key -> activity.intent.getStringExtra(key) },
            true
        )
        // Clearing the marker makes a later hasUnhandledNotificationClick check on this intent
        // return false; if navigation did not start, the marker stays.
        if (isNavigating) {
            activity.intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * Same flow as the overload above, but extras are read from and cleared on the given intent
     * instead of activity.intent.
     */
    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(
            "FCMNotificationHandler",
            "handleBackgroundNotificationClick(activity: Activity), activity:$activity"
        )
        val isNavigating = activityNavigator.navigate(
            activity,
            { key -> intent.getStringExtra(key) },
            true
        )
        if (isNavigating) {
            intent.removeExtra("BuzzBooster")
        }
    }

    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        return activity.intent.hasExtra("BuzzBooster").also {
            BuzzLog.d("FCMNotificationHandler", "hasUnhandledNotificationClick: $it")
        }
    }

    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        return intent.hasExtra("BuzzBooster").also {
            BuzzLog.d("FCMNotificationHandler", "hasUnhandledNotificationClick: $it")
        }
    }

    /**
     * Decides by the presence of the "BuzzBooster" key alone, not its value.
     */
    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        return map.containsKey("BuzzBooster").also {
            BuzzLog.d("FCMNotificationHandler", "isBuzzBoosterNotification: $it")
        }
    }

    companion object
}
