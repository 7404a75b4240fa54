/*
 * Handles one app-op change off the listener's thread. It always reports
 * usage_permission_callback_called. When the changed op is the usage-stats op and the permission
 * is now held, it reports usage_permission_accepted, schedules BackgroundAction mode 0 and starts
 * activity tracking. It then unregisters the listener, so the acceptance path runs at most once
 * per registration.
 */
package app.backend2;

import android.app.AppOpsManager;
import android.content.Context;

import app.backend.Event2;
import app.backend.EventSource;

import functions.Invokable;

import util.TaskRunner;

public final class UsagePermissionCallback implements Invokable {
    public final AppOpsChangeListener notifier;
    public final EventManager eventCallback;
    public final Context appContext;
    /**
     * Despite its name, this holds the op string that AppOpsChangeListener passes in, and it is
     * compared against "android:get_usage_stats".
     */
    public final String packageName;
    public final AppOpsManager appOpsManager;

    public UsagePermissionCallback(
            AppOpsChangeListener notifier,
            EventManager eventCallback,
            Context appContext,
            String packageName,
            AppOpsManager appOpsManager) {
        this.notifier = notifier;
        this.eventCallback = eventCallback;
        this.appContext = appContext;
        this.packageName = packageName;
        this.appOpsManager = appOpsManager;
    }

    @Override
    public final Object invoke() {
        AppOpsChangeListener notifier = this.notifier;
        Context appContext = this.appContext;
        EventManager eventCallback = this.eventCallback;
        // A null EventManager only suppresses the events; the permission handling below still
        // runs.
        if (eventCallback != null) {
            eventCallback.sendEvent(
                    appContext,
                    new Event2("usage_permission_callback_called", EventSource.USER));
        }
        if ("android:get_usage_stats".equals(packageName)
                && DateUtils.hasUsagePermission(appContext)) {
            if (eventCallback != null) {
                eventCallback.sendEvent(
                        appContext,
                        new Event2("usage_permission_accepted", EventSource.USER));
            }
            TaskRunner.run(new BackgroundAction(appContext, 0));
            PlaytimeUtils.startAppActivityTracking(appContext);
            // Passing the exact instance that was registered is what stops further callbacks.
            appOpsManager.stopWatchingMode(notifier);
        }

        return null;
    }
}
