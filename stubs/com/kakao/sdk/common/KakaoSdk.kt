// Stand-in for the Kakao SDK's set-up (not served): remembers the app key and the application context for the other Kakao stand-ins.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set
    internal var applicationContext: Context? = null

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
        this.applicationContext = context.applicationContext
    }
}
