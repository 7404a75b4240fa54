package kr.pelnolia.moneypig

import android.content.Context
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor

/**
 * Puts a WorkManager for one Robolectric test in place of the app's (work-testing is not served):
 * tasks and workers run inline, and its clock is Robolectric's, so delayed work runs once the
 * main looper's clock has passed its delay (shadowOf(mainLooper).idleFor(...)). The default process
 * name is given because a test Application has no process name of its own.
 */
object TestWorkManager {
    fun install(context: Context) {
        val inline = Executor { it.run() }
        val configuration = Configuration.Builder()
            .setExecutor(inline)
            .setTaskExecutor(inline)
            .setClock { SystemClock.uptimeMillis() }
            .setDefaultProcessName(context.packageName)
            .build()
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )
    }

    /** Robolectric keeps statics between tests: the next test gets no WorkManager of this one. */
    fun uninstall() = WorkManagerImpl.setDelegate(null)
}
