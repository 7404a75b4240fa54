/*
 * Task posted for a FocusTracker, with behaviour chosen by kind. Kind 0 is a repeating check. When
 * the tracker has a focus listener, is active, the screen is interactive and the app is in the
 * foreground, it stops the banner's focus tracker and calls bridgeViewabilityCall in the ad's web
 * view through the presenter's JS bridge. It then always calls reschedule. Any other kind, as
 * posted by ScrollListener after a scroll delay, runs checkFocus once.
 */
package app.util2;

import ads.bridge.AdJsBridge;
import ads.bridge.MraidAdController;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.webkit.WebView;

import app.ad.AdBannerView;

/**
 * 뷰어빌리티 러너블 리시버
 */
public final class ViewabilityRunnable implements Runnable {
    public final int kind;
    public final FocusTracker owner;

    public ViewabilityRunnable(FocusTracker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        FocusTracker focusTracker = this.owner;

        switch(this.kind) {
            case 0:
                FocusTracker.log();

                if (focusTracker.focusListener != null) {
                    if (focusTracker.active) {
                        Context context = focusTracker.context;
                        // "power" is the value of Context.POWER_SERVICE; isInteractive is true
                        // while the screen is on and ready for input.
                        PowerManager pm = (PowerManager) context.getSystemService("power");

                        // The negation is needed because isAppForeground with "1" returns true
                        // when the app is in the background.
                        if (pm.isInteractive() && !AppLinkLauncher.isAppForeground(context, "1")) {
                            FocusTracker.log();
                            // The focus listener's target must be an AdBannerView; any other type
                            // throws ClassCastException.
                            AdBannerView adBanner = (AdBannerView)focusTracker.focusListener.target;
                            adBanner.stopFocusTracker();
                            MraidAdController adPresenter = adBanner.adPresenter;
                            // Each link, from presenter to web view, JS bridge and main handler,
                            // must be present; if any is null the JavaScript call is skipped
                            // silently.
                            if (adPresenter != null) {
                                WebView webView = adPresenter.webView;
                                if (webView != null) {
                                    AdJsBridge jsBridge = adPresenter.jsBridge;
                                    if (jsBridge != null) {
                                        Handler mainHandler = adPresenter.mainHandler;
                                        if (mainHandler != null) {
                                            jsBridge.javascriptCall(mainHandler, webView, "bridgeViewabilityCall");
                                            adPresenter.videoPlayer.toString();
                                        }
                                    }
                                }
                            }
                        } else {
                            FocusTracker.log();
                        }
                    } else {
                        FocusTracker.log();
                    }
                }

                // Reached on every kind 0 path, including when there is no listener or the check
                // fails, so this kind is rescheduled whatever the check found.
                focusTracker.reschedule();
                return;

            default:
                // A single delayed check posted by ScrollListener; nothing is rescheduled on this
                // path.
                focusTracker.checkFocus();
        }
    }
}
