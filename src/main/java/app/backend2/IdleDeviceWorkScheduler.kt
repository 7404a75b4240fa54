/*
 * Schedules a one-off IdleDeviceWorker through WorkManager, and clears finished WorkManager
 * records when internal storage runs low. Both entry points return early unless they run on the
 * main process. Both catch every exception and log it, so a caller never sees a failure.
 */
package app.backend2

import android.content.Context
import android.os.Environment
import android.os.StatFs
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.adjoe.sdk.internal.IdleDeviceWorker
import java.util.concurrent.TimeUnit

internal object IdleDeviceWorkScheduler {
    
    private const val WORK_NAME = "IdleDeviceWorker"
    private const val TAG = "Playtime"
    
    @JvmStatic
    fun enqueueIdleDeviceWorker(context: Context, policy: ExistingWorkPolicy?) {
        if (!ProcessNameHelper.isMainProcess()) {
            Log2.warn(TAG, "WorkManager can only be triggered on main process")
            return
        }
        
        try {
            // The work runs no sooner than one minute after it is enqueued. A retry waits 30
            // seconds longer each time, because the backoff is linear.
            val workRequest = OneTimeWorkRequest.Builder(IdleDeviceWorker::class.java)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .addTag(WORK_NAME)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .build()
            
            // Because the work is unique under one fixed name, the policy passed in decides what
            // happens to a request that is already queued. A null policy fails the !! inside the
            // try, so it is only logged.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, policy!!, workRequest)
        } catch (e: Exception) {
            Log2.error(TAG, "Unable to startIdleDeviceWorker", e)
        }
    }
    
    @JvmStatic
    fun pruneWorkIfLowStorage(context: Context?) {
        if (!ProcessNameHelper.isMainProcess()) {
            Log2.warn(TAG, "WorkManager can only be triggered on main process")
            return
        }
        
        try {
            val dataDirStat = StatFs(Environment.getDataDirectory().path)
            val blockSize = dataDirStat.blockSizeLong
            val availableStorage = dataDirStat.availableBlocksLong * blockSize
            
            // The limit is 500 MiB, or 524,288,000 bytes. For example, 100,000 free blocks of 4096
            // bytes give 409,600,000 bytes, which is below the limit, so the work is pruned. The
            // debug message is logged whether or not pruning runs.
            val intrusionLimit = 500 * 1024 * 1024L
            if (availableStorage < intrusionLimit) {
                WorkManager.getInstance(context!!).pruneWork()
            }
            Log2.debug(TAG, "WorkManager clean-up done")
        } catch (e: Exception) {
            Log2.error(TAG, "Unable to clean up", e)
        }
    }
}
