/*
 * The process-wide core of the benefit SDK: the app id, the application context, the user's
 * profile and session (through AuthManager) and the headers that requests carry. init sets it up
 * once; the profile and session calls need it.
 */
package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.lib.header.HeaderBuilder

class BuzzAdBenefitCore private constructor() {
    private lateinit var context: Context
    lateinit var appId: String
        private set
    lateinit var authManager: AuthManager
        private set
    private lateinit var headerBuilder: HeaderBuilder
    val campaignEventDispatcher = CampaignEventDispatcher()

    fun init(context: Context, appId: String, authManager: AuthManager, headerBuilder: HeaderBuilder) {
        this.context = context.applicationContext
        this.appId = appId
        this.authManager = authManager
        this.headerBuilder = headerBuilder
    }

    fun getApplicationContext(): Context = context

    val applicationContext: Context
        @JvmName("applicationContextValue") get() = context

    fun getUserProfile(): UserProfileInternal = authManager.getUserProfile()

    val userProfile: UserProfileInternal
        @JvmName("userProfileValue") get() = authManager.getUserProfile()

    val requestHeader: Map<String, String?>
        get() = headerBuilder.build(userProfile.sessionKey)

    fun updateUserProfileAndSession(userProfile: UserProfileInternal, listener: SessionReadyListenerInternal?) {
        authManager.updateUserProfileAndSession(userProfile, listener)
    }

    companion object {
        @JvmStatic
        val instance = BuzzAdBenefitCore()
    }
}
