/*
 * The SDK's entry point. init builds the BuzzBoosterComponent for an app key (the server's base URL
 * comes from the manifest meta-data BASE_URL_META_DATA); setUser builds the UserComponent (and the
 * ReferralComponent) for a signed-in user and opens the campaign screens to it, or drops them for
 * null, and tells isUserLoggedIn's subscribers each change. The app listens to user events through
 * addUserEventListener.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterComponentBuilder
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList

class BuzzBooster private constructor(
    internal val context: Context,
    internal val config: BuzzBoosterConfig,
) {
    /**
     * Copy-on-write list, so dispatchUserEvent iterates a snapshot. A listener may therefore add
     * or remove listeners from inside onUserEvent. addIfAbsent keeps a listener added twice from
     * being called twice.
     */
    private val userEventListeners = CopyOnWriteArrayList<UserEventListener>()

    fun addUserEventListener(listener: UserEventListener) {
        userEventListeners.addIfAbsent(listener)
    }

    fun removeUserEventListener(listener: UserEventListener) {
        userEventListeners.remove(listener)
    }

    /**
     * Calls listeners in the order they were added, on the caller's thread. An exception thrown by
     * one listener stops the rest.
     */
    internal fun dispatchUserEvent(userEvent: UserEvent) {
        userEventListeners.forEach { it.onUserEvent(userEvent) }
    }

    fun showCampaign(activity: Activity, campaignId: String) {
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    companion object {
        private const val TAG = "BuzzBooster"
        const val BASE_URL_META_DATA = "com.zenvitec.booster.BASE_URL"

        @Volatile
        private var instance: BuzzBooster? = null

        /**
         * Set only in init; reading it earlier throws UninitializedPropertyAccessException. init
         * assigns it before instance, so a non-null instance means this is set. The instance
         * checks in setUser and setAuthorizationToken rely on that.
         */
        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent
            private set

        /** Read as userComponent or getUserComponent() (the getter's JVM name leaves that free). */
        @Volatile
        @get:JvmName("currentUserComponent")
        internal var userComponent: UserComponent? = null
            private set

        @Volatile
        private var referralComponent: ReferralComponent? = null

        @Volatile
        private var user: BuzzBoosterUser? = null

        private var buzzInsightEnabled = true

        /**
         * Starts at false, so a subscriber to isUserLoggedIn before any setUser first receives
         * false.
         */
        private val loggedIn = BehaviorSubject.createDefault(false)

        @JvmStatic
        fun init(context: Context, config: BuzzBoosterConfig) {
            // Calling init again rebuilds the component and replaces the instance. Components that
            // setUser built earlier still belong to the old BuzzBoosterComponent.
            synchronized(this) {
                val appContext = context.applicationContext
                buzzBoosterComponent = BuzzBoosterComponentBuilder()
                    .applicationContext(appContext)
                    .appKey(config.appKey)
                    .unitId(config.unitId)
                    .baseUrl(baseUrlOf(appContext))
                    .build()
                instance = BuzzBooster(appContext, config)
                // UserEventTracker is passed as a value, so it is a single object. This injection
                // sets its sendMelleNor for the whole process and is replaced on each init.
                UserEventTracker_MembersInjector.injectSendMelleNor(UserEventTracker, buzzBoosterComponent.sendMelleNor())
                buzzBoosterComponent.errorTracker()
            }
        }

        @JvmStatic
        fun getInstance(): BuzzBooster =
            instance ?: throw IllegalStateException("BuzzBooster.init must be called first")

        @JvmStatic
        fun setUser(buzzBoosterUser: BuzzBoosterUser?) {
            // Before init there is no component to build from. The call is logged and ignored, and
            // isUserLoggedIn subscribers receive nothing.
            if (instance == null) {
                BuzzLog.e(TAG, "setUser before init")
                return
            }
            synchronized(this) {
                user = buzzBoosterUser
                buzzBoosterComponent.localUserDataSource().saveUser(buzzBoosterUser)
                // An empty userId counts as signed out. For example, setUser(BuzzBoosterUser(""))
                // clears both components and destroys the campaign state, just as null does.
                if (buzzBoosterUser == null || buzzBoosterUser.userId.isEmpty()) {
                    userComponent = null
                    referralComponent = null
                    BuzzBoosterCampaign.destroy()
                } else {
                    // A fresh UserComponent is built on every call, even for the same userId. The
                    // ReferralComponent is taken from it, so the two always belong to the same
                    // user.
                    val component = buzzBoosterComponent.userComponentBuilder()
                        .userId(buzzBoosterUser.userId)
                        .build()
                    userComponent = component
                    referralComponent = component.referralComponent()
                    BuzzBoosterCampaign.init(component)
                }
            }
            // Emitted after the lock is released, once per call. Setting the same user twice
            // therefore sends true twice.
            loggedIn.onNext(userComponent != null)
        }

        @JvmStatic
        fun getUser(): BuzzBoosterUser? = user

        @JvmStatic
        internal fun getReferralComponent(): ReferralComponent? = referralComponent

        @JvmStatic
        internal fun getUserComponent(): UserComponent? = userComponent

        @JvmStatic
        fun setAuthorizationToken(token: String?) {
            if (instance == null) {
                BuzzLog.e(TAG, "setAuthorizationToken before init")
                return
            }
            buzzBoosterComponent.authorizationTokenManager().setToken(token)
        }

        @JvmStatic
        fun isBuzzInsightEnabled(): Boolean = buzzInsightEnabled

        @JvmStatic
        fun setBuzzInsightEnabled(enabled: Boolean) {
            buzzInsightEnabled = enabled
        }

        /** The login state now, then each change setUser makes (a new user again emits true). */
        @JvmStatic
        fun isUserLoggedIn(): Observable<Boolean> = loggedIn.hide()

        /**
         * Reads the base URL from the application's manifest meta-data. If the bundle or the key
         * is missing, init fails with IllegalStateException before the component or instance is
         * assigned.
         */
        private fun baseUrlOf(context: Context): String {
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            return metaData?.getString(BASE_URL_META_DATA)
                ?: throw IllegalStateException("$BASE_URL_META_DATA is not set in the manifest")
        }
    }
}
