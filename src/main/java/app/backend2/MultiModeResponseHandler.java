/*
 * Backend response callback whose behavior depends on a mode and two untyped slots, state and
 * dependency, which each mode casts to its own types. Mode 0 ignores errors; mode 1 stores per-app
 * usage times and sets a preference flag; mode 2 completes a server-to-server click through a
 * ClickRequest and reports failures to its activity; mode 3, built from a BackendClient and a
 * Context, shows reward notifications for partner apps. Callbacks a mode does not handle fall
 * through to the base handler.
 */
package app.backend2;

import android.content.Context;

import androidx.compose.animation.core.a_2;

import io.adjoe.core.net.x_2;
import io.adjoe.sdk.internal.AdjoeActivity;
import io.adjoe.sdk.internal.k1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import util.StringBuilderFactory;

import notification.RewardNotification;
import res.Strings;
import media.support.AdMediaHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ApiConfig;
import click.ClickRequest;

import http.AdRequestParams2;

public final class MultiModeResponseHandler extends AdRequestParams2 {
    public final int mode;
    /**
     * Context in modes 1 and 3, ClickRequest in mode 2.
     */
    public final Object state;
    /**
     * PreferenceStore2 in mode 1, creative set UUID string in mode 2, BackendClient in mode 3.
     */
    public final Object dependency;

    /**
     * Mode 3 constructor: the context goes into state and the client into dependency, matching the
     * casts in onJsonObject.
     */
    public MultiModeResponseHandler(BackendClient backendClient, Context context) {
        super(29);
        this.dependency = backendClient;
        this.state = context;
        this.mode = 3;
    }

    private final void ignoreError(x_2 error) {
    }

    public MultiModeResponseHandler(int i, Object obj, Object obj2) {
        super(29);
        this.mode = i;
        this.state = obj;
        this.dependency = obj2;
    }

