/*
 * Starts a KakaoTalk login with PKCE. A fresh code verifier is hashed into a challenge and put in
 * a Bundle with the consent terms and approval type, and the Bundle goes with a result receiver
 * into the intent that opens the login screen. The not-installed case and any setup failure are
 * reported through the same wrapped callback that the receiver holds. The API services and token
 * manager come from shared lazies at construction, and one client is shared through the
 * companion's lazy instance.
 */
package app.kakao.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import auth.ResultParser
import auth.TalkAuthHelper
import auth.TokenManagement
import com.kakao.sdk.auth.`SingleResultReceiver$Companion$create$1`
import com.kakao.sdk.common.model.ApplicationInfo
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApi
import com.moloco.sdk.internal.publisher.H_2
import com.safedk.android.utils.Logger
import logging.SdkLog
import network.RetrofitHolder
import pkce.CodeVerifierGenerator
import retrofit2.Retrofit
import java.security.MessageDigest

class KakaoLoginClient {
  val oauthUserApi: UserApi

  val userApi: UserApi

  val tokenManager: TokenManagement

  /**
   * The casts assume each shared Lazy holds the expected type; constructing the client forces
   * those lazies to initialize.
   */
  init {
    this.oauthUserApi = (RetrofitHolder.oauthRetrofit.value as Retrofit).create(UserApi::class.java)
    this.userApi = (RetrofitHolder.serviceRetrofit.value as Retrofit).create(UserApi::class.java)
    this.tokenManager = TokenManagement.instance.value as TokenManagement
  }

  /**
   * 카카오톡으로 로그인하기. 카카오톡이 설치되어 있지 않으면 NotSupported 에러를 콜백으로 전달합니다.
   *
   * @param context 카카오톡 로그인 화면을 시작하는 데 사용
   * @param service 동의 항목 ID List
   * @param callback 로그인의 최종 결과 (에러 or 성공)
   */
  fun loginWithKakaoTalk(
    context: Context,
    service: List<String?>?,
    callback: (Any?, Throwable?) -> Unit
  ) {
    // A new verifier is made on every attempt; the same value is hashed into the challenge below
    // and is also passed with the caller's callback into callback0.
    val codeVerifier = CodeVerifierGenerator.generate()
    val service0 = TalkAuthHelper.instance.value as TalkAuthHelper
    val callback0 = com.moloco.sdk.internal.g(4, callback, codeVerifier)
    val appInfo: ApplicationInfo = service0.appInfo
    // Without KakaoTalk, callback0 gets a NotSupported ClientError and no activity is started.
    if (!service0.isKakaoTalkInstalled(context)) { // b. KakaoTalk can't be used
      callback0.invoke(
        null,
        ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed")
      )
    } else { // a. KakaoTalk can be used
      try {
        val key = appInfo.e()
        val oauthLoginParameters = appInfo.a()
        val codeRedirectUri = service0.redirectConfig.codeRedirectUri()
        val oauthLoginExtras = Bundle()
        // A null service list omits service_terms; ["a", "b"] becomes "a,b", and null elements are
        // written as "null".
        if (service != null) {
          oauthLoginExtras.putString("service_terms", service.joinToString(","))
        }

        // approval_type is added only when the approval config returns a non-null value.
        val s = service0.approvalConfig.approvalType()
        if (s != null) {
          oauthLoginExtras.putString("approval_type", s)
        }
        // PKCE: the challenge is the URL-safe, unpadded Base64 of SHA-256(code verifier)
        val bytes: ByteArray = codeVerifier.toByteArray(Charsets.UTF_8)
        val digest: ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
        val token = Base64.encodeToString(digest, 11)
        oauthLoginExtras.putString("code_challenge", token)
        oauthLoginExtras.putString("code_challenge_method", "S256")
        val receiver = `SingleResultReceiver$Companion$create$1`(ResultParser(1, 2))
        // Storing callback0 in the receiver lets the login screen's result reach the same callback
        // that handles errors here.
        receiver.b = callback0
        startActivityLogged(
          context,
          H_2.F(
            context, 10012, key, oauthLoginParameters,
            codeRedirectUri, oauthLoginExtras, receiver
          )
        )
      } catch (e: Throwable) {
        SdkLog.error(e)
        callback0.invoke(null, e)
      }
    }
  }

  companion object {
    /**
     * The default lazy is synchronized, so every caller shares one client, built on first access.
     */
    val instance: Lazy<Any> = lazy(ServiceFactory.LOGIN_FACTORY)

    @JvmStatic
    fun startActivityLogged(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // The log line is written even when the intent is null; a null intent starts nothing.
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
  }
}
