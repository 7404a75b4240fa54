/*
 * Bridges JavaScript in the offerwall web page to Android. Most @JavascriptInterface methods first
 * resolve the activity or context through getActivity or getContextSafe, and return a fallback
 * ("unknown", "", -1, null, false or the caller's default) once it is gone. The calls fall into a
 * few groups: reading and writing keys in the shared PreferenceStore2, building and posting
 * notifications and channels, and reporting device, carrier and app details as JSON strings.
 * Others show toasts and snackbars, open the usage-access settings, or hand clicks, views and
 * installs to the activity or to background runners. Notifications flow from showNotification or
 * showProgressNotification through buildNotificationBuilder, parseVibratePattern and
 * addExtrasFromJson into postNotification. Most failures are caught and logged rather than thrown
 * back into JavaScript.
 */
package app.backend2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.safedk.android.utils.Logger;

import io.adjoe.sdk.Playtime;
import io.adjoe.sdk.PlaytimeParams;
import io.adjoe.sdk.internal.AdjoeActivity;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.ClickDispatcher;
import snackbar.ActionCallbackImpl;
import tasks.InstallClickTask;
import rewards.RewardTask;
import app.backend.DeviceInfo2;
import app.backend.Event2;
import app.backend.EventSource;
import app.backend.Executors;
import app.backend.Logger2;
import telemetry.OsInfo;
import tracking.S2sClickCallback;
import usage.UsagePermissionCallback;
import util.TaskRunner;

/**
 * JavaScript interface exposed to offerwall WebViews (the @JavascriptInterface bridge).
 * The activity and the context are held weakly.
 */
public final class OfferwallBridge {
    /**
     * Held weakly, so this bridge keeps no activity alive. getActivity reads it, casts it to
     * AdjoeActivity and treats a collected, finishing or destroyed activity as absent.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Read only through getContextSafe. Methods that need no UI use this context and return their
     * fallback once it has been collected.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Store shared by every preference getter and setter below. It is fetched once, for the
     * constructor's context, so reads go through it even though each method only checks
     * getContextSafe as a liveness test.
     */
    public final PreferenceStore2 configStore;

    public OfferwallBridge(AdjoeActivity activity, Context context) {
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = new WeakReference<>(context);
        // The store comes from the context argument, not from the activity.
        this.configStore = PreferenceStore2.Companion.get(context);
    }

    /**
     * Resolves the device data snapshot from the registered provider, falling back to collecting it
     * through PlaytimeUtils. May be null.
     */
    public static DeviceSnapshot resolveSentryData(Context c) {
        // The registered logger's state is tried first. When a logger is set, its sentryData is
        // returned as is, even if null. The fallback runs only when no logger is set or this
        // lookup throws.
        try {
            Logger2 logger = (Logger2) Log2.loggerRef.get();
            if (logger != null) return logger.getState().sentryData;
        } catch (Exception e) {
            Log2.error("AdjoeJSI", "Problem while calling the SentryDataProvider.", e);
        }

        try {
            // Any exception in the fallback ends in null, which getAppContext, getDeviceContext,
            // getLogContext and getOSContext turn into the string "unknown".
            return PlaytimeUtils.getDeviceInfo(c);
        } catch (Exception e) {
            Log2.error("AdjoeJSI", "Problem while calling the fallbackGetSentryDataProvider.", e);
            return null;
        }
    }

    /**
     * Returns true when the context is gone, so the page is told to ask. Otherwise it asks only
     * while DateUtils.hasUsagePermission reports no permission.
     */
    @JavascriptInterface
    public boolean shouldAskUsagePermission() {
        Context context = getContextSafe();
        if (context == null) return true;
        return !DateUtils.hasUsagePermission(context);
    }
    
    /**
     * Redirects to where user can accept the UsageStats permission for the app.
     * Also watches for changes of that permission for 30 seconds.
     */
    @JavascriptInterface
    public void showUsagePermissionScreen() {
        // Needs a live activity, because the settings screen is started from it and its launch
        // intent becomes the return target.
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        UsagePermissionCallback permissionCallback = new UsagePermissionCallback(28);
        Context context = activity.getApplicationContext();
        // If permission is already granted, the method returns before registering any listener, so
        // no watcher or timer is left behind.
        if (DateUtils.hasUsagePermission(context)) return;
        EventManager eventManager;
        // The event manager is optional. If it cannot be obtained, the listener is still
        // registered with null and the start event below is not sent.
        try {
            eventManager = PlaytimeServices.getEventManager();
        } catch (Exception exception) {
            Log2.info("Playtime", "Unable to get EventManager: " + exception.getMessage());
            eventManager = null;
        }

        AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

        // The extra and flags are written onto the activity's own intent object, so later
        // getIntent() calls on this activity see "source"="usage_screen" as well. The
        // PendingIntent wraps that same intent, immutable and with FLAG_UPDATE_CURRENT.
        Intent launchIntent = activity.getIntent();
        launchIntent.putExtra("source", "usage_screen");
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The listener receives the callback, the pending intent, the possibly null event manager,
        // the context and the AppOpsManager. What it does on a mode change is decided inside
        // AppOpsChangeListener.
        AppOpsChangeListener changeListener = new AppOpsChangeListener(permissionCallback, pendingIntent, eventManager, context, aom);
        // Watches only the usage-stats op for this app's package. Registration happens before the
        // settings screen opens, so a grant made there is not missed.
        aom.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getPackageName(), changeListener);
        if (eventManager != null) {
            eventManager.sendEvent(
                    context,
                    new Event2("usage_permission_callback_watch_started", EventSource.USER));
        }
        // After 30000 ms a task on the main looper receives the same manager and listener. This
        // task is what bounds the watch described in the Javadoc.
        new Handler(Looper.getMainLooper()).postDelayed(new net.pubnative.lite.sdk.utils.a_2(12, aom, changeListener), 30000L);
        Intent settingsIntent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // From API 29 the intent carries a package: URI naming this app. Older releases get the
        // bare action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Fallback chain: the package-specific intent, then the plain usage-access action, then
        // two explicit Settings components. A failure from the last one is not caught here.
        try {
            startActivity(activity, settingsIntent);
        } catch (Throwable th) {
            try {
                startActivity(activity, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                // The log runs only after the plain intent has started, so it records that the
                // package URI was what failed.
                Log2.error("Playtime", "Usage Permission Redirect Failed With PackageName", th);
            } catch (Throwable th2) {
                Intent settingsIntent1 = new Intent();
                settingsIntent1.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
                try {
                    startActivity(activity, settingsIntent1);
                } catch (Throwable th3) {
                    Intent settingsIntent2 = new Intent();
                    settingsIntent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$SecuritySettingsActivity"));
                    startActivity(activity, settingsIntent2);
                }
            }
        }
    }
    
    /*
     * Notification Related
     */
    
