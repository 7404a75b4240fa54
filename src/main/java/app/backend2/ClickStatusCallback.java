/*
 * Merges a click-status response into the stored partner apps. Every app's hasClick is cleared
 * first, then apps named under Apps are marked clicked with their ClickUUID, and apps whose UUID
 * appears in RejectedClicks are reset. Pending usage timestamps are then copied in before the map
 * is saved, the pending entries deleted and the listener called. Without an Apps object the
 * repository is left untouched and only the listener runs.
 */
package app.backend2;

import android.content.Context;

import app.network.AdRequestParams2;
import media.support.AdMediaHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickStatusCallback extends AdRequestParams2 {
    public final ClickResponseListener callback;
    public final Context context;
    public final Collection pendingItems;

    public ClickStatusCallback(Context context, Collection pendingItems, ClickResponseListener callback) {
        super(29);
        this.callback = callback;
        this.context = context;
        this.pendingItems = pendingItems;
    }

    @Override
    public final void onJsonObject(JSONObject response) {
        Log2.debug("AdjoeBackend", "JSONObject " + response);
        JSONObject appsJson = response.optJSONObject("Apps");
        JSONArray rejectedClicks = response.optJSONArray("RejectedClicks");
        HashSet hashSet = new HashSet();
        if (rejectedClicks != null) {
            for (int index = 0; index < rejectedClicks.length(); index++) {
                hashSet.add(rejectedClicks.optString(index));
            }
        }
        ClickResponseListener listener = this.callback;
        // Without Apps, RejectedClicks is collected but not applied, and the pending items are not
        // deleted.
        if (appsJson == null) {
            listener.onJsonObject(response);
            return;
        }
        AdMediaHelper repositoryProvider = RewardRepository2.lock;
        Context context = this.context;
        Map map = repositoryProvider.getInstance(context).getAllPartnerApps();
        Iterator it = map.values().iterator();
        // The reset comes before marking, so apps missing from the response end up with no click.
        while (it.hasNext()) {
            ((AppInfo) it.next()).hasClick = false;
        }
        Iterator<String> keys = appsJson.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // Response keys with no stored app are ignored; no new apps are created.
            AppInfo appInfo = (AppInfo) map.get(next);
            if (appInfo != null) {
                appInfo.hasClick = true;
                JSONObject appJson = appsJson.optJSONObject(next);
                if (appJson != null) {
                    // optString returns "" when ClickUUID is absent, so a marked app then has an
                    // empty UUID rather than null.
                    appInfo.clickUuid = appJson.optString("ClickUUID");
                }
                map.put(appInfo.packageName, appInfo);
            }
        }
        for (AppInfo appInfo : (Collection<AppInfo>) map.values()) {
            // Example: an app P given ClickUUID "u1" while RejectedClicks holds "u1" ends with
            // hasClick false and clickUuid "". Apps not named in the response are checked too,
            // using their stored UUID.
            if (appInfo.clickUuid != null && hashSet.contains(appInfo.clickUuid)) {
                appInfo.clickUuid = "";
                appInfo.hasClick = false;
            }
        }
        Collection<UsageKey> collection = this.pendingItems;
        for (UsageKey usageKey : collection) {
            String packageName = usageKey.packageName;
            if (map.containsKey(packageName)) {
                long timestamp = usageKey.timestamp;
                AppInfo appInfo = (AppInfo) map.get(packageName);
                // A timestamp of 0 is treated as unset and does not overwrite the stored value.
                if (appInfo != null && timestamp != 0) {
                    appInfo.usageTimestamp = timestamp;
                }
            }
        }
        // The updated apps are queued for insert before the pending entries are queued for
        // deletion, and the listener gets the raw response last.
        repositoryProvider.getInstance(context).insertAsync(map.values());
        repositoryProvider.getInstance(context).deleteEntriesAsync(collection);
        listener.onJsonObject(response);
    }
}
