/*
 * Defers one of several actions until invoke runs, choosing the action by kind and casting payload
 * and context to whatever that kind needs. Kinds 0–5 and 8 forward to other components, and kind 6
 * builds an ad loader for a view. Kind 7 processes a usage response for partner apps. For each app
 * it compares the reported usage with the stored usage, works out the reward level reached, shows
 * toasts or messages, and stores the updated records. The default kind imports a JSON campaign
 * list and its reward levels into the repository, in the field layout that kind 7 later reads.
 */
package rewards;

import app.ads.bridge2.RewardNotice;

import app.backend2.AppInfo;
import app.backend2.DateUtils;
import app.backend2.EngagementNotifier;
import app.backend2.ErrorReport;
import app.backend2.Log2;
import app.backend2.PartnerMessage;
import app.backend2.PlaytimeUtils;
import app.backend2.PreferenceStore2;
import app.backend2.RewardRepository2;
import app.backend2.RewardToastTask;
import app.backend2.SortableRecord;
import app.backend2.TrackingMode;

import app.cynetia.AdUnit3;

import ad.popup.DaroAdLoader;

import android.content.Context;

import com.ogury.ad.internal.d5_2;
import com.ogury.ad.internal.g3;
import com.ogury.ad.internal.g4;
import com.ogury.ad.internal.h;
import com.ogury.ad.internal.n4_2;
import com.ogury.ad.internal.r8_2;
import com.ogury.ad.internal.v8_2;
import com.ogury.ad.internal.x2_2;

import droom.daro.view.DaroAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.TaskRunner;

/**
 * Every case casts its fields without checks, so a kind paired with the wrong object types fails
 * with ClassCastException inside invoke.
 */
public final class RewardTask implements I9.a_2 {
    /**
     * Selects the branch in invoke; what payload and context hold depends on this value.
     */
    public final int kind;
    public final Object context;
    public final Object payload;