    /**
     * Create the notification channel with the received attributes
     * @param channelId Channel identifier
     * @param channelName User facing channel name
     * @param description Optional user facing description
     * @param importance The notification {@link NotificationManager} importance constant
     * @param canBypassDnd Optional flag that, if true, informs the system to allow notifications to bypass the Do Not Disturb mode
     * @param channelGroupId Optional group ID
     * @param lightColor Optional light color as string
     * @param lockscreenVisibility The notification {@link NotificationCompat} constant in range: [-1 - 1]
     * @param showBadge Optional flag that, if true, the notification's badge should be visible in the launcher
     * @param vibrationPattern Optional string JSON array with the vibration pattern
     */
    @JavascriptInterface
    public void createNotificationChannel(
            final String channelId,
            final String channelName,
            final String description,
            final int importance,
            final boolean canBypassDnd,
            final String channelGroupId,
            final String lightColor,
            final int lockscreenVisibility,
            final boolean showBadge,
            final String vibrationPattern) {
        // Uses the activity rather than the stored context, so no channel is created once the
        // activity is finishing or destroyed.
        final Context context = getActivity();
        if (context == null) return;

        try {
            // Notification channels exist only from API 26. On older releases the whole call does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.app.b_2.n();
                // Importance, id and name go into the new channel. Each optional setting below is
                // applied only when the page supplied it.
                NotificationChannel channel = com.google.android.gms.common.a_2.b(importance, channelId, channelName);
                if (description != null) channel.setDescription(description);
                channel.setBypassDnd(canBypassDnd);
                if (channelGroupId != null) channel.setGroup(channelGroupId);
                // An unparsable color string only logs. The rest of the channel is still
                // configured and created.
                if (lightColor != null) {
                    try {
                        channel.setLightColor(Color.parseColor(lightColor));
                    } catch (Exception exception) {
                        Log2.error("AdjoeJI", "Cannot parse light color " + lightColor, exception);
                    }
                }
                // Only -1, 0 and 1 are applied. Any other value leaves the channel's default
                // lock-screen visibility.
                if (lockscreenVisibility == VISIBILITY_SECRET || lockscreenVisibility == VISIBILITY_PRIVATE || lockscreenVisibility == VISIBILITY_PUBLIC) {
                    channel.setLockscreenVisibility(lockscreenVisibility);
                }
                channel.setShowBadge(showBadge);
                // A malformed pattern parses to an empty array, and that empty array is what gets
                // set.
                if (vibrationPattern != null) channel.setVibrationPattern(parseVibratePattern(vibrationPattern));
                final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The platform treats an id that already exists as an update, in which only some
                // fields, such as name and description, change.
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }

    /**
     * Delete the notification channel with the given id
     * @param channelId Notification channel identifier to be deleted
     */
    @JavascriptInterface
    public void deleteNotificationChannel(final String channelId) {
        final Context context = getContextSafe();
        if (context == null) return;

        try {
            // Needs API 26 and a non-null id. Otherwise the call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null) {
                final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.deleteNotificationChannel(channelId);
            }
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }

    /**
     * Posts the notification with the given id.
     * @return the id, or -1 if the activity is gone or posting failed
     */
    public final int postNotification(final int id, final Notification notification) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return -1;
        try {
            // Posts with no tag. Posting again with the same id replaces the earlier notification,
            // and cancelNotification(id) removes it.
            new NotificationManagerCompat(activity).notify(id, notification);
            return id;
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
            return -1;
        }
    }

    /**
     * Builds a new {@link NotificationCompat.Builder} notification builder with the given attributes
     */
    public final NotificationCompat.Builder buildNotificationBuilder(
            final String channelId,
            final String category,
            final String contentTitle,
            final boolean cancelsOnClick,
            final int visibility,
            final boolean canAlertOnlyOnceRepeating,
            final long timeoutAfter,
            final String groupKey,
            final int groupAlertBehavior,
            final boolean canPickGroup,
            final String sortKey,
            final String color,
            final boolean colorized,
            final String contentInfo,
            final boolean localOnly,
            final int number,
            final boolean isOngoing,
            final boolean showWhen,
            final long timestamp,
            final boolean usesChronometer,
            final int ledColor,
            final int ledOnMs,
            final int ledOffMs,
            final String vibrate) {
        // Returns null when the activity is gone or any builder step throws. The caller receives a
        // partly configured builder only through the return inside the try.
        final Context context = getActivity();
        if (context == null) return null;

        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            // The small icon is always this app's own icon from ApplicationInfo; the page cannot
            // choose it.
            builder = builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(contentTitle)
                    .setAutoCancel(cancelsOnClick);
            if (category != null) builder = builder.setCategory(category);
            // As for channels, a visibility outside -1..1 is ignored and the builder's default
            // stays.
            if (visibility == VISIBILITY_SECRET || visibility == VISIBILITY_PRIVATE || visibility == VISIBILITY_PUBLIC) {
                builder = builder.setVisibility(visibility);
            }
            builder = builder.setOnlyAlertOnce(canAlertOnlyOnceRepeating);
            // A timeout of 0 or less means no timeout is set.
            if (timeoutAfter > 0L) builder = builder.setTimeoutAfter(timeoutAfter);
            if (color != null) {
                try {
                    // A bad color string logs a warning and leaves the color unset. Building
                    // continues.
                    builder = builder.setColor(Color.parseColor(color));
                } catch (Exception exception) {
                    Log2.warn("AdjoeJI", "Cannot parse color " + color + " for notification");
                }
            }
            // Lights are set only for a non-zero color, so ledColor 0 also discards ledOnMs and
            // ledOffMs.
            if (ledColor != 0) builder = builder.setLights(ledColor, ledOnMs, ledOffMs);
            builder = builder.setColorized(colorized);
            if (contentInfo != null) builder = builder.setContentInfo(contentInfo);
            // The alert behaviour and the summary flag apply only together with a group key. A
            // groupAlertBehavior outside 0..2 is ignored.
            if (groupKey != null) {
                builder = builder.setGroup(groupKey);
                if (groupAlertBehavior == GROUP_ALERT_ALL || groupAlertBehavior == GROUP_ALERT_SUMMARY || groupAlertBehavior == GROUP_ALERT_CHILDREN)
                    builder = builder.setGroupAlertBehavior(groupAlertBehavior);
                builder = builder.setGroupSummary(canPickGroup);
            }
            builder = builder.setLocalOnly(localOnly);
            // A count of 0 or less is not set.
            if (number > 0) builder = builder.setNumber(number);
            builder = builder.setOngoing(isOngoing);
            builder = builder.setShowWhen(showWhen);
            // A timestamp of 0 or less keeps the builder's own when-time.
            if (timestamp > 0L) builder = builder.setWhen(timestamp);
            if (sortKey != null) builder = builder.setSortKey(sortKey);
            builder = builder.setUsesChronometer(usesChronometer);
            // "default", in any case, leaves setVibrate uncalled. Anything else goes through
            // parseVibratePattern, so "[0,200,100,200]" waits 0 ms, vibrates 200, pauses 100 and
            // vibrates 200.
            if (vibrate != null && !vibrate.equalsIgnoreCase("default"))
                builder = builder.setVibrate(parseVibratePattern(vibrate));
            return builder;
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
        return null;
    }

