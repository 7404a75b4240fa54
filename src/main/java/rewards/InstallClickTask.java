/*
 * Defers either a forwarded call to a_2.a with a banner and context, or an install-click report
 * built from a stored partner-app record. Which one runs is fixed by the constructor used, through
 * kind.
 */
package rewards;

import app.backend2.AppInfo;
import app.backend2.InstallClickTracker;
import app.backend2.RewardRepository2;

import android.content.Context;

import com.ogury.ad.internal.s7_2;
import com.ogury.ad.internal.v_2;

public final class InstallClickTask implements I9.a_2 {
    public final int kind;

    public final Object target;

    public final Object data;
    public final Object extra;

    public final Context context;


    public InstallClickTask(com.ogury.ad.common.a_2 parent, s7_2 task, v_2 banner, Context context) {
        this.kind = 0;
        this.target = parent;
        this.data = task;
        this.extra = banner;
        this.context = context;
    }

    /**
     * The third argument is what invoke looks up as the package name, and the fourth is passed as
     * the first argument to onClickInstall.
     */
    public InstallClickTask(InstallClickTracker tracker, Context context, String targeting, String creative) {
        this.kind = 1;
        this.target = tracker;

        this.context = context;
        this.data = targeting;
        this.extra = creative;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v_2 banner = (v_2) this.extra;
                Context ctx = this.context;
                return com.ogury.ad.common.a_2.a((com.ogury.ad.common.a_2) this.target, (s7_2) this.data, banner, ctx);
            default:
                InstallClickTracker tracker = (InstallClickTracker) this.target;
                RewardRepository2 repo = RewardRepository2.lock.getInstance(this.context);
                String packageName = (String) this.data;
                AppInfo campaign = repo.findPartnerApp(packageName);
                // No click is reported when the package has no stored record.
                if (campaign != null) {
                    String targetingUuid = campaign.targetingGroupUuid;
                    // installUuid is filled in by MiscTask kind 2 when an install is recorded.
                    String creativeUuid = campaign.installUuid;
                    String campaignUuid = campaign.campaignUuid;
                    tracker.onClickInstall((String) this.extra, packageName, targetingUuid, creativeUuid, campaignUuid);
                }
                return null;
        }
    }
}
