/*
 * Reacts to app-op mode changes by firing the stored PendingIntent. It then queues a
 * UsagePermissionCallback that decides, outside this callback, whether usage access was granted.
 */
package app.backend2;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;

import media.support.AdMediaHelper;

import util.TaskRunner;

/**
 * OnOpChangedListener to listen to app ops mode changes.
 */
public final class AppOpsChangeListener implements AppOpsManager.OnOpChangedListener {
    public final PendingIntent pendingIntent;
    public final EventManager eventCallback;
    public final Context context;
    public final AppOpsManager appOpsManager;

    public AppOpsChangeListener(AdMediaHelper adMediaHelper, PendingIntent pendingIntent, EventManager eventCallback, Context context, AppOpsManager appOpsManager) {
        this.pendingIntent = pendingIntent;
        this.eventCallback = eventCallback;
        this.context = context;
        this.appOpsManager = appOpsManager;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        try {
            // The intent is sent on every change, whichever op changed; a cancelled intent is only
            // logged, and the callback is still queued.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log2.error("Playtime", "PendingIntent.CanceledException " + e.getMessage());
        }

        Context appContext = context;
        AppOpsManager manager = appOpsManager;
        EventManager callback = eventCallback;
        // The listener passes itself so the callback can stop watching with the registered
        // instance, and it passes the changed op in the packageName position.
        TaskRunner.submit(new UsagePermissionCallback(this, callback, appContext, op, manager));
    }
}