    /**
     * Parses the vibration pattern JSON string and returns the long pattern
     */
    public static long[] parseVibratePattern(final String vibrationPattern) {
        // Null input, text that is not an array, and an array with a bad entry all end in the
        // zero-length array below, never null.
        if (vibrationPattern != null) {
            JSONArray extras = null;
            try {
                // A string that is not a JSON array is logged, and control falls through to the
                // empty result.
                extras = new JSONArray(vibrationPattern);
            } catch (JSONException exception) {
                Log2.error("AdjoeJI", "Cannot parse vibrate pattern as a JSON array: " + vibrationPattern, exception);
            }
            if (extras != null) {
                // The array is sized before reading: "[0,300,200,300]" gives {0,300,200,300}. A
                // single unreadable entry, as in "[0,true]", aborts the loop and yields an empty
                // array rather than a partial one.
                long[] parsedVibratePattern = new long[extras.length()];
                try {
                    for (int i = 0; i < extras.length(); i++)
                        parsedVibratePattern[i] = extras.getLong(i);
                    return parsedVibratePattern;
                } catch (JSONException exception) {
                    Log2.error("AdjoeJI", "Cannot parse JSON vibrate pattern " + extras, exception);
                }
            }
        }
        return new long[0];
    }

    /**
     * Iterates through the json data and adds the keys as extras and the value as content.
     *
     * @param jsonAsString JSON array of single-entry objects, e.g. [{"campaignInstalled": "true"}]
     */
    public static void addExtrasFromJson(final String jsonAsString, final Intent intent) {
        // The outer catch guards the Intent calls. JSON errors are handled per step below, so one
        // bad entry skips only itself.
        try {
            if (jsonAsString == null) return;
            JSONArray extras = null;
            try {
                extras = new JSONArray(jsonAsString);
            } catch (JSONException exception) {
                Log2.error("AdjoeJI", "Cannot add extras from JSON array " + jsonAsString, exception);
            }
            if (extras != null) {
                // Worked input: [{"a":"1"}, 5, {}] adds extra a="1", warns about the 5 and skips
                // the empty object silently.
                for (int i = 0; i < extras.length(); i++) {
                    JSONObject extra;
                    try {
                        extra = extras.getJSONObject(i);
                    } catch (JSONException exception) {
                        Log2.warn("AdjoeJI", "Expected a JSON object at index " + i + " in extras, got " + extras.opt(i) + " instead");
                        continue;
                    }
                    if (!extra.keys().hasNext()) continue;
                    // Only the first key of each object is used. In {"a":"1","b":"2"}, one of the
                    // two pairs is dropped, chosen by the object's key iteration order.
                    String key = extra.keys().next();
                    try {
                        // Always stored as a String extra. Android's getString coerces a number,
                        // so {"n":2} adds n="2".
                        intent.putExtra(key, extra.getString(key));
                    } catch (JSONException exception) {
                        Log2.warn("AdjoeJI", "Could not read extra " + i + ": " + extra);
                    }
                }
            }
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }

    /**
     *  Constant for {@link NotificationCompat.Builder#setVisibility(int)}, to show this notification in every screen
     */
    private static final int VISIBILITY_PUBLIC = 1;

    /**
     * Constant for {@link NotificationCompat.Builder#setVisibility(int)}, to show this notification in every screen but
     * hide its sensitive content on secure lock screens
     */
    private static final int VISIBILITY_PRIVATE = 0;

    /**
     * Constant for {@link NotificationCompat.Builder#setVisibility(int)}, to hide this notification on the lock screen
     */
    private static final int VISIBILITY_SECRET = -1;

    /**
     * Only the group summary alerts
     */
    private static final int GROUP_ALERT_SUMMARY = 1;

    /**
     * All notifications of the group alert (default behavior)
     */
    private static final int GROUP_ALERT_ALL = 0;

    /**
     * Only the children of the group alert
     */
    private static final int GROUP_ALERT_CHILDREN = 2;

    /*
     * Get Configs
     */
    /**
     * Get the saved content boolean value for the given key
     * @param key Content key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public boolean getConfigBoolean(final String key, final boolean defaultValue) {
        // The context is only a liveness test; the read goes through configStore.
        // getConfigBoolean("x", false) reads key config_x, the same entry
        // getSharedPreferencesBoolean("config_x", false) reads.
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        return configStore.getValue2("config_" + key, Boolean.class, defaultValue);
    }

    /**
     * Get the saved content float value for the given key
     * @param key Content key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public float getConfigFloat(final String key, final float defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Read as Float under config_ plus the key. What happens when the stored value has another
        // type is decided by PreferenceStore2.getValue2.
        return configStore.getValue2("config_" + key, Float.class, defaultValue);
    }

    /**
     * Get the saved content int value for the given key
     * @param key Content key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public int getConfigInt(final String key, final int defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Read as Integer under the prefixed key. A missing context returns the caller's default
        // unchanged.
        return configStore.getValue2("config_" + key, Integer.class, defaultValue);
    }

    /**
     * Get the saved content long value for the given key
     * @param key Content key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public long getConfigLong(final String key, final long defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Read as Long under the prefixed key.
        return configStore.getValue2("config_" + key, Long.class, defaultValue);
    }

    /**
     * Get the saved content string value for the given key
     * @param key Content key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public String getConfigString(final String key, final String defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Read as String under the prefixed key. The default may be null and is then returned as
        // null.
        return configStore.getValue2("config_" + key, String.class, defaultValue);
    }

    /**
     * Get the saved shared preferences boolean value for the given key
     * @param key Shared preferences key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public boolean getSharedPreferencesBoolean(final String key, final boolean defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Uses the key exactly as given, with no config_ prefix.
        return configStore.getValue2(key, Boolean.class, defaultValue);
    }

    /**
     * Get the saved shared preferences float value for the given key
     * @param key Shared preferences key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public float getSharedPreferencesFloat(final String key, final float defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        return configStore.getValue2(key, Float.class, defaultValue);
    }

    /**
     * Get the saved shared preferences long value for the given key
     * @param key Shared preferences key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public long getSharedPreferencesLong(final String key, final long defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        return configStore.getValue2(key, Long.class, defaultValue);
    }

    /**
     * Get the saved shared preferences int value for the given key
     * @param key Shared preferences key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public int getSharedPreferencesInt(final String key, final int defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        return configStore.getValue2(key, Integer.class, defaultValue);
    }

    /**
     * Get the saved shared preferences string value for the given key
     * @param key Shared preferences key
     * @param defaultValue Default value to be returned if the key was not found
     * @return the value of the content
     */
    @JavascriptInterface
    public String getSharedPreferencesString(final String key, final String defaultValue) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return defaultValue;
        // Raw-key read, returning the default when the context is gone.
        return configStore.getValue2(key, String.class, defaultValue);
    }
    /**
     * Set a shared preferences String value for a specific key.
     * @param key key of the preference
     * @param value value of the preference
     */
    @JavascriptInterface
    public void setSharedPreferencesString(String key, String value) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        // Writes the raw key. A later getConfigString("k") sees it only if the key written here
        // was "config_k".
        configStore.setValue(key, value);
    }

    /**
     * Set a shared preferences Int value for a specific key.
     * @param key key of the preference
     * @param value value of the preference
     */
    @JavascriptInterface
    public void setSharedPreferencesInt(String key, int value) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        // Stored as an int under the raw key, so getSharedPreferencesInt with the same key reads
        // it back.
        configStore.setValue(key, value);
    }

    /**
     * Set a shared preferences Boolean value for a specific key.
     * @param key key of the preference
     * @param value value of the preference
     */
    @JavascriptInterface
    public void setSharedPreferencesBoolean(String key, boolean value) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        // Boolean write under the raw key. acceptTOS writes key "i" through this store with the
        // same kind of value.
        configStore.setValue(key, value);
    }

    /**
     * Set a shared preferences float value for a specific key.
     * @param key key of the preference
     * @param value value of the preference
     */
    @JavascriptInterface
    public void setSharedPreferencesFloat(String key, float value) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        configStore.setValue(key, value);
    }

    /**
     * Set a shared preferences long value for a specific key.
     * @param key key of the preference
     * @param value value of the preference
     */
    @JavascriptInterface
    public void setSharedPreferencesLong(String key, long value) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        configStore.setValue(key, value);
    }
    
    /**
     * Returns the held activity only while it is usable: null if it has been collected, is
     * finishing or is destroyed. The cast sits inside the try, so an activity of another type is
     * logged and treated as absent.
     */
    public final AdjoeActivity getActivity() {
        try {
            AdjoeActivity activity = (AdjoeActivity) activityRef.get();
            if (activity == null || activity.isFinishing()) return null;
            if (activity.isDestroyed()) return null;
            return activity;
        } catch (Throwable throwable) {
            Log2.error("AdjoeJSI", "Error in retrieving AdjoeActivity", throwable);
            return null;
        }
    }
    
    /**
     * Returns the weakly held context, or null once it has been collected. Unlike getActivity, it
     * makes no lifecycle check.
     */
    public final Context getContextSafe(){
        try {
            return contextRef.get();
        } catch (Throwable throwable) {
            Log2.error("AdjoeJSI", "Error in retrieving App Context", throwable);
            return null;
        }
    }

    /*
     * Offerwall Actions
     */
    @JavascriptInterface
    public void acceptTOS(final boolean accepted) {
        // A decline does nothing: no flag is stored and activity tracking is not started.
        if (!accepted) return;
        final Context context = getContextSafe();
        if (context == null) return;

        PlaytimeParams playtimeParams = new PlaytimeParams.Builder().build();
        PreferenceStore2 preferences = PreferenceStore2.Companion.get(context);
        // One-time block. Only the first acceptance stores flag "i", a formatted time and the SDK
        // version, and queues background work. Later calls go straight to activity tracking. Flag
        // "i" is the one shouldAskTOS reads.
        if (!preferences.getValue2("i", Boolean.class, Boolean.FALSE)) {
            preferences.setValue("i", Boolean.TRUE);
            preferences.setValue("j", DateUtils.formatTimestamp(System.currentTimeMillis()));
            preferences.setValue("k", Playtime.getVersion());
            io.adjoe.protection.e.l(context, true);
            // The queued task receives the context, the default PlaytimeParams built above and the
            // store.
            Executors.getInstance().execute(new com.smaato.sdk.video.ad.a_2(context, 18, playtimeParams, preferences));
        }
        // Runs on every accepted call, not only the first.
        PlaytimeUtils.startAppActivityTracking(context);
    }
    
    
    @JavascriptInterface
    public void cancelNotification(final int id) {
        final Context context = getContextSafe();
        if (context == null) return;

        try {
            final NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(context);
            // Cancels with a null tag, which matches notifications posted by postNotification,
            // since NotificationManagerCompat.notify(id, n) also uses no tag.
            notificationManagerCompat.mNotificationManager.cancel(null, id);
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }


    @JavascriptInterface
    public void close() {
        AdjoeActivity activity = getActivity();
        if (activity != null) {
            // finish() comes first. Because r is read and then set on the same activity, repeated
            // close() calls on it reach onCatalogClosed at most once through this path.
            activity.finish();
            if(!activity.r && Playtime.getCatalogListener() != null) {
                activity.r = true;
                Playtime.getCatalogListener().onCatalogClosed("offerwall");
            }
        }
    }

    /**
     * Download the new campaign's icons.
     *
     * @param campaignIcons New Campaigns' Icons to download (json string)
     */
    @JavascriptInterface
    public void downloadCampaignIcons(String campaignIcons) {
        Log2.info("AdjoeJSI", "Method downloadCampaignIcons is called for this campaign icon string: " + campaignIcons);
        // Blank input returns before any context lookup.
        if (DateUtils.isBlank(campaignIcons)) return;
        final Context context = getContextSafe();
        if (context == null) return;
        Map<String, String> iconURLMap = new HashMap<>();
        JSONArray chunk;
        try {
            // Malformed JSON returns silently, with no log.
            chunk = new JSONArray(campaignIcons);
        } catch (JSONException exception) {
            return;
        }
        int chunkSize = chunk.length();
        // Expected shape is [{"PackageName":"p","IconURL":"u"}, ...]. Entries missing either key,
        // or with a blank value, are skipped, and a repeated package keeps the last URL.
        for (int j = 0; j < chunkSize; j++) {
            try {
                JSONObject chunkData = chunk.getJSONObject(j);
                String packageName = chunkData.getString("PackageName");
                String iconURL = chunkData.getString("IconURL");
                if (!DateUtils.isBlank(packageName) && !DateUtils.isBlank(iconURL))
                    iconURLMap.put(packageName, iconURL);
            } catch (JSONException ignored) { }
        }
        // The download task is queued only when at least one pair survived, and it receives the
        // whole map with the context.
        if (iconURLMap.size() > 0) {
            Executors.getInstance().execute(new net.pubnative.lite.sdk.utils.a_2(10, iconURLMap, context));
        }
    }
    
    @JavascriptInterface
    public void executeAutoClick(final String url) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        // Passes the URL with no package or ids and the value 2 in the mode slot, together with a
        // RewardRepository2 tied to this bridge. onClickInstall and loadViewTrackingLink pass 1
        // and 3 in that slot.
        activity.g(url, null, null, null, null, 2, new RewardRepository2(this));
    }


    @JavascriptInterface
    public void executeAutoClickWithAppID(final String url, final String packageName) {
        Log2.info("AdjoeJSI", "Method executeAutoClickWithAppID is called for " + packageName);
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        // Same call as executeAutoClick, with the package name filled in.
        activity.g(url, packageName, null, null, null, 2, new RewardRepository2(this));
    }
    

    @JavascriptInterface
    public String getAppContext() {
        try {
            // A null snapshot, or any exception while building, returns the plain string "unknown"
            // rather than JSON, so the page must accept both forms.
            DeviceSnapshot deviceSnapshot = resolveSentryData(getContextSafe());
            if (deviceSnapshot == null) return "unknown";
            
            String deviceAppHash = deviceSnapshot.deviceAppHash;
            String appBuild = "production";
            // Built from constant pieces, so build_type is always "productionRelease" and
            // app_build is always "production".
            String buildType = appBuild + "r".toUpperCase() + "elease";
            String appIdentifier = deviceSnapshot.appIdentifier;
            String appName = deviceSnapshot.appName.toString();
            PackageInfo packageInfo = deviceSnapshot.packageInfo;
            // app_version is the versionName, and only when the snapshot carries PackageInfo.
            String appVersion = packageInfo != null ? packageInfo.versionName : null;

            JSONObject context = new JSONObject();
            // Null fields are left out of the object rather than written as JSON null.
            if (deviceAppHash != null) context.put("device_app_hash", deviceAppHash);
            if (buildType != null) context.put("build_type", buildType);
            if (appIdentifier != null) context.put("app_identifier", appIdentifier);
            if (appName != null) context.put("app_name", appName);
            if (appVersion != null) context.put("app_version", appVersion);
            context.put("app_build", appBuild);

            return context.toString();
        } catch (Exception exception) {
            Log2.error("AdjoeJSI", "Problem while returning the OS context info to the Web Bundle.", exception);
            return "unknown";
        }
    }

    @JavascriptInterface
    public String getAppIcon(String packageName) {
        Context context = getContextSafe();
        // The empty string, not null, signals failure to the page.
        if (context == null) return "";
        try {
            // A null or empty package means this app's own icon.
            if (packageName == null || packageName.isEmpty()) packageName = context.getPackageName();
            Drawable drawable;
            try {
                drawable = context.getPackageManager().getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                try {
                    // An unknown package falls back to this app's icon instead of failing. The
                    // first exception is the one logged if both lookups fail.
                    drawable = context.getPackageManager().getApplicationIcon(context.getPackageName());
                } catch (PackageManager.NameNotFoundException e2) {
                    Log2.logException("AdjoeJSI", e);
                    return "";
                }
            }

            // Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable with
            // no intrinsic size reports -1, which makes createBitmap throw, and the outer catch
            // turns that into "".
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            // PNG ignores the quality value. Base64.DEFAULT wraps its output with line breaks
            // every 76 characters, so the page receives a multi-line string.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);

            return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
        } catch (Exception exception) {
            Log2.logException("Pokemon", exception);
            return "";
        }
    }

    @JavascriptInterface
    public String getCarrierFlightMode() {
        Context context = getContextSafe();
        // A missing context yields "0". Otherwise the integer from DateUtils.getFlightMode is
        // returned as text.
        if (context == null) return String.valueOf(0);
        return String.valueOf(DateUtils.getFlightMode(context));
    }

    @JavascriptInterface
    public String getCarrierNetworkCountry() {
        Context context = getContextSafe();
        // "unknown" is returned when the context is gone, the same placeholder the other carrier
        // getters use.
        if (context == null) return "unknown";
        return DateUtils.getNetworkCountry(context);
    }

    @JavascriptInterface
    public String getCarrierNetworkOperator() {
        Context context = getContextSafe();
        if (context == null) return "unknown";
        return DateUtils.getNetworkOperator(context);
    }

    @JavascriptInterface
    public String getCarrierPhoneProperties() {
        JSONObject properties = new JSONObject();
        try {
            String networkOperator;
            String networkCountry;
            String simCountry;
            String phoneType;
            String simOperator;
            int flightMode;
            Context context = getContextSafe();
            // All six values are collected together. Without a context, every string is "unknown"
            // and flight mode is 0.
            if (context != null) {
                networkOperator = DateUtils.getNetworkOperator(context);
                networkCountry = DateUtils.getNetworkCountry(context);
                simCountry = DateUtils.getSimCountry(context);
                phoneType = DateUtils.getPhoneType(context);
                simOperator = DateUtils.getSimOperator(context);
                flightMode = DateUtils.getFlightMode(context);
            } else {
                flightMode = 0;
                networkOperator = "unknown";
                networkCountry = "unknown";
                simCountry = "unknown";
                phoneType = "unknown";
                simOperator = "unknown";
            }
            properties.put("Adjoe-NetworkOperator", networkOperator);
            properties.put("Adjoe-NetworkCountry", networkCountry);
            properties.put("Adjoe-SIMCountry", simCountry);
            properties.put("Adjoe-PhoneType", phoneType);
            properties.put("Adjoe-SimOperator", simOperator);
            // Flight mode is written as a string, so every value in the object is a string.
            properties.put("Adjoe-FlightMode", String.valueOf(flightMode));
            return properties.toString();
        } catch (Exception exception) {
            Log2.logException("AdjoeJSI", exception);
            // Fallback literal with the same six keys and placeholder values, so the page always
            // receives this shape.
            return "{ \"Adjoe-NetworkOperator\":\"unknown\"," +
                    "\"Adjoe-NetworkCountry\":\"unknown\"," +
                    "\"Adjoe-SIMCountry\":\"unknown\"," +
                    "\"Adjoe-PhoneType\":\"unknown\"," +
                    "\"Adjoe-SimOperator\":\"unknown\"," +
                    "\"Adjoe-FlightMode\":\"0\" }";
        }
    }

    @JavascriptInterface
    public String getCarrierPhoneType() {
        Context context = getContextSafe();
        if (context == null) return "unknown";
        return DateUtils.getPhoneType(context);
    }

    @JavascriptInterface
    public String getCarrierSIMCountry() {
        Context context = getContextSafe();
        if (context == null) return "unknown";
        return DateUtils.getSimCountry(context);
    }

    @JavascriptInterface
    public String getCarrierSimOperator() {
        Context context = getContextSafe();
        if (context == null) return "unknown";
        return DateUtils.getSimOperator(context);
    }

    @JavascriptInterface
    public String getCountryCode() {
        Context context = getContextSafe();
        // The SIM country is preferred. Only the literal "unknown" switches to the network
        // country, so any other SIM value, including an empty one, is returned as is.
        String countryCode = DateUtils.getSimCountry(context);
        if ("unknown".equals(countryCode))
            return DateUtils.getNetworkCountry(context);
        return countryCode;
    }

    @JavascriptInterface
    public String getDeviceContext() {
        try {
            DeviceSnapshot deviceSnapshot = resolveSentryData(getContextSafe());
            // Same null and error handling as getAppContext: "unknown" instead of JSON.
            if (deviceSnapshot == null) return "unknown";

            return new DeviceInfo2(deviceSnapshot).toJson().toString();
        } catch (Exception exception) {
            Log2.error("AdjoeJSI", "Problem while returning the Device context info to the Web Bundle.", exception);
            return "unknown";
        }
    }

    @JavascriptInterface
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public String getDisplayResolution() {
        Context context = getContextSafe();
        if (context == null) return "";
        // Formatted as x, a capital X, then y, so a Point of (1080, 2340) becomes "1080X2340".
        Point resolution = DateUtils.getDisplaySize(context);
        return resolution.x + "X" + resolution.y;
    }

    @JavascriptInterface
    public String getExternalUserID() {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return null;
        // Store key "g". The result is null when the key is absent or the context is gone.
        return configStore.getValue2("g", String.class, null);
    }

    @JavascriptInterface
    public String getLanguage() {
        // The language of the default Locale, not of any per-app setting.
        return Locale.getDefault().getLanguage();
    }

    @JavascriptInterface
    public String getLogContext() {
        try {
            DeviceSnapshot deviceSnapshot = resolveSentryData(getContextSafe());
            if (deviceSnapshot == null) return "unknown";

            // Combines the getDeviceContext and getOSContext objects under "device" and "os" with
            // the getAppContext fields under "app", all from one snapshot.
            DeviceInfo2 deviceInfo2 = new DeviceInfo2(deviceSnapshot);
            OsInfo osInfo = new OsInfo(deviceSnapshot);

            String deviceAppHash = deviceSnapshot.deviceAppHash;
            String appBuild = "production";
            String buildType = appBuild + "r".toUpperCase() + "elease";
            String appIdentifier = deviceSnapshot.appIdentifier;
            String appName = deviceSnapshot.appName.toString();
            PackageInfo packageInfo = deviceSnapshot.packageInfo;
            String appVersion = packageInfo != null ? packageInfo.versionName : null;

            JSONObject context = new JSONObject();
            context.put("device", deviceInfo2.toJson());
            context.put("os", osInfo.toJson());

            JSONObject app = new JSONObject();
            if (deviceAppHash != null) app.put("device_app_hash", deviceAppHash);
            if (buildType != null) app.put("build_type", buildType);
            if (appIdentifier != null) app.put("app_identifier", appIdentifier);
            if (appName != null) app.put("app_name", appName);
            if (appVersion != null) app.put("app_version", appVersion);
            app.put("app_build", appBuild);
            context.put("app", app);

            return context.toString();
        } catch (Exception exception) {
            Log2.error("AdjoeJSI", "Problem while returning the Log context info to the Web Bundle.", exception);
            return "unknown";
        }
    }

    @JavascriptInterface
    public String getNetworkConnectionType() {
        Context context = getContextSafe();
        // Returns null, not "unknown", when the context is gone.
        if (context == null) return null;
        return DateUtils.getNetworkConnectionType(context);
    }

    @JavascriptInterface
    public String getOSContext() {
        try {
            DeviceSnapshot deviceSnapshot = resolveSentryData(getContextSafe());
            // Same null and error handling as getDeviceContext.
            if (deviceSnapshot == null) return "unknown";

            return new OsInfo(deviceSnapshot).toJson().toString();
        } catch (Exception exception) {
            Log2.error("AdjoeJSI", "Problem while returning the OS context info to the Web Bundle.", exception);
            return "unknown";
        }
    }

    @JavascriptInterface
    public String getPlacement() {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return "";
        // Store key "aop". "" is both the missing-key and the missing-context result.
        return configStore.getValue2("aop", String.class, "");
    }

    @JavascriptInterface
    public String getSystemUserAgent() {
        // The JVM system property http.agent. System.getProperty returns null if it is unset.
        return System.getProperty("http.agent");
    }

    /**
     * @return The stored UUID of the user
     */
    @JavascriptInterface
    public String getUserUUID() {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return null;
        // Store key "f". The result is null when the key is absent or the context is gone.
        return configStore.getValue2("f", String.class, null);
    }
    
    @JavascriptInterface
    public boolean isFraudBlocked() {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return false;
        // Only a stored int of 1 counts as blocked. A missing key reads as 0, and a missing
        // context as not blocked.
        return configStore.getValue2("m", Integer.class, 0) == 1;
    }

    @JavascriptInterface
    public void loadViewTrackingLink(String url, String packageName) {
        Log2.info("AdjoeJSI", "Method loadViewTrackingLink is called for " + packageName);
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        // Same call as executeAutoClickWithAppID, with 3 in the mode slot.
        activity.g(url, packageName, null, null, null, 3, new RewardRepository2(this));
    }
    
    @JavascriptInterface
    public void logP(String text) {
        // Forwards the page's text unchanged to Log2.print.
        Log2.print(text);
    }
    
    @JavascriptInterface
    public void onClickInstall(String url, String packageName, String userId, String channelId, String externalUserId) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        // This overload carries user, channel and external user ids and goes through the activity
        // with 1 in the mode slot. The two-argument overload needs only a context.
        activity.g(url, packageName, userId, channelId, externalUserId, 1, new RewardRepository2(this));
    }

    @JavascriptInterface
    public void onClickInstall(String url, String packageName) {
        Log2.info("AdjoeJSI", "Method onClickInstall is called for" + packageName);
        final Context context = getContextSafe();
        if (context == null) return;
        // Runs InstallClickTask through TaskRunner with this bridge, the context, the package and
        // the URL. No live activity is required.
        TaskRunner.execute(new InstallClickTask(this, context, packageName, url));
    }

    @JavascriptInterface
    public void refreshPage() {
        Activity activity = getActivity();
        if (activity == null) return;
        // Posted to the UI thread, because @JavascriptInterface methods are called on a WebView
        // background thread, not the main one.
        activity.runOnUiThread(new com.smaato.sdk.rewarded.model.csm.a_2(activity, 25));
    }

    @JavascriptInterface
    public void registerPartnerAppInstallClick(
            String reward,
            final long timestamp,
            String userId,
            String packageName) {
        final Context context = getContextSafe();
        if (context == null) return;
        try {
            // Only the submission is guarded. Errors inside the task happen on the runner's thread
            // and are not caught here.
            TaskRunner.execute(new PartnerAppInstallClickTask(context, reward, timestamp, userId, packageName));
        } catch (Exception e) {
            Log2.logException("Pokemon", e);
        }
    }

    @JavascriptInterface
    public void savePartnerAppsToDatabase(String arr) {
        Log2.info("AdjoeJSI", "Method savePartnerAppsToDatabase is called.");
        final Context context = getContextSafe();
        if (context == null) return;
        if (DateUtils.isBlank(arr)) return;
        JSONArray partnerApps = null;
        try {
            // The string must be a JSON array. Anything else is logged and dropped before a task
            // is queued.
            partnerApps = new JSONArray(arr);
        } catch (JSONException exception) {
            Log2.error("AdjoeJSI", "Could not parse partner apps json array " + arr, exception);
            return;
        }
        // Parsing runs on the calling thread, and only the parsed array is handed to RewardTask.
        TaskRunner.execute(new RewardTask(9, context, partnerApps));
    }

    @JavascriptInterface
    public void saveRewardConfigsAfterInstall(String arr) {
        Log2.info("AdjoeJSI", "Method saveRewardConfigsAfterInstall is called.");
        final Context context = getContextSafe();
        if(context==null) return;
        if (DateUtils.isBlank(arr)) return;
        JSONObject json = null;
        try {
            // Expects a JSON object, not an array. Parsing, Campaign2.parseCampaigns and the save
            // share one try, so a JSONException from any of them ends in a log and nothing
            // further.
            json = new JSONObject(arr);
            DateUtils.saveRewardConfigs(context, Campaign2.parseCampaigns(json));
        } catch (JSONException exception) {
            Log2.error("AdjoeJSI", "Could not parse partner apps json array " + arr, exception);
        }
    }

    @JavascriptInterface
    public boolean shouldAskTOS() {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return false;
        // True until acceptTOS stores key "i". It is false when the context is gone, so the page
        // does not ask then.
        return !configStore.getValue2("i", Boolean.class, false);
    }
    
    @JavascriptInterface
    public void showAdvancedSnackbar(final String text, final boolean isLongDuration, final String actionText,
            final String actionTextColor, final String url) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;

        try {
            // A long duration passes 0 and a short one -1, the values of Material's Snackbar
            // LENGTH_LONG and LENGTH_SHORT. The snackbar is anchored on the activity's h_2.
            final ActionCallbackImpl snackbar = ActionCallbackImpl.make(text, isLongDuration ? 0 : -1, activity.h_2);
            final ViewGroup view = snackbar.view;
            // A null actionText leaves the button untouched. An empty one hides it and clears its
            // listener. Any other text shows it, wired through ClickDispatcher to a listener built
            // from the activity and the url.
            if (actionText != null) {
                com.zenvitec.buzzad.browser.n_2 actionListener = new com.zenvitec.buzzad.browser.n_2(activity, url);
                // The cast expects the snackbar view's first child to be a SnackbarContentLayout.
                // Otherwise it throws, and the outer catch logs the error without showing
                // anything.
                Button button = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.hasAction = true;
                    button.setVisibility(View.VISIBLE);
                    button.setText(actionText);
                    button.setOnClickListener(new ClickDispatcher(22, snackbar, actionListener));
                } else {
                    button.setVisibility(View.GONE);
                    button.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
            }
            // The color applies regardless of actionText. A bad value logs, and the snackbar still
            // shows.
            if (actionTextColor != null) {
                try {
                    ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(
                            Color.parseColor(actionTextColor));
                } catch (Exception exception) {
                    Log2.error("AdjoeJI", "Cannot parse action text color " + actionTextColor, exception);
                }
            }
            snackbar.show();
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }

    @JavascriptInterface
    public void showAdvancedToast(String text, boolean isLongDuration, int gravity, int xOffset, int yOffset,
                                  float horizontalMargin, float verticalMargin) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        try {
            final Toast toast = Toast.makeText(activity, text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // Gravity, offsets and margins are passed through unchecked. From Android R, for apps
            // targeting R or higher, these setters do nothing on text toasts.
            toast.setGravity(gravity, xOffset, yOffset);
            toast.setMargin(horizontalMargin, verticalMargin);
            toast.show();
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }

    @JavascriptInterface
    public int showNotification(
            final int id,
            final String contentText,
            final String bigText,
            final String reservedText,
            final String channelId,
            final String category,
            final String contentTitle,
            final int theme,
            final boolean cancelsOnClick,
            final int visibility,
            final boolean canAlertOnlyOnceRepeating,
            final long timeoutAfter,
            final String groupKey,
            final int groupAlertBehavior,
            final boolean canPickGroup,
            final String sortKey,
            final String color,
            final boolean colorized,
            final String contentInfo,
            final boolean localOnly,
            final int number,
            final boolean isOngoing,
            final boolean showWhen,
            final long timestamp,
            final boolean usesChronometer,
            final int ledColor,
            final int ledOnMs,
            final int ledOffMs,
            final String vibrate,
            final boolean isGcmInit,
            final String extrasJson,
            final String actionsJson,
            final int badgeIconType) {
        // Needs a live activity. buildNotificationBuilder, called next, makes the same check.
        final Context context = getActivity();
        if (context == null) return -1;

        try {
            NotificationCompat.Builder builder = buildNotificationBuilder(channelId, category, contentTitle, cancelsOnClick, visibility, canAlertOnlyOnceRepeating, timeoutAfter, groupKey, groupAlertBehavior, canPickGroup, sortKey, color, colorized, contentInfo, localOnly, number, isOngoing, showWhen, timestamp, usesChronometer, ledColor, ledOnMs, ledOffMs, vibrate);
            // Content text, and a big-text style when given, are layered on top of the shared
            // builder fields.
            builder = builder.setContentText(contentText);
            if (bigText != null) {
                builder = builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
            }
            // Tapping opens AdjoeActivity in a fresh task, carrying the extras parsed from
            // extrasJson.
            final Intent intent = new Intent(context.getApplicationContext(), AdjoeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            addExtrasFromJson(extrasJson, intent);
            // Request code of the content intent; actions use the following codes negated, so none
            // meets the content code of this or any other notification
            final int requestCode = 1410155 + id;
            builder = builder.setContentIntent(PendingIntent.getActivity(context.getApplicationContext(), requestCode, intent, EngagementNotifier.pendingIntentFlags()));
            // Expected action shape is [{"icon":<resource id>,"title":"t","extras":[{"k":"v"}]}].
            // An entry missing icon, title or extras is logged and left out, while the rest are
            // still added.
            if (actionsJson != null) {
                JSONArray actions = null;
                try {
                    actions = new JSONArray(actionsJson);
                } catch (JSONException exception) {
                    Log2.error("AdjoeJI", "Action arguments passed to showNotification are not a valid JSON array", exception);
                }
                if (actions != null) {
                    for (int i = 0; i < actions.length(); i++) {
                        JSONObject action;
                        try {
                            action = actions.getJSONObject(i);
                        } catch (JSONException exception) {
                            Log2.warn("AdjoeJI", "Expected a JSON object at index " + i + " in action arguments, got " + actions.opt(i) + " instead");
                            continue;
                        }
                        try {
                            final Intent actionIntent = new Intent(context.getApplicationContext(), AdjoeActivity.class);
                            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            addExtrasFromJson(action.getJSONArray("extras").toString(), actionIntent);
                            // For id 5 with two actions, the content intent uses 1410160 and the
                            // actions use -1410161 and -1410162.
                            builder.addAction(action.getInt("icon"), action.getString("title"),
                                    PendingIntent.getActivity(context.getApplicationContext(), -(requestCode + i + 1), actionIntent, EngagementNotifier.pendingIntentFlags()));
                        } catch (JSONException exception) {
                            Log2.warn("AdjoeJI", "Could not read action " + i + ": " + action);
                        }
                    }
                }
            }
            // Badge icon types other than NONE, SMALL and LARGE are ignored.
            if (badgeIconType == NotificationCompat.BADGE_ICON_NONE || badgeIconType == NotificationCompat.BADGE_ICON_SMALL || badgeIconType == NotificationCompat.BADGE_ICON_LARGE) {
                builder = builder.setBadgeIconType(badgeIconType);
            }
            // Returns the id on success, and -1 when posting fails or the activity is gone.
            return postNotification(id, builder.build());
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
        return -1;
    }

    @JavascriptInterface
    public int showProgressNotification(
            final int id,
            final String channelId,
            final String category,
            final String contentTitle,
            final int theme,
            final boolean cancelsOnClick,
            final int visibility,
            final boolean canAlertOnlyOnceRepeating,
            final long timeoutAfter,
            final String groupKey,
            final int groupAlertBehavior,
            final boolean canPickGroup,
            final String sortKey,
            final String color,
            final boolean colorized,
            final String contentInfo,
            final boolean localOnly,
            final int number,
            final boolean isOngoing,
            final boolean showWhen,
            final long timestamp,
            final boolean usesChronometer,
            final int ledColor,
            final int ledOnMs,
            final int ledOffMs,
            final String vibrate,
            final boolean isGcmInit,
            final int progress_max,
            final int progress,
            final boolean isIndeterminate) {
        try {
            final NotificationCompat.Builder builder =
                    buildNotificationBuilder(channelId, category, contentTitle, cancelsOnClick, visibility, canAlertOnlyOnceRepeating, timeoutAfter, groupKey, groupAlertBehavior, canPickGroup, sortKey, color, colorized, contentInfo, localOnly, number, isOngoing, showWhen, timestamp, usesChronometer, ledColor, ledOnMs, ledOffMs, vibrate);
            // A null builder, for example once the activity is gone, returns -1 before any
            // progress is set.
            if (builder == null) return -1;
            // setProgress(100, 40, false) shows a bar at 40 percent. With isIndeterminate true,
            // max and progress are ignored by the platform.
            builder.setProgress(progress_max, progress, isIndeterminate);
            return postNotification(id, builder.build());
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
            return -1;
        }
    }

    @JavascriptInterface
    public int showSimpleNotification(
            final int id,
            final String channelId,
            final String contentTitle,
            final String contentText,
            final String extrasJson) {
        final Context context = getActivity();
        if (context == null) return -1;

        try {
            // Bypasses buildNotificationBuilder. Only the app icon, title, text, DEFAULT_ALL for
            // sound, vibration and lights, and the tap intent are set.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            final Intent intent = new Intent(context.getApplicationContext(), AdjoeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            addExtrasFromJson(extrasJson, intent);
            Notification notification =
                            builder.setSmallIcon(context.getApplicationInfo().icon)
                            .setContentTitle(contentTitle)
                            .setContentText(contentText)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setContentIntent(
                                    PendingIntent.getActivity(context.getApplicationContext(), 1410155 + id, intent, EngagementNotifier.pendingIntentFlags()))
                            .build();
            return postNotification(id, notification);
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
        return -1;
    }

    @JavascriptInterface
    public void showSnackbar(String text, boolean isLongDuration) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        
        try {
            // A plain text snackbar with the same duration mapping as showAdvancedSnackbar and no
            // action button.
            ActionCallbackImpl.make(text, isLongDuration ? 0 : -1, activity.h_2).show();
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }
    
    @JavascriptInterface
    public void showToast(String text, boolean isLongDuration) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        try {
            // The toast is made with the activity as its context, so no toast appears once the
            // activity is gone.
            Toast.makeText(activity, text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } catch (Throwable throwable) {
            Log2.logException("Pokemon", throwable);
        }
    }
    
    @JavascriptInterface
    public void startApp(final String packageName) {
        Log2.info("AdjoeJSI", "Method startApp is called for " + packageName);
        AdjoeActivity activity = getActivity();
        if (activity == null) return;
        // A null package is ignored silently. A launch failure is logged.
        if (packageName != null) {
            try {
                DateUtils.launchApp(activity, packageName);
            } catch (Exception exception) {
                Log2.logException("Pokemon", exception);
            }
        }
    }

    @JavascriptInterface
    public void trackEvent(String eventName) {
        final Context appContext = getContextSafe();
        if (appContext == null)
            return;
        // Hands the event name to EventManager.dispatchToListener and builds no Event2 around it.
        PlaytimeServices.getEventManager().dispatchToListener(eventName);
    }

    @JavascriptInterface
    public void trackS2SClick(final String url, final String impressionId, final String partnerAppId) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;

        try {
            // The current time is formatted once and sent with the URL and impression id. The
            // S2sClickCallback also receives the partner app id.
            String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
            PlaytimeUtils.trackS2sClickWithCallback(activity, url, impressionId, timestamp, new S2sClickCallback(activity, partnerAppId, url, impressionId));
        } catch (Exception th) {
            // A synchronous exception is passed to the activity together with all three inputs.
            activity.f(url, impressionId, partnerAppId, th);
        }
    }


    @JavascriptInterface
    public void trackS2SView(final String url, final String impressionId, final String partnerAppId) {
        AdjoeActivity activity = getActivity();
        if (activity == null) return;

        try {
            Map<String, String> widgetData = new HashMap<>();
            // The partner app id travels as widget data under the key ViewAppId.
            widgetData.put("ViewAppId", partnerAppId);

            String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
            // The view is tracked before the event is built, so an exception here skips the event
            // and goes straight to the error report.
            PlaytimeUtils.trackS2sView(activity, url, impressionId, timestamp);
            Event2 event = new Event2("campaign_s2s_view", EventSource.USER, new HashMap(), widgetData, null);

            activity.t.sendEvent(activity, event);
        } catch (Exception th) {
            // Failures become an s2s_tracking report carrying the URL, the impression id and the
            // exception. The partner app id is not included.
            ErrorReport report = new ErrorReport("s2s_tracking");
            report.message = "Error executing Tracking link from offerwall";
            report.put("s2sViewUrl", url);
            report.put("creativeSetUUID", impressionId);
            report.exception = th;
            report.send();
        }
    }

    /**
     * Logs the call and starts the given activity; a null intent is ignored.
     */
    public static void startActivity(Activity activity, Intent intent) {
        // The trace line is logged before the null check, so a null intent is still logged once.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions such as ActivityNotFoundException propagate to the caller.
        // showUsagePermissionScreen depends on that for its fallback chain.
        activity.startActivity(intent);
    }

}
