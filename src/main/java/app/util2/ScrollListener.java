/*
 * Scroll callback registered on a view tree that forwards each scroll change to one of two
 * trackers, chosen by kind. For kind 0 it rechecks a ViewabilityTracker's visibility. Otherwise it
 * runs a FocusTracker's focus check at once, or after that tracker's delay. Either tracker is
 * stopped instead once its view has become null.
 */
package app.util2;

import android.os.Handler;
import android.view.ViewTreeObserver;

/**
 * 스크롤 액션 이벤트 캐치 리스너
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    /** 0: ViewabilityTracker, 그 외: FocusTracker */
    public final int kind;
    /**
     * Must be a ViewabilityTracker when kind is 0 and a FocusTracker otherwise; onScrollChanged
     * casts it by kind, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        ViewabilityTracker viewabilityTracker;
        FocusTracker focusTracker;
        switch(this.kind) {
            case 0:
                viewabilityTracker = (ViewabilityTracker)this.target;
                if (viewabilityTracker.view != null) {
                    viewabilityTracker.checkVisibility();
                } else {
                    viewabilityTracker.stopTracking();
                }
                return;
            default:
                focusTracker = (FocusTracker)this.target;
                if (focusTracker.view != null) {
                    // A zero delay checks during the scroll itself; otherwise a
                    // ViewabilityRunnable of kind 1 is posted, which calls checkFocus when it
                    // runs. Without a handler the delayed check is skipped.
                    long delay = focusTracker.delayMillis;
                    if (delay == 0L) {
                        focusTracker.checkFocus();
                    } else {
                        Handler handler = focusTracker.handler;
                        if (handler != null) {
                            // Stored in pendingCheck, so the tracker holds the most recently
                            // posted check.
                            focusTracker.pendingCheck = new ViewabilityRunnable(focusTracker, 1);
                            handler.postDelayed(focusTracker.pendingCheck, delay);
                        }
                    }
                } else {
                    focusTracker.stopTracking();
                }
        }
    }
}
