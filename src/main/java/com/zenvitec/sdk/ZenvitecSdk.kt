/*
 * Exposes one process-wide entry point that initializes the benefit core and, unless disabled, the
 * booster library, and keeps their user identity in step. initialize must run first: it sets
 * application, which is what isInitialized checks, and restores loggedIn from any stored profile.
 * login and logout both go through setUserProfile, which branches on a null id (log out), an empty
 * id (log out and report INVALID_USER_ID) or a real id (start a session and hand its token to the
 * booster). loggedIn is also written from asynchronous session callbacks, and buzzBoosterEnabled
 * gates the booster calls.
 */
package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxplugins.CoreFactoryHolder

object ZenvitecSdk {

    /**
     * Non-null only once initialize has done its work; it doubles as the initialization flag.
     */
    private var application: Application? = null
    /**
     * Written by session callbacks, so it can change after login or logout has returned.
     */
    private var loggedIn = false
    /**
     * Clearing it before initialize skips booster setup entirely; afterwards it still stops the
     * booster calls in setUserProfile and initialize.
     */
    private var buzzBoosterEnabled = true

    private fun setUserProfile(
        userId: String?,
        gender: ZenvitecSdkUser.Gender,
        birthYear: Int?,
        setOptInMarketing: Boolean?,
        properties: List<Pair<String, Any>>?,
        listener: ZenvitecSdkLoginListener?
    ) {
        // This failure reaches the listener synchronously on the caller's thread, unlike the
        // session outcomes, which are posted to the main dispatcher.
        if (!isInitialized) {
            BuzzLog.e("ZenvitecSdk", "ZenvitecSdk is not initialized. Please call init() first.")
            loggedIn = false
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED)
            return
        }

        // UNKNOWN maps to null, so no gender is sent.
        val genderInternal = when (gender) {
            ZenvitecSdkUser.Gender.MALE -> UserProfileInternal.Gender.MALE
            ZenvitecSdkUser.Gender.FEMALE -> UserProfileInternal.Gender.FEMALE
            ZenvitecSdkUser.Gender.UNKNOWN -> null
        }
        val userProfile =
            UserProfileInternal.Builder()
                .userId(userId)
                .gender(genderInternal)
                .birthYear(birthYear)
                .build()

        // On the logout path the listener is never called, and the booster user is cleared at once
        // without waiting for the session callback.
        if (userId == null) {
            BuzzLog.d("ZenvitecSdk", "setUserProfile userId is null. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(
                            "ZenvitecSdk",
                            "setUserProfile userId is null. onSuccess is not expected. authToken: $authToken"
                        )
                        loggedIn = true
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(
                            "ZenvitecSdk",
                            "setUserProfile userId is null. onFailure is not expected. throwable: $throwable"
                        )
                        loggedIn = false
                    }

