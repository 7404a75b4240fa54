/*
 * Runnable that builds a script calling document.onTrackingLinkLoaded with the tracking link and
 * passes it to the activity's k method. The script is guarded, so it does nothing when the page
 * lacks that function. Both modes run the same code and differ only in constructor argument order.
 */
package app.backend2;

import androidx.compose.animation.core.a_2;

import io.adjoe.sdk.internal.AdjoeActivity;

import util.StringBuilderFactory;

public final class TrackingLinkScript implements Runnable {
    public final int mode;
    public final AdjoeActivity activity;
    public final String trackingLink;

    public TrackingLinkScript(AdjoeActivity adjoeActivity, String str) {
        this.mode = 0;
        this.activity = adjoeActivity;
        this.trackingLink = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = this.trackingLink;
                AdjoeActivity adjoeActivity = this.activity;
                // The link goes inside single quotes: link abc yields
                // document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('abc');
                adjoeActivity.k(a_2.q(StringBuilderFactory.create("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('"), str, "');"));
                return;
            default:
                String str2 = this.trackingLink;
                AdjoeActivity adjoeActivity2 = this.activity;
                adjoeActivity2.k(a_2.q(StringBuilderFactory.create("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('"), str2, "');"));
                return;
        }
    }

    public TrackingLinkScript(String str, AdjoeActivity adjoeActivity) {
        this.mode = 1;
        this.trackingLink = str;
        this.activity = adjoeActivity;
    }
}
