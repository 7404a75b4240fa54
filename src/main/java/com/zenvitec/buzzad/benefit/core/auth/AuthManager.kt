/*
 * Keeps the user's profile and session. The profile is stored as JSON in the SDK's DataStore, so
 * a restart finds the last signed-in user. updateUserProfileAndSession logs out for a null user
 * id, fails for an empty one, and otherwise requests a session on the io scheduler (with the
 * advertising id when one can be had), stores it, announces it on RxBus and reports its key.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import com.google.gson.Gson
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AuthManager(
    private val context: Context,
    private val dataStore: DataStore,
    private val authUseCase: AuthUseCase,
    private val config: BuzzAdBenefitBaseConfig,
) {
    private val gson = Gson()

    fun getUserProfile(): UserProfileInternal =
        dataStore.get(KEY_USER_PROFILE, String::class.java)
            ?.let { gson.fromJson(it, UserProfileInternal::class.java) }
            ?: UserProfileInternal(null, null, 0)

    internal val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
        get() = IsRestrictedByFamiliesPolicyUseCase(config, getUserProfile())

    fun updateUserProfileAndSession(
        userProfile: UserProfileInternal,
        listener: SessionReadyListenerInternal?,
    ) {
        val userId = userProfile.userId
        when {
            userId == null -> {
                dataStore.set(KEY_USER_PROFILE, null)
                RxBus.publish(SessionChangedEvent())
                listener?.loggedOut()
            }
            userId.isEmpty() -> {
                dataStore.set(KEY_USER_PROFILE, null)
                RxBus.publish(SessionChangedEvent())
                listener?.onFailure(IllegalArgumentException("userId is empty"))
            }
            else -> {
                Single.fromCallable { LoadAdIdUseCase.loadOrNull(context) ?: "" }
                    .flatMap { adId -> authUseCase.requestSession(userProfile, adId.ifEmpty { null }) }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ profile ->
                        dataStore.set(KEY_USER_PROFILE, gson.toJson(profile))
                        RxBus.publish(SessionReadyEvent())
                        listener?.onSuccess(profile.sessionKey!!)
                    }, { error ->
                        BuzzLog.e(TAG, "session request failed: $error")
                        listener?.onFailure(error)
                    })
            }
        }
    }

    companion object {
        private const val TAG = "AuthManager"
        private const val KEY_USER_PROFILE = "user_profile"
    }
}
