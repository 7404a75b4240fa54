/*
 * Measures how much of an ad banner view is on screen whenever it is asked, and reports changes
 * through an AdListenerBridge. checkVisibility classifies the view as visible or hidden and sends
 * the visible percentage when it changes. On the first switch to visible it marks the banner
 * exposed and tells its presenter it is viewable. lastStatus and lastPercent carry state between
 * calls, so repeated scrolls do not resend the same report. ScrollListener drives the checks, and
 * stopTracking unhooks that listener.
 */
package app.util2;

import ads.bridge.MraidAdController;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ad.AdBannerView;
import app.ad.AdListenerBridge;

/**
 * 뷰어빌리티 트래커
 */
public final class ViewabilityTracker {
    public final Context context;
    public AdBannerView view;
    /**
     * Receives the hide and sendExposure reports; its adView is the banner whose presenter is told
     * when the view becomes visible.
     */
    public AdListenerBridge tracker;

    /**
     * Gate for checkVisibility: while false, every call does nothing.
     */
    public boolean tracking = false;
    /**
     * -1 means no percentage has been reported since the last hide, so the next visible check
     * always sends its value.
     */
    public int lastPercent = -1;
    /**
     * Holds visible or hide after the first check; the initial value matches neither, so the first
     * check always reports its state.
     */
    public String lastStatus = "statusnone";

    /**
     * When false, every tracked check reports the view as hidden, the same as when the app is in
     * the background.
     */
    public boolean enabled = true;

    /**
     * stopTracking removes this listener from the view's observer.
     */
    public ScrollListener scrollListener;
    public ViewTreeObserver observer;

    public ViewabilityTracker(Context context) {
        this.context = context;
    }

    public final void checkVisibility() {
        if (tracking) {
            // isAppForeground with "1" is true when the app is not in the foreground, so this
            // branch runs only while the app is in front and tracking is enabled.
            if (!AppLinkLauncher.isAppForeground(context, "1") && enabled) {
                // Without a view or a parent, nothing is reported and the state is left unchanged.
                if (view != null && view.getParent() != null) {
                    Rect localVisibleRect = new Rect();
                    ((View) view.getParent()).getHitRect(localVisibleRect);
                    // getLocalVisibleRect overwrites the rect filled from the parent's hit rect,
                    // so only its boolean result matters: whether any part of the view is visible.
                    if (view.getLocalVisibleRect(localVisibleRect)) {
                        if (view.isShown()) {
                            Rect screenRect = new Rect();
                            view.getGlobalVisibleRect(screenRect);

                            // Share of the view's area inside its visible screen rectangle,
                            // truncated toward zero. Example: a 200 by 100 view whose visible rect
                            // is 200 by 50 gives 10000 * 100.0 / 20000 = 50.
                            int visibleArea = screenRect.width() * screenRect.height();
                            int totalArea = view.getWidth() * view.getHeight();
                            int visibilityPercentage = (int) ((visibleArea * 100.0) / totalArea);

                            if (visibilityPercentage >= 0L) {
                                if (!lastStatus.equals("visible")) {
                                    AdBannerView adBanner = tracker.adView;
                                    MraidAdController adPresenter = adBanner.adPresenter;
                                    // exposureState 1 marks the banner as exposed, so
                                    // setViewable(true) reaches the presenter at most once while
                                    // the state stays at 1.
                                    if (adPresenter != null && adBanner.exposureState != 1) {
                                        adBanner.exposureState = 1;
                                        adPresenter.setViewable(true);
                                    }
                                    lastStatus = "visible";
                                }
                            }

                            else if (!lastStatus.equals("hide")) {
                                tracker.hide();
                                tracker.sendExposure(0);
                                lastStatus = "hide";
                            }
                            // Sends the percentage only when it changed; after a hide lastPercent
                            // is -1, so the first visible value always goes out.
                            if (lastPercent != visibilityPercentage)
                                tracker.sendExposure(visibilityPercentage);

                            lastPercent = visibilityPercentage;

                        } else {
                            // A hidden view reports hide and a zero exposure only when its state
                            // changes, then resets lastPercent.
                            if (!"hide".equals(lastStatus)) {
                                tracker.hide();
                                tracker.sendExposure(0);
                            }
                            lastStatus = "hide";
                            lastPercent = -1;
                        }

                    } else {
                        if (!"hide".equals(lastStatus)) {
                            tracker.hide();
                            tracker.sendExposure(0);
                        }
                        lastStatus = "hide";
                        lastPercent = -1;
                    }
                    return;
                }

            } else {
                // In the background or when disabled, hide and a zero exposure are reported on
                // every call, without checking lastStatus.
                tracker.hide();
                tracker.sendExposure(0);
                lastStatus = "hide";
                lastPercent = -1;
            }
        }
    }

    public final void stopTracking() {
        // Clearing tracking first turns any later check into a no-op.
        tracking = false;
        if (view != null) {
            // Fetches the view's current observer, because an observer obtained earlier may no
            // longer be alive, and removes the scroll listener from it. With a null view only
            // tracking is cleared, and the listener stays registered.
            observer = view.getViewTreeObserver();
            observer.removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
            observer = null;
        }
    }
}