                    override fun loggedOut() {
                        BuzzLog.d("ZenvitecSdk", "setUserProfile userId is null. loggedOut")
                        loggedIn = false
                    }
                })
            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }
            return
        }

        // An empty id is handled like logout, but it fails the listener with INVALID_USER_ID
        // immediately, before the session callback arrives.
        if (userId.isEmpty()) {
            BuzzLog.e("ZenvitecSdk", "setUserProfile userId is empty. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(
                            "ZenvitecSdk",
                            "setUserProfile userId is empty. onSuccess is not expected. authToken: $authToken"
                        )
                        loggedIn = true
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.d("ZenvitecSdk", "setUserProfile userId is empty. onFailure: $throwable")
                        loggedIn = false
                    }

                    override fun loggedOut() {
                        BuzzLog.e(
                            "ZenvitecSdk",
                            "setUserProfile userId is empty. loggedOut is not expected."
                        )
                        loggedIn = false
                    }
                })

            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }

            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID)
            return
        }

        // On the main path the booster user is set right after this call returns, not in the
        // callback, so the booster may receive the user before the token.
        BuzzBenefitInternal.updateUserProfileAndSession(userProfile, object : SessionReadyListenerInternal {
            override fun onSuccess(authToken: String) {
                BuzzLog.d("ZenvitecSdk", "updateUserProfileAndSession onSuccess: $authToken")
                if (buzzBoosterEnabled) {
                    BuzzBooster.setAuthorizationToken(authToken)
                }
                // Listener calls are posted to the main dispatcher so clients can touch the UI
                // whatever thread the session callback used.
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.onSuccess()
                }
                loggedIn = true
            }

            override fun onFailure(throwable: Throwable) {
                BuzzLog.e("ZenvitecSdk", "updateUserProfileAndSession onFailure: $throwable")
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.UNKNOWN)
                }
            }

            override fun loggedOut() {
                BuzzLog.e("ZenvitecSdk", "updateUserProfileAndSession loggedOut is not expected.")
                loggedIn = false
            }
        })

        if (buzzBoosterEnabled) {
            val userBuilder = BuzzBoosterUser.Builder().setUserId(userId)

            // A null opt-in leaves it unset; properties are passed to the builder in list order,
            // as given.
            setOptInMarketing?.let { userBuilder.setOptInMarketing(it) }
            properties?.let {
                properties.forEach { prop ->
                    userBuilder.addProperty(prop.first, prop.second)
                }
            }

            BuzzBooster.setUser(userBuilder.build())
        }
    }

    @JvmStatic
    fun login(zenvitecSdkUser: ZenvitecSdkUser, listener: ZenvitecSdkLoginListener? = null) {
        setUserProfile(
            userId = zenvitecSdkUser.userId,
            gender = zenvitecSdkUser.gender,
            birthYear = zenvitecSdkUser.birthYear,
            setOptInMarketing = zenvitecSdkUser.setOptInMarketing,
            properties = zenvitecSdkUser.properties,
            listener = listener
        )
    }

    @JvmStatic
    fun logout() {
        // Every profile field is cleared and no listener is passed, so logout reports nothing
        // back.
        setUserProfile(
            userId = null,
            gender = ZenvitecSdkUser.Gender.UNKNOWN,
            birthYear = null,
            setOptInMarketing = null,
            properties = null,
            listener = null
        )
    }

    val isLoggedIn: Boolean
        get() = loggedIn

    @JvmStatic
    val isInitialized: Boolean
        get() = application != null

    val versionName: String
        get() = "6.3.1"

    @JvmStatic
    fun delegateRxErrorHandler() {
        // Installs a handler that logs every error routed through CoreFactoryHolder's Rx error
        // hook.
        CoreFactoryHolder.errorHandler =
            RxErrorHandler {
                BuzzLog.e(it)
            }
    }

    @JvmStatic
    fun initialize(
        application: Application,
        config: BuzzBenefitConfig,
        onCompleted: () -> Unit = {}
    ) {
        // The core must be initialized first, since the profile reads below come from it.
        BuzzBenefitInternal.init(application, config)

        // A stored non-empty id marks the user as logged in without a new session call; a stored
        // empty id leaves loggedIn unchanged.
        BuzzBenefitInternal.getUserProfile()?.let { userProfile ->
            userProfile.userId?.takeIf { it.isNotEmpty() }?.let {
                loggedIn = true
            }
        }

        if (buzzBoosterEnabled) {
            BuzzBooster.init(application, BuzzBoosterConfig(config.appId, null))

            if (buzzBoosterEnabled) {
                BuzzBooster.getInstance()?.addUserEventListener(object : UserEventListener {
                    override fun onUserEvent(userEvent: UserEvent) {
                        BuzzLog.d("ZenvitecSdk", "BuzzBooster.UserEventListener onUserEvent: $userEvent")
                    }
                })
            }

            BuzzBenefitInternal.getUserProfile()?.let { userProfile ->
                userProfile.userId?.takeIf { it.isNotEmpty() }?.let {
                    // Only the id is restored for the booster; opt-in and properties from the last
                    // login are not.
                    BuzzBooster.setUser(BuzzBoosterUser(userId = it))
                }
            }
        } else {
            // Repeats the disable now that the core has been initialized, so the core's own flag
            // is set too.
            disableBuzzBooster()
        }

        // Assigned last, so isInitialized is false during setup but already true inside
        // onCompleted, which lets a login there pass its check.
        this.application = application
        onCompleted()
    }

    @JvmStatic
    fun disableBuzzBooster() {
        buzzBoosterEnabled = false
        try {
            // Any exception here is swallowed, so only the local flag is certain to change;
            // initialize calls this again after the core is set up.
            BuzzAdBenefitBase.getInstance().setBuzzBoosterEnabled(false)
        } catch (ignored: Exception) {}
    }

    @JvmStatic
    @BuzzExperimentalApi
    fun disableBuzzInsight() {
        BuzzAdBenefitBase.isBuzzInsightEnabled = false
        // This reaches the booster directly, whether or not buzzBoosterEnabled is set.
        BuzzBooster.setBuzzInsightEnabled(false)
    }
}