    @Override // http.AdRequestParams2
    public final void onError(x_2 error) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // A 404 is treated as no usage data: it is logged and the same flag a successful
                // response sets is written.
                if (error.a == 404) {
                    AdjoeLog.error(DeviceUtils2.logTag, "No usages for this user", error);
                    ((PreferenceStore2) this.dependency).setValue("an", Boolean.TRUE);
                    return;
                }
                super.onError(error);
                throw null;
            case 2:
                ClickRequest clickRequest = (ClickRequest) this.state;
                // Any exception raised while handling the error is caught here and reported to the
                // click's activity with its tracking URL and its click and view UUIDs.
                try {
                    super.onError(error);
                    throw null;
                } catch (Exception e) {
                    AdjoeLog.error("unable to execute s2s Click", e);
                    AdjoeActivity adjoeActivity = (AdjoeActivity) clickRequest.activity;
                    String str = (String) clickRequest.clickUuid;
                    String str2 = (String) clickRequest.viewUuid;
                    adjoeActivity.f((String) clickRequest.trackingUrl, str, str2, e);
                    return;
                }
            default:
                // The default covers mode 3 and any other value: the error is only logged, wrapped
                // with its HTTP status.
                AdjoeLog.error("AdjoeBackend", "Network error while retrieving PIR reward progress", new k1_2(a_2.m(StringBuilderFactory.create("A server error occurred (HTTP "), error.a, ")"), error));
                return;
        }
    }

    @Override // http.AdRequestParams2
    public void onRawString(String rawResponse) {
        switch (this.mode) {
            case 3:
                AdjoeLog.warn("AdjoeBackend", "Received a raw string response \"" + rawResponse + "\" where a JSON object was expected");
                return;
            default:
                super.onRawString(rawResponse);
                return;
        }
    }

    @Override // http.AdRequestParams2
    public void onJsonArray(JSONArray jSONArray) {
        switch (this.mode) {
            case 3:
                AdjoeLog.warn("AdjoeBackend", "Received a JSON array response \"" + jSONArray + "\" where a JSON object was expected");
                return;
            default:
                super.onJsonArray(jSONArray);
                return;
        }
    }

    @Override // http.AdRequestParams2
    public void onJsonObject(JSONObject jSONObject) {
        AdMediaHelper adMediaHelper = RewardRepository2.lock;
        Object obj = this.state;
        Object obj2 = this.dependency;
        switch (this.mode) {
            case 1:
                AdjoeLog.debug(DeviceUtils2.logTag, "JSONObject " + jSONObject);
                JSONObject optJSONObject = jSONObject.optJSONObject("AppUsages");
                // Without an AppUsages object nothing is stored and the flag is not set.
                if (optJSONObject == null) {
                    return;
                }
                RewardRepository2 instance = adMediaHelper.getInstance((Context) obj);
                ArrayList arrayList = new ArrayList(optJSONObject.length());
                Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    long optLong = optJSONObject.optLong(next);
                    AppInfo findPartnerApp = instance.findPartnerApp(next);
                    // Only apps already in the repository get usage times; unknown ids are dropped
                    // without logging.
                    if (findPartnerApp != null) {
                        findPartnerApp.usageMillis = optLong;
                        arrayList.add(findPartnerApp);
                    }
                }
                instance.insertAsync(arrayList);
                ((PreferenceStore2) obj2).setValue("an", Boolean.TRUE);
                AdjoeLog.debug(DeviceUtils2.logTag, "Requested data for previously installed apps");
                return;
            case 2:
                ClickRequest clickRequest = (ClickRequest) obj;
                // The base handler runs first, then the response is wrapped in ApiConfig and
                // passed to the click request.
                super.onJsonObject(jSONObject);
                try {
                    clickRequest.handleResponse(new ApiConfig(jSONObject));
                    return;
                } catch (Exception e2) {
                    ErrorReport errorReport = new ErrorReport("s2s_tracking");
                    errorReport.reason = "bad Response";
                    errorReport.put("creativeSetUUID", (String) obj2);
                    errorReport.put("response", jSONObject.toString());
                    errorReport.send();
                    AdjoeLog.error("unable to execute s2s Click", e2);
                    AdjoeActivity adjoeActivity = (AdjoeActivity) clickRequest.activity;
                    String str = (String) clickRequest.clickUuid;
                    String str2 = (String) clickRequest.viewUuid;
                    adjoeActivity.f((String) clickRequest.trackingUrl, str, str2, e2);
                    return;
                }
            case 3:
                try {
                    // The currency label defaults to rewards and the cash flag to false when
                    // neither is stored.
                    String str3 = (String) ((BackendClient) obj2).store.getValue2("config_Currency", String.class, "rewards");
                    boolean booleanValue = ((Boolean) ((BackendClient) obj2).store.getValue2("config_IsCashCurrency", Boolean.class, Boolean.FALSE)).booleanValue();
                    // One notification object is reused for every app; each iteration overwrites
                    // amount, name, id and message before it is displayed.
                    RewardNotification rewardNotification = new RewardNotification(TrackingMode.EVENT_BASED);
                    rewardNotification.label = str3;
                    AdjoeLog.debug("AdjoeBackend", "JSONObject " + jSONObject);
                    JSONArray optJSONArray = jSONObject.optJSONArray("Apps");
                    ArrayList arrayList2 = new ArrayList();
                    if (optJSONArray != null) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                            PartnerAppReward partnerAppReward = new PartnerAppReward();
                            partnerAppReward.appId = jSONObject2.getString("AppID");
                            // AppID and Coins are required: a missing one throws into the outer
                            // catch before any notification is shown, while AppName defaults to
                            // empty.
                            partnerAppReward.coins = jSONObject2.getInt("Coins");
                            partnerAppReward.appName = jSONObject2.optString("AppName", "");
                            arrayList2.add(partnerAppReward);
                        }
                    }
                    HashSet hashSet = new HashSet();
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        PartnerAppReward partnerAppReward2 = (PartnerAppReward) it.next();
                        AppInfo findPartnerApp2 = adMediaHelper.getInstance((Context) obj).findPartnerApp(partnerAppReward2.appId);
                        String str4 = partnerAppReward2.appId;
                        // Apps with no stored record, or a record without an id, are only logged
                        // and left out of the sent set.
                        if (findPartnerApp2 == null || findPartnerApp2.appId == null) {
                            AdjoeLog.warn("AdjoeBackend", "Could not retrieve partner app for showing notification: " + str4);
                        } else {
                            hashSet.add(str4);
                            int i2 = partnerAppReward2.coins;
                            // Cash currencies treat coins as hundredths formatted for the first
                            // configured locale, so 250 is passed as 2.5; otherwise 250 is shown
                            // as 250.
                            rewardNotification.amount = booleanValue ? DeviceUtils2.formatCurrency(((Context) obj).getResources().getConfiguration().getLocales().get(0), i2 / 100.0d) : String.valueOf(i2);
                            rewardNotification.appName = partnerAppReward2.appName;
                            rewardNotification.appId = str4;
                            rewardNotification.message = ((Context) obj).getResources().getString(Strings.pir_reward_notification_text);
                            NotificationHelper.displayRewardMessage((Context) obj, rewardNotification);
                        }
                    }
                    // Only the app ids actually notified are marked, so skipped apps are not
                    // recorded.
                    adMediaHelper.getInstance((Context) obj).markNotificationsSent(hashSet);
                    return;
                } catch (Exception e3) {
                    AdjoeLog.error("AdjoeBackend", "Exception while parsing PIR Reward Progress Response.", e3);
                    return;
                }
            default:
                super.onJsonObject(jSONObject);
                return;
        }
    }
}
