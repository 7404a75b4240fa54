/*
 * Emits one remote configuration value to a subscriber, chosen by ver. A ver of 0 gives the
 * auto-refresh flag, 1 the native-to-hub interval in seconds and 2 the route path; any other value
 * gives the native-to-hub enabled flag.
 */
package remoteconfig

import reactive.VideoRequestCallback

import io.reactivex.F_2
import io.reactivex.H_2

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigEmitter(
    val remoteConfig: NativeRemoteConfig,
    val ver: Int
) : H_2 {

    /**
     * Returns at once; each branch casts the subscriber to VideoRequestCallback and reads the
     * config in a new IO-dispatcher coroutine, so the value arrives asynchronously.
     */
    override fun subscribe(e: F_2) {

        if ( ver == 0 ) {
            val emitter = e as VideoRequestCallback
            CoroutineScope(Dispatchers.IO).launch {
                val enabled = NativeRemoteConfig.`_access$getRemoteConfig`(remoteConfig).isAutoRefreshEnabled()
                emitter.emit(enabled)
            }

        }else if ( ver == 1 ) {
            val emitter = e as VideoRequestCallback
            CoroutineScope(Dispatchers.IO).launch {
                val intervalSec= NativeRemoteConfig.`_access$getRemoteConfig`(remoteConfig).getNativeToHubIntervalSec()
                emitter.emit(intervalSec)
            }

        }else if ( ver == 2 ) {
            val emitter = e as VideoRequestCallback
            CoroutineScope(Dispatchers.IO).launch {
                val routePath = NativeRemoteConfig.`_access$getRemoteConfig`(remoteConfig).getNativeToHubRoutePath()
                emitter.emit(routePath)
            }

        } else {
            // Reached for every ver outside 0 to 2, e.g. 3 or -1.
            val emitter = e as VideoRequestCallback
            CoroutineScope(Dispatchers.IO).launch {
                val enabled = NativeRemoteConfig.`_access$getRemoteConfig`(remoteConfig).isNativeToHubEnabled()
                emitter.emit(enabled)
            }

        }
    }
}
