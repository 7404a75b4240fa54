/*
 * Defers one of four actions chosen by kind: a forwarded a_2.a call, reporting the result of a
 * notification-permission request, recording an install for a partner app, or showing a reward
 * message. Fields are reinterpreted per kind, so the constructor arguments must match the kind
 * passed.
 */
package rewards;

import app.ads.bridge2.RewardNotice;

import app.backend.Event2;
import app.backend.EventSource;

import app.backend2.NotificationHelper;
import app.backend2.PartnerMessage;
import app.backend2.RewardRepository2;
import app.backend2.AppInfo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ogury.ad.internal.v_2;

import io.adjoe.sdk.internal.AdjoeActivity;

import java.util.Collections;

public final class MiscTask implements I9.a_2 {

    public final int kind;

    public final Object payload;
    public final Object extra;
    public final Object context;

    /**
     * Always kind 2; campaignUuid is used as the app id to look up, and creativeSetUuid becomes
     * the install id.
     */
    public MiscTask(Context context, String campaignUuid, String creativeSetUuid) {
        this.kind = 2;
        this.context = context;
        this.payload = campaignUuid;
        this.extra = creativeSetUuid;
    }

    /**
     * The third argument is stored in extra and the fourth in context; RewardTask passes the
     * notice and a Context here for kind 3.
     */
    public MiscTask(Object payload, int kind, Object context, Object user) {
        this.kind = kind;
        this.payload = payload;
        this.extra = context;
        this.context = user;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context env = (Context) this.context;
                v_2 ad = (v_2) this.extra;
                return com.ogury.ad.common.a_2.a((com.ogury.ad.common.a_2) this.payload, ad, env);
            case 1:
                int[] result = (int[]) this.context;
                String[] permissions = (String[]) this.extra;
                AdjoeActivity activity = (AdjoeActivity) this.payload;
                // Walks the granted-results and permissions arrays side by side, so they must be
                // parallel and result at least as long.
                for (int index = 0; index < permissions.length; ++index) {
                    String p = permissions[index];
                    int r = result[index];
                    // Only the notification permission produces an event; other permissions are
                    // ignored.
                    if (android.Manifest.permission.POST_NOTIFICATIONS.equals(p)) {
                        Event2 event;
                        if (r == PackageManager.PERMISSION_GRANTED) {
                            event = new Event2("notification_permission_accepted", EventSource.USER);
                        } else {
                            event = new Event2("notification_permission_rejected", EventSource.USER);
                        }
                        activity.t.a(activity, event);
                    }
                }
                return null;
            case 2:
                Context context = (Context) this.context;
                String campaignUuid = (String) this.payload;
                RewardRepository2 repo = RewardRepository2.lock.getInstance(context);
                AppInfo app = repo.findPartnerApp(campaignUuid);
                // A missing record is created with just the app id, so an install can be recorded
                // before the campaign import.
                if (app == null) {
                    app = new AppInfo();
                    app.appId = campaignUuid;
                }
                app.installTime = System.currentTimeMillis();
                // Later read by InstallClickTask as the creative id when reporting an install
                // click.
                app.installUuid = (String) this.extra;
                RewardRepository2.lock.getInstance((Context) this.context).insertAsync(Collections.singleton(app));

                return null;

            default:
                PartnerMessage message = (PartnerMessage) this.payload;
                // Kind 3: the message is shown only when its appId is set and equals the notice's
                // appId.
                if (message.appId != null) {
                    RewardNotice campaign = (RewardNotice) this.extra;
                    if (message.appId.equals((String) campaign.appId)) {
                        NotificationHelper.displayRewardMessage((Context) this.context, campaign);
                    }
                }
                return null;
        }
    }
}
