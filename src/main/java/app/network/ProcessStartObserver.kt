/*
 * Waits for the process lifecycle to reach STARTED, then launches a RestartCoroutine on the IO
 * dispatcher with final argument 1. It then removes itself, so each registration launches only
 * once.
 */
package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.restart.RestartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.PlayApplication

class ProcessStartObserver(
    val playApplication: PlayApplication,
    val force: Boolean,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        CoroutineScope(context = Dispatchers.IO).launch(block = RestartCoroutine(playApplication, force, null, 1))

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
