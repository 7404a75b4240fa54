/*
 * Enabled only while a Pop config is set (see BuzzBenefitInternal.setRestartReceiverState): after
 * a reboot or an app update it asks the registered Pop provider for its component, which brings
 * Pop back up.
 */
package com.zenvitec.buzzad.benefit.pop.restart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.lib.BuzzLog

class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        try {
            PopInteractor.getPopProvider()?.getPopComponent(context.applicationContext)
        } catch (e: IllegalStateException) {
            BuzzLog.w("RestartReceiver", "Pop restart skipped: ${e.message}")
        }
    }
}
