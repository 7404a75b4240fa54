/*
 * Supplies no-argument factories for Lazy: invoke builds a new object on every call, so sharing
 * comes only from the Lazy that wraps it, as KakaoLoginClient.instance does with LOGIN_FACTORY.
 */
package app.kakao.login

import com.kakao.sdk.user.AppLifecycleObserver
import kotlin.jvm.internal.Lambda

// kind 0 creates an AppLifecycleObserver, any other kind a KakaoLoginClient
class ServiceFactory(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // No caching happens here: each call returns a fresh instance.
            0 -> return AppLifecycleObserver()
            else -> return KakaoLoginClient()
        }
    }

    companion object {
        val APP_LIFECYCLE_FACTORY: ServiceFactory = ServiceFactory(0, 0) // Singleton for AppLifecycleObserver

        val LOGIN_FACTORY: ServiceFactory = ServiceFactory(0, 1) // Singleton for KakaoLoginClient
    }
}
