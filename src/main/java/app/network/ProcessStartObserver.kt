/*
 * Waits for the process lifecycle to reach STARTED, then launches restartCoroutine on the IO
 * dispatcher. It then removes itself, so each registration launches only
 * once.
 */
package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.restart.restartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.Application

class ProcessStartObserver(
    val playApplication: Application,
    val force: Boolean,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        CoroutineScope(context = Dispatchers.IO).launch { restartCoroutine(playApplication, force) }

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
