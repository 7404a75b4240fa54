package com.zenvitec.buzzad.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Tells BroadcastReceivers when a session is ready. A receiver is called at once if the profile
 * already has a session key; otherwise it waits on SessionReadyEvent from RxBus. Each waiting
 * receiver's subscription stays in the map until unregistering disposes it.
 */
internal object SessionEventBroadcastManager {

    // BroadcastReceiver Key Value Storage for (key) receivers and (value) rxBus Disposables
    private val receiverSubscriptions = HashMap<BroadcastReceiver, Disposable>()

    @JvmStatic
    fun registerSessionReadyBroadcastReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        userProfile: UserProfileInternal? = null,
    ) {
        // A null profile or a null sessionKey both take the waiting path. The immediate call
        // passes an empty Intent and does not store the receiver.
        if (userProfile?.sessionKey != null) {
            broadcastReceiver.onReceive(context, Intent())
        } else {
            // A receiver that is already registered is not subscribed a second time.
            if (!receiverSubscriptions.containsKey(broadcastReceiver)) {
                val disposable = RxBus.register(SessionReadyEvent::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The receiver runs on the main thread for every SessionReadyEvent
                            // until it is unregistered, not just for the first event.
                            broadcastReceiver.onReceive(context, Intent())
                        },
                        {
                        }
                    )
                receiverSubscriptions[broadcastReceiver] = disposable
            } else {
                BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
            }
        }
    }

    @JvmStatic
    fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        receiverSubscriptions.remove(broadcastReceiver)?.dispose()
    }
}
