/*
 * Hooks a pre-draw callback to one of three trackers and returns its answer. Under the
 * ViewTreeObserver contract, that answer decides whether the pending draw goes ahead, and false
 * cancels it.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.inmobi.media.w3_2;
import com.vungle.ads.internal.ImpressionTracker;

import net.pubnative.lite.sdk.visibility.VisibilityTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Object target;

    public final int kind;

    /**
     * The target must be a w3_2 for kind 0, an ImpressionTracker for kind 1 and a
     * VisibilityTracker otherwise.
     */
    public PreDrawListener(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final boolean onPreDraw() {
        return switch (this.kind) {
            case 0 -> w3_2.a((w3_2) target);
            case 1 -> ImpressionTracker.a((ImpressionTracker) target);
            default -> VisibilityTracker.a((VisibilityTracker) target);
        };
    }
}
