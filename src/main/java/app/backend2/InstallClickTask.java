/*
 * Builds and shows the reward notification text, or records a partner app install click, depending
 * on which constructor was used. The constructor sets mode, and the two Object fields hold
 * different types per mode, so invoke casts them to match. Mode 0 picks the notification text from
 * a matching partner message, from a time-based string when online, or falls back to a toast when
 * offline. Mode 1 finds or creates the partner app record, stamps the click data on it and writes
 * it back asynchronously.
 */
package app.backend2;

import android.content.Context;

import notification.RewardNotification;
import res.Plurals;
import res.Strings;
import media.support.AdMediaHelper;

import java.util.Collections;

import text.HashUtilsKt;
import functions.Function0;

public final class InstallClickTask implements Function0 {
    // 0 shows the reward notification, 1 registers a partner app install click
    public final int mode;
    public final String appId;
    /**
     * Holds a PartnerMessage in mode 0 and the click UUID string in mode 1; invoke casts it by
     * mode.
     */
    public final Object clickUuid;
    /**
     * In mode 0 it is divided by 60 for the count shown in the notification text; in mode 1 it is
     * stored as the click timestamp.
     */
    public final long timestamp;
    /**
     * Holds the RewardNotification in mode 0 and the view UUID string in mode 1.
     */
    public final Object payload;
    public final Context context;

    public InstallClickTask(PartnerMessage partnerMessage, RewardNotification rewardNotification, Context
        context, long j, String str) {
        this.mode = 0;
        this.clickUuid = partnerMessage;
        this.payload = rewardNotification;
        this.context = context;
        this.timestamp = j;
        this.appId = str;
    }

    public InstallClickTask(Context context, String str, long j, String str2, String str3) {
        this.mode = 1;
        this.appId = str;
        this.timestamp = j;
        this.clickUuid = str2;
        this.payload = str3;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String message;
                String string;
                RewardNotification rewardNotification = (RewardNotification) this.payload;
                PartnerMessage partnerMessage = (PartnerMessage) this.clickUuid;
                Context context = this.context;
                // A partner message for the same app as the notification wins: its text replaces
                // the message and no network check is made.
                if ((partnerMessage != null) && partnerMessage.appId != null && partnerMessage.appId.equals((String) rewardNotification.appId)) {
                    rewardNotification.message = partnerMessage.message;
                    NotificationHelper.displayRewardMessage(context, rewardNotification);
                } else if (DeviceUtils2.hasNetworkConnection(context)) {
                    // Worked example: 300 gives 5 and uses the time-based plural with 5; 30 gives
                    // 0, so the count stays 1; 3600 gives 60, and 0 or a negative value also use
                    // the general text.
                    int i = 1;
                    long j = this.timestamp;
                    long i2 = j / 60;
                    if (i2 > 0) {
                        i = (int) i2;
                    }
                    if (j > 0 && i < 60) {
                        if (j > 0) {
                            string = context.getResources().getQuantityString(Plurals.fg_notification_2_text_with_time, i, (String) rewardNotification.label, Integer.valueOf(i));
                        } else {
                            string = "";
                        }
                        message = string;
                    } else {
                        message = context.getResources().getString(Strings.fg_notification_2_text_more_general, (String) rewardNotification.label);
                    }
                    rewardNotification.message = message;
                    NotificationHelper.displayRewardMessage(context, rewardNotification);
                } else {
                    // Without a network connection the label is overwritten with the stored app id
                    // and a toast is shown instead of a notification.
                    rewardNotification.label = this.appId;
                    PlaytimeUtils.showRewardToast(context, rewardNotification);
                }
                return null;
            default:
                String str = this.appId;
                long j = this.timestamp;
                String str2 = (String) this.clickUuid;
                String str3 = (String) this.payload;
                AdjoeLog.debug("AdjoeJSI", "Registering partner app install click for " + str + " at " + j + ", clickUUID = " + str2 + ", viewUUID = " + str3);
                AdMediaHelper helper = RewardRepository2.lock;
                Context context2 = this.context;
                AppInfo findPartnerApp = helper.getInstance(context2).findPartnerApp(str);
                // An unknown app still gets a placeholder record with only its id and an offerwall
                // campaign type, so the click is saved; the error is logged with a new exception
                // for its stack trace.
                if (findPartnerApp == null) {
                    findPartnerApp = new AppInfo();
                    findPartnerApp.appId = str;
                    findPartnerApp.campaignType = "offerwall";
                    AdjoeLog.error("AdjoeJSI", HashUtilsKt.concat("Phone has no information about partner app campaign (", str, "). This will cause the reward notification to show null as app name."), new Exception("Phone has no information about partner app campaign."));
                }
                findPartnerApp.clickTimestamp = j;
                // Null and the literal strings "undefined" and "null" are skipped, so a UUID
                // already on a stored record is left unchanged.
                if (!(str2 == null || str2.equals("undefined") || str2.equals("null"))) {
                    findPartnerApp.clickUuid = str2;
                }
                if (!(str3 == null || str3.equals("undefined") || str3.equals("null"))) {
                    findPartnerApp.viewUuid = str3;
                }
                // The record, new or updated, is written back as a one-element batch through the
                // asynchronous insert.
                helper.getInstance(context2).insertAsync(Collections.singletonList(findPartnerApp));
                return null;
        }
    }
}
