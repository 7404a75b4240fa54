// Stand-in for Kakao login (not served): KakaoTalk login is available when the app's meta-data "com.kakao.sdk.test_account" names an account, and logging in gives that account's token.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    private var token: OAuthToken? = null

    private fun account(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.kakao.sdk.test_account")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = !account(context).isNullOrEmpty()

    fun loginWithKakaoTalk(
        context: Context,
        requestCode: Int = 10012,
        nonce: String? = null,
        channelPublicIds: List<String>? = null,
        serviceTerms: List<String>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit
    ) {
        val name = account(context)
        Handler(Looper.getMainLooper()).post {
            if (name.isNullOrEmpty()) {
                callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not available"))
            } else {
                // The token is just the account name, with serviceTerms as its scopes, while the
                // Kakao SDK gets a real token from KakaoTalk.
                val newToken = OAuthToken(accessToken = name, scopes = serviceTerms)
                token = newToken
                callback(newToken, null)
            }
        }
    }

    /** The signed-in account's user (its name is the profile's nickname), or TokenNotFound before a login. */
    fun me(secureReSource: Boolean = true, callback: (user: User?, error: Throwable?) -> Unit) {
        val name = token?.accessToken
        Handler(Looper.getMainLooper()).post {
            if (name == null) callback(null, ClientError(ClientErrorCause.TokenNotFound, "no token"))
            else callback(User(name.hashCode().toLong(), Account(profile = Profile(name))), null)
        }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        token = null
        Handler(Looper.getMainLooper()).post { callback(null) }
    }

    /**
     * The Kakao SDK unlinks the account on its server and may fail, while this only clears the
     * token, as logout does.
     */
    fun unlink(callback: (error: Throwable?) -> Unit) {
        token = null
        Handler(Looper.getMainLooper()).post { callback(null) }
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
