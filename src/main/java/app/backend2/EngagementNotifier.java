/*
 * Shows or withdraws an engagement notification for each installed partner app that has no unsent
 * playtime recorded. notifyPartnerApps reads the partner apps from the PartnerApp table and checks
 * the config_EnableEngageNotification preference. For each app it then either cancels the
 * notification or builds one whose tap is routed to NotificationBroadcastReceiver, and afterwards
 * reports an app_engage_created event. Notifications are addressed by the package name as tag and
 * by packageName.hashCode() + 4367 as id, so cancelNotification and the notify call must keep
 * computing the same pair. The static engageRunning flag lets only one call run the pass.
 */
package app.backend2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.backend.Event2;
import app.backend.EventSource;
import app.res.DrawableIds;
import app.res.StringIds;

import closeables.CloseableHelper;
import collections.MapHelper;

import io.adjoe.sdk.internal.NotificationBroadcastReceiver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EngagementNotifier {

    public static final String simpleName = EngagementNotifier.class.getSimpleName();
    public static final AtomicBoolean engageRunning = new AtomicBoolean();

    public static int pendingIntentFlags() {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 31 on, FLAG_UPDATE_CURRENT before
        return Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
    }

    /**
     * Removes the notification for one package, using the same tag and id as the notify call. Any
     * error, including a null package name, is reported and swallowed.
     */
    public static void cancelNotification(Context context, String partnerAppPackageName) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(partnerAppPackageName, partnerAppPackageName.hashCode() + 4367);
            }
        } catch (Exception e) {
            Log2.reportException("Pokemon", e);
        }

    }

    /**
     * Sums stop - start over the package's unsent activity intervals. For example, intervals
     * 0–5000 and 10000–12000 give 7000, and a package with no unsent intervals gives 0, which is
     * the value that makes it eligible for a notification.
     */
    public static long totalPlaytime(Context context, String packageName) {
        TreeSet<AppActivityInterval> unsent = (TreeSet<AppActivityInterval>) SQLiteRepository.holder
                .getInstance(context).getUnsentActivityLogs(packageName);
        long total = 0;
        for (AppActivityInterval apl : unsent) {
            total += (apl.stop - apl.start);
        }
        return total;
    }

    public static void notifyPartnerApps(Context context) {
        if (context == null) {
            return;
        }

        // getAndSet claims the flag atomically, so the first caller proceeds and every other
        // caller returns at once while the flag stays set; the pass clears it when it ends.
        if (engageRunning.getAndSet(true)) {
            return;
        }
        try {

        // Read the installed partner apps; on failure continue with none
        SQLiteRepository repository = SQLiteRepository.holder.getInstance(context);
        Map partnerApps;
        try {
            Cursor cursor = repository.getDatabaseHelper().getReadableDatabase()
                    .query("PartnerApp", null, "installed = 1", null, null, null, null);
            // The caught throwable is kept so that the finally block closes the cursor and hands
            // the original failure to closeFinally.
            Throwable failure = null;
            try {
                partnerApps = SQLiteRepository.readPartnerApps(cursor);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableHelper.closeFinally(cursor, failure);
            }
        } catch (Exception e) {
            Log2.reportException("SQLiteRepository", e);
            // Any query or read error leaves an empty map, so the rest of the pass does nothing.
            partnerApps = MapHelper.emptyMap();
        }
        Collection<AppInfo> partnerAppInfosList = partnerApps.values();

        PreferenceStoreProvider preferences = PreferenceStore.provider;
        // The feature stays off unless the preference is explicitly true, and turning it off
        // cancels notifications already shown for every installed partner app.
        if (!(Boolean) preferences.getPreferenceStore(context)
                .getValue2("config_EnableEngageNotification", Boolean.class, Boolean.FALSE)) {
            // We remove the notification if the property is not enabled
            for (AppInfo appInfo : partnerAppInfosList) {
                cancelNotification(context, appInfo.packageName);
            }
            return;
        }

        // We enabled the notification and we will dismiss it if needed in the code below.
        for (AppInfo appInfo : partnerAppInfosList) {

            // An app flagged to skip always loses any shown notification, whatever its eligibility
            // or playtime.
            if (appInfo.skipEngageNotification) {
                if (appInfo.appName == null) {
                    // We should not let this case happen. We add a log to verify it.
                    Exception e = new Exception("Partner App name is null");
                    Log2.errorWithCause(simpleName,
                            "Partner App name is null. This is used in user notification.",
                            e);
                }
                cancelNotification(context, appInfo.packageName);
                continue;
            }

            // Only apps marked eligible with no unsent playtime get a notification; for example,
            // an eligible app with 7000 ms logged is skipped here and cancelled at the end of the
            // loop.
            if (appInfo.eligibleForEngageNotification && totalPlaytime(context, appInfo.packageName) <= 0) {
                // We will create an engagement notification
                try {
                    String packageName = appInfo.packageName;
                    // The currency fills the title template and falls back to "rewards" when the
                    // preference is unset.
                    String currency = (String) preferences.getPreferenceStore(context)
                            .getValue2("config_Currency", String.class, "rewards");

                    String partnerAppName = appInfo.appName;
                    String title = context.getResources().getString(
                            StringIds.adjoe_sdk_engagement_notification_title, currency);
                    String message = context.getResources().getString(
                            StringIds.adjoe_sdk_engagement_notification_text, partnerAppName);

                    Bitmap partnerAppIcon = PlaytimeUtils.loadAppIcon(context,
                            packageName);

                    // The small icon shown in the status bar
                    int icon = DrawableIds.adjoe_sdk_ic_games;

                    // Create the default notification channel
                    NotificationHelper.createDefaultChannel(context);

                    // Create notification builder
                    NotificationCompat.Builder builderNotification =
                            new NotificationCompat.Builder(context,
                                    "playtime_default");

                    // Set notification's title and text
                    builderNotification.mContentTitle =
                            NotificationCompat.Builder.limitCharSequenceLength(title);
                    builderNotification.mContentText =
                            NotificationCompat.Builder.limitCharSequenceLength(message);
                    //Set the ticker message
                    builderNotification.mNotification.tickerText =
                            NotificationCompat.Builder.limitCharSequenceLength(message);
                    // Set the icon. It will be shown only in the status bar
                    builderNotification.mNotification.icon = icon;

                    // Set notification large icon
                    Resources res = context.getResources();
                    RoundedBitmapDrawable roundedDrawable =
                            RoundedBitmapDrawableFactory.create(res, partnerAppIcon);
                    roundedDrawable.b();
                    Bitmap bitmap = PlaytimeUtils.drawableToBitmap(roundedDrawable);
                    builderNotification.setLargeIcon(bitmap);

                    // set the priority to max
                    builderNotification.mPriority = NotificationCompat.PRIORITY_MAX;
                    // Mark the notification as ongoing
                    builderNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                    // Dismiss the notification when it is tapped
                    builderNotification.setFlag(Notification.FLAG_AUTO_CANCEL, true);

                    // The extras tell the receiver to open the app, which app to open and which
                    // user event to report when the notification is tapped.
                    Intent pendingIntent = new Intent(context, NotificationBroadcastReceiver.class);
                    pendingIntent.putExtra("adjoe_action", "open_app");
                    pendingIntent.putExtra("app_id", packageName);
                    pendingIntent.putExtra("adjoe_user_event", "app_engage_clicked");

                    // Using packageName.hashCode() as the request code gives each app its own
                    // PendingIntent, so one app's extras never overwrite another's.
                    builderNotification.mContentIntent = PendingIntent.getBroadcast(
                            context,
                            packageName.hashCode(),
                            pendingIntent,
                            pendingIntentFlags());

                    NotificationManager nm =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (nm != null) {
                        // Posting again for the same app replaces its notification rather than
                        // adding a second one, because the tag and id are the same.
                        nm.notify(packageName, packageName.hashCode() + 4367, builderNotification.build());
                    }


                    HashMap<String, Object> eventData = new HashMap<>();
                    eventData.put("AppID", packageName);
                    Event2 eventObject =
                            new Event2("app_engage_created",
                                    EventSource.SYSTEM,
                                    new HashMap<>(),
                                    eventData,
                                    null);
                    // The event is sent only after notify. Any failure while building or posting
                    // is logged, and the loop continues with the next app.
                    PlaytimeServices.getEventCallback().sendEvent(context, eventObject);

                } catch (Exception e) {
                    Log2.reportException("Pokemon", e);
                }

            }
            // Checks the same condition again: an app that just got a notification keeps it, and
            // every other app that reaches this point has its notification cancelled.
            if (appInfo.eligibleForEngageNotification && totalPlaytime(context, appInfo.packageName) <= 0) {
                continue;
            }
            cancelNotification(context, appInfo.packageName);
        }
        } finally {
            engageRunning.set(false);
        }
    }
}
