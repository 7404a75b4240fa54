/*
 * Session-ready receiver of BuzzBenefitInternal (role 2): when a session is ready it fetches the
 * remote configs for it.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.lib.BuzzLog

class MultiRoleReceiver(private val target: Any, private val role: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (role == ROLE_SESSION_READY) {
            (target as BuzzBenefitInternal).remoteConfigService.fetchRemoteConfigs()
                .subscribe({}, { BuzzLog.e("BuzzBenefit", "remote config fetch failed", it) })
        }
    }

    companion object {
        const val ROLE_SESSION_READY = 2
    }
}
