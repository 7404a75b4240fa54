/*
 * The process-wide handler for uncaught exceptions that PlayApplication installs. It opens
 * CrashActivity in a fresh task, with the stack trace under "error", and then ends the crashed
 * process, so the crash screen comes up in a new one and offers the restart.
 */
package kr.pelnolia.moneypig.ui.crash

import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log

class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val intent = Intent(context, CrashActivity::class.java).apply {
                putExtra("error", Log.getStackTraceString(throwable))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        } finally {
            Process.killProcess(Process.myPid())
        }
    }
}
