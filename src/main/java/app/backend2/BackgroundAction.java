/*
 * Runs one of two startup tasks, chosen by mode. Mode 0 hands a ContextInitRunnable with argument
 * 8 to the shared executor and returns. Any other mode initialises DateUtils and reads the stored
 * "i" flag. If that flag is true, it tells the backend usage access is ready and collects usage
 * when usage permission is held, and then reports that the user accepted. Failures are logged, and
 * invoke always returns null.
 */
package app.backend2;

import android.content.Context;

import app.backend.ExecutorProvider;
import app.listeners.ContextInitRunnable;

import functions.Invokable;

import util.StringBuilderFactory;

import java.time.format.DateTimeFormatter;

public final class BackgroundAction implements Invokable {
    public final int mode;
    public final Context context;

    public BackgroundAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (mode) {
            case 0:
                try {
                    DateTimeFormatter formatter = DateUtils.formatter;
                    // Only the scheduling happens here; the runnable's own work runs later on the
                    // executor, so the catch covers scheduling errors alone.
                    ExecutorProvider.get().execute(new ContextInitRunnable(context, 8));
                } catch (Exception e) {
                    Log2.warn(
                            "Playtime",
                            StringBuilderFactory.create("execPermissionAllowedRequest exception ")
                                    .append(e.getMessage())
                                    .toString());
                }
                return null;
            default:
                try {
                    DateUtils.initialize(context);
                    io.adjoe.sdk.internal.f.a(context);
                    // The flag defaults to false, so nothing reaches the backend until true has
                    // been stored.
                    boolean isUserAccepted =
                            (Boolean)
                                    PreferenceStore.provider.getPreferenceStore(context)
                                            .getValue2("i", Boolean.class, Boolean.FALSE);
                    // Both backend calls need the flag. The usage path also needs the permission
                    // and runs first, collecting usage right away before onUserAccepted.
                    if (isUserAccepted && DateUtils.hasUsagePermission(context)) {
                        PlaytimeServices services = PlaytimeServices.INSTANCE;
                        PlaytimeServices.getBackendInstance().onUsageAccessReady(context);
                        Log2.debug(DateUtils.logTag, "Collect usage on init");
                        new UsageCollector(0).collectUsage(context);
                    }
                    if (isUserAccepted) {
                        PlaytimeServices services = PlaytimeServices.INSTANCE;
                        PlaytimeServices.getBackendInstance().onUserAccepted(context);
                    }
                } catch (Exception e) {
                    Log2.reportException("Pokemon", e);
                }
        }
        return null;
    }
}
