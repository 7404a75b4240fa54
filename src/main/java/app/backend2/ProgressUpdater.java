/*
 * Runnable that writes a total and progress pair into the activity's progress view m, switching it
 * out of indeterminate mode. When progress equals total and ba is not set in the store, it
 * unregisters receiver p and calls m(context), finishing the activity if that throws. The holder's
 * target must be an AdjoeActivity, and since it touches views it must run on the UI thread.
 */
package app.backend2;

import android.content.Context;

import app.common.ActivityHolder;

import io.adjoe.sdk.internal.AdjoeActivity;

public final class ProgressUpdater implements Runnable {
    public final ActivityHolder activityRef;
    public final long progress;
    public final long total;
    public final Context context;

    public ProgressUpdater(ActivityHolder activityRef, long total, long progress, Context context) {
        this.activityRef = activityRef;
        this.total = total;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public final void run() {
        ActivityHolder holder = this.activityRef;
        ((AdjoeActivity) holder.target).m.setIndeterminate(false);
        AdjoeActivity adjoeActivity = (AdjoeActivity) holder.target;
        adjoeActivity.m.setMax((int) this.total);
        adjoeActivity.m.setProgress((int) this.progress);
        // Completion is tested on the long values, not on the int casts used for display.
        if (this.progress == this.total && !((Boolean) adjoeActivity.s.get("ba", Boolean.class, Boolean.FALSE)).booleanValue()) {
            adjoeActivity.getApplicationContext().unregisterReceiver(adjoeActivity.p);
            try {
                adjoeActivity.m(this.context);
            } catch (Exception e) {
                Log2.errorWithException("AdjoeActivity", "Exception while loading web bundle", e);
                Log2.print("Device error while loading offerwall");
                adjoeActivity.finish();
            }
        }
    }
}
