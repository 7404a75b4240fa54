/*
 * Handles backend JSON responses in one of three modes chosen at construction, all sharing the
 * stored Context. Mode 0 hands the object to a RewardTask on the task runner; mode 1 turns
 * previously installed apps and their reward levels into stored records; mode 2 and any other
 * value read an engagement suppression list and mark those app ids in the repository. Only mode 2
 * replaces the error, raw-string and array callbacks with logging; the other modes call the base
 * handler there.
 */
package app.backend2;

import android.content.Context;

import androidx.compose.animation.core.a_2;

import io.adjoe.core.net.x_2;
import io.adjoe.sdk.internal.k1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import util.StringBuilderFactory;
import util.TaskRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import rewards.RewardTask;

import http.AdRequestParams2;

public final class AppsResponseHandler extends AdRequestParams2 {
    public final int mode;
    public final Context context;

    public AppsResponseHandler(Context context, int i) {
        super(29);
        this.mode = i;
        this.context = context;
    }

    @Override // http.AdRequestParams2
    public void onError(x_2 error) {
        switch (this.mode) {
            case 0:
                super.onError(error);
                throw null;
            case 2:
                // A network failure is only logged, wrapped with the HTTP status from the error,
                // so no suppression list is applied.
                AdjoeLog.error("AdjoeBackend", "Network error while retrieving PIR Engagement Suppression list", new k1_2(a_2.m(StringBuilderFactory.create("A server error occurred (HTTP "), error.a, ")"), error));
                return;
            default:
                super.onError(error);
                return;
        }
    }

    @Override // http.AdRequestParams2
    public void onRawString(String str) {
        switch (this.mode) {
            case 2:
                AdjoeLog.warn("AdjoeBackend", "Received a raw string response \"" + str + "\" where a JSON object was expected");
                return;
            default:
                super.onRawString(str);
                return;
        }
    }

    @Override // http.AdRequestParams2
    public void onJsonArray(JSONArray jSONArray) {
        switch (this.mode) {
            case 2:
                AdjoeLog.warn("AdjoeBackend", "Received a JSON array response \"" + jSONArray + "\" where a JSON object was expected");
                return;
            default:
                super.onJsonArray(jSONArray);
                return;
        }
    }

    @Override // http.AdRequestParams2
    public final void onJsonObject(JSONObject jSONObject) {
        switch (this.mode) {
            case 0:
                // The whole response is processed off this callback on the task runner.
                TaskRunner.execute(new RewardTask(7, this.context, jSONObject));
                return;
            case 1:
                AdjoeLog.debug(DeviceUtils2.logTag, "JSONObject " + jSONObject);
                HashSet hashSet = new HashSet();
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject optJSONObject = jSONObject.optJSONObject("Apps");
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("RewardConfigs");
                    // Both the Apps and RewardConfigs objects must be present; otherwise nothing
                    // is stored.
                    if (optJSONObject != null && optJSONObject2 != null) {
                        Context context = this.context;
                        RewardRepository2 instance = RewardRepository2.lock.getInstance(context);
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        Iterator<String> keys = optJSONObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            JSONObject jSONObject2 = optJSONObject.getJSONObject(next);
                            // Existing records are updated in place; only new ones take their
                            // campaign type from the response.
                            AppInfo findPartnerApp = instance.findPartnerApp(next);
                            if (findPartnerApp == null) {
                                findPartnerApp = new AppInfo();
                                hashSet.add(next);
                                findPartnerApp.campaignType = jSONObject2.optString("CampaignType");
                            }
                            findPartnerApp.appId = next;
                            findPartnerApp.appTitle = jSONObject2.getString("AppTitle");
                            findPartnerApp.installed = true;
                            findPartnerApp.hideEngagementNotification = jSONObject2.optBoolean("HideEngagementNotification");
                            // A missing AppTitle or InstalledAt throws into the catch, and since
                            // writes happen only after the loop, one bad entry means nothing is
                            // stored.
                            findPartnerApp.installedAt = DeviceUtils2.parseDate(jSONObject2.getString("InstalledAt")).getTime();
                            JSONArray optJSONArray = optJSONObject2.optJSONArray(next);
                            // An app with no reward-config array is added to the insert list and
                            // skips the rest of the iteration.
                            if (optJSONArray == null) {
                                arrayList.add(findPartnerApp);
                                continue;
                            }
                            // Tracks the highest Level seen: levels 0, 2, 1 give 2, while an empty
                            // array leaves -1 and no level update is made.
                            int i = -1;
                            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                JSONObject optJSONObject3 = optJSONArray.optJSONObject(i2);
                                SortableRecord sortableRecord = new SortableRecord();
                                sortableRecord.name = next;
                                sortableRecord.priority = optJSONObject3.optInt("Level");
                                sortableRecord.start = optJSONObject3.optLong("Seconds");
                                sortableRecord.end = optJSONObject3.optLong("Coins");
                                sortableRecord.label = optJSONObject3.optString("Currency");
                                int i3 = sortableRecord.priority;
                                if (i3 > i) {
                                    i = i3;
                                }
                                arrayList2.add(sortableRecord);
                            }
                            if (i > -1) {
                                instance.updateRewardLevel(next, i);
                            }
                            arrayList.add(findPartnerApp);
                        }
                        // Apps are inserted before the reward-level records, and both lists are
                        // complete before either write.
                        instance.insertAsync(arrayList);
                        instance.insertActivityLogs(arrayList2);
                        AdjoeLog.debug(DeviceUtils2.logTag, "Created " + arrayList.size() + " previously installed campaigns with " + arrayList2.size() + " reward levels in " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AdjoeLog.error(DeviceUtils2.logTag, e);
                    return;
                }
            default:
                try {
                    AdjoeLog.debug("AdjoeBackend", "JSONObject " + jSONObject);
                    Set<String> set = Collections.emptySet();
                    // A missing EngagementSuppressed array leaves the empty set; a parsing failure
                    // also resets to empty, and the repository is still called with it.
                    try {
                        JSONArray optJSONArray2 = jSONObject.optJSONArray("EngagementSuppressed");
                        if (optJSONArray2 != null) {
                            set = new HashSet<>();
                            for (int i4 = 0; i4 < optJSONArray2.length(); i4++) {
                                set.add(optJSONArray2.getString(i4));
                            }
                        }
                    } catch (Exception e2) {
                        AdjoeLog.error("Playtime", "Exception in parsing old Advance Rewarded Packages", e2);
                        set = Collections.emptySet();
                    }
                    Context context2 = this.context;
                    RewardRepository2.lock.getInstance(context2).markNotificationsSent(set);
                    return;
                } catch (Exception e3) {
                    AdjoeLog.error("AdjoeBackend", "Exception while parsing PIR Engagement Suppression list Response.", e3);
                    return;
                }
        }
    }
}
