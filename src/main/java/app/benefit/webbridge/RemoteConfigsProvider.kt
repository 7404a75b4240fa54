/*
 * Exposes the SDK singleton's remote configs as a no-argument function, read again on every call
 * through the shared instance.
 */
package app.benefit.webbridge

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.config.RemoteConfigs

class RemoteConfigsProvider : () -> RemoteConfigs {
    override fun invoke(): RemoteConfigs {
        return BuzzAdBenefitBase.getInstance().remoteConfigs
    }

    companion object {
        val instance = RemoteConfigsProvider()
    }
}