    /**
     * Takes arguments in the order kind, payload, context; the Context overload takes kind,
     * context, payload, and callers must match the order to the constructor they pick.
     */
    public RewardTask(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    public RewardTask(int kind, Context context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.ogury.ad.common.a_2.a((com.ogury.ad.common.a_2) this.payload, (Context) this.context);
            case 1:
                return g3.b((h) this.payload, (String) this.context);
            case 2:
                return g4.a((g4) this.payload, (ArrayList) this.context);
            case 3:
                r8_2 r8 = (r8_2) this.payload;
                n4_2 info = (n4_2) this.context;
                return r8_2.a(r8, info);
            case 4:
                I9.l_2 callback = (I9.l_2) this.payload;
                v8_2 w8 = (v8_2) this.context;
                return v8_2.a(callback, w8);
            case 5:
                x2_2 x2 = (x2_2) this.payload;
                d5_2 d5 = (d5_2) this.context;
                return x2_2.a(x2, d5);
            case 6:
                DaroAdView view = (DaroAdView) this.payload;
                Context ctx = (Context) this.context;
                // The loader is built for the view's own ad unit and linked back to the view
                // through parent before it is returned.
                AdUnit3 unit = view.adUnit;
                DaroAdLoader loader = view.createAdLoader(ctx, unit);
                loader.parent = view;
                return loader;

            case 7:
                Context cx = (Context) this.context;
                JSONObject root = (JSONObject) this.payload;
                try {
                    Log2.info("Playtime", "handleUsageResponse " + root);

                    // A response without AppUsages returns at once, so any Notification it carries
                    // is parsed and then dropped; the finally block still reloads the repository.
                    JSONObject usagesJson = root.optJSONObject("AppUsages");
                    JSONObject notificationJson = root.optJSONObject("Notification");

                    PartnerMessage message = notificationJson != null ? new PartnerMessage(notificationJson) : null;

                    if (usagesJson == null) {
                        return null;
                    }

                    List<AppInfo> updatedApps = new ArrayList<>(usagesJson.length());
                    RewardRepository2 local = RewardRepository2.lock.getInstance(cx);

                    for (Iterator<String> it = usagesJson.keys(); it.hasNext(); ) {
                        String appId = it.next();
                        // optLong yields 0 for a missing or non-numeric value, so such an entry is
                        // treated as zero usage.
                        long usageSeconds = usagesJson.optLong(appId);

                        AppInfo app = local.findPartnerApp(appId);

                        if (app != null) {
                            Log2.debug("Playtime", "One USAGE collection submitted for - " + appId);
                            long storedSeconds = app.usage;
                            // Both usage values are divided by 1000 before the level lookup, so a
                            // value of 90500 is matched against level thresholds as 90.
                            SortableRecord storedLevel = local.findRewardLevelBySeconds(storedSeconds / 1000, appId);
                            SortableRecord newLevel = local.findRewardLevelBySeconds(usageSeconds / 1000, appId);


                            long rewardCoins = 0;

                            // Calculate reward coins for users who play beyond maximum reward level
                            PreferenceStore2 prefs = PreferenceStore2.provider.getPreferenceStore(cx);
                            // The repeat bonus is computed only when the reported usage maps to a
                            // level and config_RepeatMaxLevel is true.
                            if (newLevel != null && prefs.getValue2("config_RepeatMaxLevel", Boolean.class, false)) {
                                SortableRecord maxLevel = local.findMaxRewardLevel(appId);

                                if (newLevel.equals(maxLevel)) {
                                    long storedEffective = storedLevel != null ? local.sumSecondsUpToLevel(storedLevel.priority, appId) : 0;
                                    long currentEffective = local.sumSecondsUpToLevel(maxLevel.priority, appId);
                                    // Subtracts the seconds needed to climb from the stored level
                                    // to the max level from the newly reported time. With stored
                                    // 1000, reported 1600, sums of 600 and 900 and a max level of
                                    // start 100 and end 5, the result is (600 - 300) / 100 * 5 =
                                    // 15 coins, and integer division drops any partial interval.
                                    long diff = usageSeconds / 1000 - storedSeconds / 1000 - (currentEffective - storedEffective);
                                    rewardCoins = (diff / maxLevel.start) * maxLevel.end;
                                }
                            }

                            // Goes on when a level was found or nothing was stored before. When a
                            // stored level exists but the reported usage maps to none, the else
                            // branch reports the mismatch instead and leaves the record unchanged.
                            if (newLevel != null || storedLevel == null) {
                                // A missing level counts as 0, so first usage below every
                                // threshold compares 0 with 0 and no level-up toast appears.
                                int currentRewardLevel = Optional.ofNullable(storedLevel).map(f -> f.priority).orElse(0);
                                int nextRewardLevel = Optional.ofNullable(newLevel).map(f -> f.priority).orElse(0);
                                long nextLevelSeconds = Optional.ofNullable(newLevel).map(f -> f.start).orElse(0L);

                                boolean toastDisabled = prefs.getValue2("config_SuppressRewardToast", Boolean.class, false);
                                String currency = prefs.getValue2("config_Currency", String.class, "rewards");
                                boolean realCurrency = prefs.getValue2("config_IsCashCurrency", Boolean.class, false);

                                RewardNotice campaign = new RewardNotice(TrackingMode.TIME_BASED);
                                campaign.title = app.title;
                                campaign.currency = currency;
                                campaign.appId = app.appId;

                                // With a partner message present, amount starts as "0" and a kind
                                // 3 MiscTask is queued; that task shows the notice only when the
                                // message's appId equals this app's id.
                                if (message != null) {
                                    campaign.amount = "0";
                                    campaign.message = message.message;
                                    TaskRunner.execute(new MiscTask(message, 3, campaign, cx));
                                }

                                // A level-up toast reports the reward summed over the levels
                                // between the old and the new one, and it is skipped when that sum
                                // is not positive.
                                if (!toastDisabled && nextRewardLevel > currentRewardLevel) {
                                    long rewardValue = local.sumRewardValueInRange(appId, currentRewardLevel, nextRewardLevel);
                                    if (rewardValue > 0) {
                                        String amount;
                                        if (realCurrency) {
                                            Locale currentLocale = cx.getResources().getConfiguration().getLocales().get(0);
                                            // Cash values are kept in hundredths, so 250 is shown
                                            // as 2.50 in the device's first locale.
                                            amount = DateUtils.formatAmount(currentLocale, rewardValue / 100.0);
                                        } else {
                                            amount = String.valueOf(rewardValue);
                                        }

                                        campaign.amount = amount;
                                        // label holds the Currency string that the campaign import
                                        // stores for each level.
                                        String msg = newLevel.label;
                                        TaskRunner.execute(new RewardToastTask(message, campaign, cx, nextLevelSeconds, msg));
                                    }
                                }

                                // show repeat level notification
                                if (!toastDisabled && currentRewardLevel == nextRewardLevel && rewardCoins > 0) {
                                    // Repeat-level toast: it fires only when the level did not
                                    // change but the max-level repeat calculation produced coins,
                                    // and it formats them the same way.
                                    String amount;
                                    if (realCurrency) {
                                        Locale currentLocale = cx.getResources().getConfiguration().getLocales().get(0);
                                        amount = DateUtils.formatAmount(currentLocale, rewardCoins / 100.0);
                                    } else {
                                        amount = String.valueOf(rewardCoins);
                                    }

                                    campaign.amount = amount;
                                    String msg = newLevel.label;
                                    TaskRunner.execute(new RewardToastTask(message, campaign, cx, nextLevelSeconds, msg));
                                }

                                // Stored usage always takes the reported value here, even when the
                                // level is unchanged.
                                app.usage = usageSeconds;
                                if (currentRewardLevel < nextRewardLevel) { // user has obtained new reward level
                                    // lastRewardTime changes only on a level increase.
                                    app.lastRewardTime = System.currentTimeMillis();
                                }
                                Log2.info("Playtime", "Set last reward time of " + app.appId + " to " + app.lastRewardTime + " and usage to " + app.usage);

                                // Cancels the engagement notification unless cancelNeeded is set
                                // and the total playtime is not above zero.
                                if (!app.cancelNeeded || EngagementNotifier.totalPlaytime(cx, app.appId) > 0) {
                                    EngagementNotifier.cancelNotification(cx, app.appId);
                                }

                                // Records are collected and written in one batch after the loop.
                                updatedApps.add(app);

                            } else {
                                // This should not have happened, backend has an older usage than frontend
                                ErrorReport report = new ErrorReport("usage-collection");
                                report.message = "Frontend has more usage than backend";
                                report.extras.put("BackendUsage", usageSeconds);
                                report.extras.put("FrontendUsage", storedSeconds);
                                report.extras.put("CurrentRewardLevel", storedLevel.priority);
                                report.put("UsageAppPackageName", appId);
                                report.send();
                            }
                        } else {
                            ErrorReport report = new ErrorReport("usage-collection");
                            // Includes the known partner package names to show why the lookup
                            // failed.
                            report.message = "Could not find partner app after sending usage " + PlaytimeUtils.getPartnerPackageNames(cx);
                            report.put("PartnerAppPackageName", appId);
                            report.extras.put("Usage", usageSeconds);
                            report.send();
                        }
                    }

                    // Reached only when the loop finishes; any exception skips the batch write and
                    // the "bg" timestamp.
                    local.insertAsync(updatedApps);

                    long now = System.currentTimeMillis();
                    PreferenceStore2 pref = PreferenceStore2.provider.getPreferenceStore(cx);
                    pref.setValue("bg", now);

                } catch (Exception e) {
                    // Covers JSON and cast failures alike and attaches the whole response to the
                    // error report.
                    Log2.error("Pokemon", e);
                    ErrorReport report = new ErrorReport("usage-collection");
                    report.message = "Exception while processing usage response";
                    report.put("Response", String.valueOf(root));
                    report.throwable = e;
                    report.send();
                } finally {
                    // Runs on early return, success and failure alike, so the repository instance
                    // reloads its data every time.
                    RewardRepository2.lock.getInstance(cx).reload();
                }
                return null;
            case 8:
                return io.adjoe.sdk.internal.f.b((Context) this.context, (String) this.payload);
            default:
                Context context = (Context) this.context;
                // Default kind: imports campaigns from a JSON array.
                JSONArray campaigns = (JSONArray) this.payload;
                String tag = DateUtils.tag;

                try {
                    long start = System.currentTimeMillis();

                    RewardRepository2 repo = RewardRepository2.lock.getInstance(context);

                    Log2.info(tag, "Creating " + campaigns.length() + " campaigns");
                    List<AppInfo> results = new ArrayList<>(campaigns.length());
                    List<SortableRecord> rewardLevels = new ArrayList<>();
                    for (int i = 0; i < campaigns.length(); i++) {
                        JSONObject campaignJson = campaigns.getJSONObject(i);

                        // getString throws when a required key is missing; since the inserts come
                        // after the loop, one bad campaign means nothing from the batch is stored.
                        String appID = campaignJson.getString("AppID");

                        // An existing record is reused, so fields this loop does not set, such as
                        // usage and install data, are kept.
                        AppInfo campaign = repo.findPartnerApp(appID);
                        if (campaign == null) {
                            campaign = new AppInfo();
                        }

                        campaign.appId = appID;
                        campaign.title = campaignJson.getString("Title");
                        campaign.creativeSetUuid = campaignJson.getString("CreativeSetUUID");
                        campaign.targetingGroupUuid = campaignJson.getString("TargetingGroupUUID");
                        campaign.clickUrl = campaignJson.getString("ClickURL");
                        campaign.viewUrl = campaignJson.getString("ViewURL");
                        campaign.campaignUuid = campaignJson.getString("CampaignUUID");
                        campaign.postInstallRewardCoins = campaignJson.optInt("PostInstallRewardCoins", 0);
                        campaign.campaignType = campaignJson.optString("CampaignType");

                        JSONArray rewardConfig = campaignJson.optJSONArray("RewardConfig");
                        // -1 means no levels were configured, so updateRewardLevel is called only
                        // when at least one level was read.
                        int maxLevel = -1;
                        if (rewardConfig != null) {
                            for (int j = 0; j < rewardConfig.length(); j++) {
                                JSONObject rJson = rewardConfig.getJSONObject(j);
                                // Field mapping read back by the usage branch: priority is Level,
                                // name is the app id, start is Seconds, end is Coins, and label is
                                // Currency.
                                SortableRecord rLevel = new SortableRecord();
                                rLevel.priority = rJson.getInt("Level");
                                rLevel.name = appID;
                                rLevel.start = rJson.getLong("Seconds");
                                rLevel.end = rJson.getLong("Coins");
                                rLevel.label = rJson.getString("Currency");
                                if (rLevel.priority > maxLevel) {
                                    maxLevel = rLevel.priority;
                                }
                                rewardLevels.add(rLevel);
                            }
                        }

                        if (maxLevel > -1) {
                            repo.updateRewardLevel(appID, maxLevel);
                        }

                        results.add(campaign);
                    }

                    repo.insertAsync(results);
                    // The reward levels of every campaign are stored together after the campaign
                    // records.
                    repo.insertActivityLogs(rewardLevels);
                    Log2.info(tag, "Created " + campaigns.length() + " campaigns in " + (System.currentTimeMillis() - start) + "ms");

                } catch (Exception ex) {
                    // Failures are only logged; no error report is sent from this branch.
                    Log2.error(tag, ex);
                }
        }

        return null;
    }
}
