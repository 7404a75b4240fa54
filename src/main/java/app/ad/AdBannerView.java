/*
 * A RelativeLayout that hosts one banner ad. initAd stores the ad data and listener, sizes type
 * "2" ads to the screen when o is "0", and builds the loader. It must come before startLoad, which
 * otherwise reports "adData is null". startLoad runs a chain of checks and, if all pass, starts a
 * background fetch whose results arrive through a CallbackDispatcher. Failures go through
 * notifyAdFailure and reach the listener on the main thread. release tears down the trackers, the
 * measurement session and the web view; it runs on detach, which also sends a destroy event, and
 * from destroyAndReport.
 */
package app.ad;

import ads.bridge.AdTimeoutTask;
import ads.bridge.MraidAdController;
import ads.bridge.MraidSupportTask;
import ads.fetch.AdFetchTask;
import ads.listener.AdListener2;
import ads.omid.AdTracker;
import ads.request.AdRequestParams2;
import app.adapter.MultiRoleAdapter;
import app.ads.TaskRunner;
import app.dispatch.CallbackDispatcher;
import app.logging.AdLogger;
import app.math.MathUtils;
import app.util2.AppLinkLauncher;
import app.util2.FocusTracker;
import app.util2.ScrollListener;
import app.util2.ViewabilityTracker;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.iab.omid.library.cjnet.adsession.AdSession;
import com.mmc.man.data.AdData;

import java.util.HashSet;

public final class AdBannerView extends RelativeLayout {
    /**
     * Both this initializer and the constructor set "1". startLoad passes it to the logger and the
     * foreground check for ad types "1" to "4".
     */
    public String channel = "1";
    public AdData adData;
    public MraidAdController adPresenter = null;
    public AdListener2 adListener;
    public MultiRoleAdapter adLoader = null;
    public Context context = null;
    public ViewabilityTracker viewTracker;
    public FocusTracker focusTracker;
    /**
     * A handler on the main looper, created in the constructor. Failure and destroy callbacks are
     * posted here so listeners always run on the UI thread.
     */
    public Handler mainHandler = null;
    public boolean loaded = false;
    /**
     * -1 is the reset value, written by release and startLoad. AdListenerBridge.hide sets it to 0
     * and acts only when it was not already 0.
     */
    public int exposureState = -1;

    public AdBannerView(Context context) {
        super(context, null, 0);
        // A null context is accepted but leaves this.context null. startLoad then reports "Context
        // is null", and initAd returns before creating the loader.
        if (context != null) {
            this.context = context;
        }
        this.channel = "1";
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns without reporting when there is no handler or no listener. Otherwise a new thread
     * runs AdFailRunnable kind 0, which posts the real callback to the main thread. This method
     * therefore returns before the listener is called.
     */
    public final void notifyAdFailure(Object obj, AdData adData, String str, String str2, String str3) {
        toString();
        if (this.mainHandler == null) {
            return;
        }
        if (this.adListener == null) {
            return;
        }
        new Thread(new AdFailRunnable(this, adData, obj, str, str2, str3, 0)).start();
    }

    /**
     * Stops and resets the focus tracker, then drops the reference. A second call finds no tracker
     * and does nothing.
     */
    public final void stopFocusTracker() {
        FocusTracker engagementTracker = this.focusTracker;
        if (engagementTracker != null) {
            engagementTracker.stop();
            engagementTracker.reset();
            this.focusTracker = null;
        }
    }

    /**
     * Always discards any existing tracker first, so at most one scroll listener stays registered.
     * With z true, it builds a new tracker wired to an AdListenerBridge, checks visibility at
     * once, then registers a scroll listener on the view tree observer.
     */
    public final void setScrollTracking(boolean z) {
        ViewabilityTracker viewabilityTracker = this.viewTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.stopTracking();
            this.viewTracker = null;
        }
        if (z) {
            ViewabilityTracker viewabilityTracker2 = new ViewabilityTracker(this.context);
            this.viewTracker = viewabilityTracker2;
            AdListenerBridge adListenerBridge = new AdListenerBridge(this);
            viewabilityTracker2.tracker = adListenerBridge;
            viewabilityTracker2.view = this;
            viewabilityTracker2.enabled = true;
            viewabilityTracker2.tracking = true;
            // Checked before the scroll listener is added, so the current visibility is reported
            // without waiting for a first scroll.
            viewabilityTracker2.checkVisibility();
            if (viewabilityTracker2.observer == null) {
                viewabilityTracker2.observer = viewabilityTracker2.view.getViewTreeObserver();
                ScrollListener scrollListener2 = new ScrollListener(viewabilityTracker2, 0);
                viewabilityTracker2.scrollListener = scrollListener2;
                viewabilityTracker2.observer.addOnScrollChangedListener(scrollListener2);
            }
        }
    }

    /**
     * Stops the trackers before the controller is torn down, so no exposure reaches a controller
     * that is being dismantled. The measurement session is finished only while initialized is
     * true, which is cleared first so it happens once. It posts message 4 on success and 5 if
     * finish throws. Any exception during controller teardown is swallowed, so the steps after the
     * try always run.
     */
    public final void release() {
        this.exposureState = -1;
        stopFocusTracker();
        ViewabilityTracker viewabilityTracker = this.viewTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.stopTracking();
            this.viewTracker = null;
        }
        MraidAdController mraidAdController = this.adPresenter;
        final MraidAdController mraidAdController2 = mraidAdController;
        if (mraidAdController != null) {
            try {
                AdTracker adTracker = mraidAdController.quartileTracker;
                if (adTracker != null) {
                    if (adTracker.initialized) {
                        adTracker.initialized = false;
                        AdSession adSession = adTracker.adSession;
                        if (adSession != null) {
                            try {
                                adSession.finish();
                                adTracker.adSession = null;
                                adTracker.postMessage(4);
                            } catch (Exception unused) {
                                adTracker.postMessage(5);
                            }
                        } else {
                            adTracker.adSession = null;
                            adTracker.postMessage(4);
                        }
                    }
                    mraidAdController2.quartileTracker = null;
                }
                WebView webView = mraidAdController2.webView;
                if (!(webView == null || mraidAdController2.jsBridge == null)) {
                    AdTimeoutTask timeoutTask = mraidAdController2.pendingTask;
                    if (timeoutTask != null) {
                        // Removes a pending timeout task so it cannot fire on a released
                        // controller.
                        mraidAdController2.workHandler.removeCallbacks(timeoutTask);
                        mraidAdController2.pendingTask = null;
                    }
                    if (mraidAdController2.webView.getParent() != null) {
                        ((ViewGroup) mraidAdController2.webView.getParent()).removeView(mraidAdController2.webView);
                    }
                    mraidAdController2.webView.setLayerType(0, null);
                    mraidAdController2.webView.removeAllViews();
                    // The rest of the web view cleanup runs 300 ms later on the main looper,
                    // through MraidSupportTask kind 1, after the view has left its parent.
                    new Handler(Looper.getMainLooper()).postDelayed(new MraidSupportTask(mraidAdController2, 1), 300L);
                }
            } catch (Exception unused2) {
            }
        }
        // Always reached, because the catch above is empty. The presenter is cleared, child views
        // are removed and loaded goes back to false.
        this.adPresenter = null;
        removeAllViews();
        this.loaded = false;
    }

    /**
     * Resets exposure, then checks in order: context, ad data, screen on, foreground check,
     * adData.a() and network. The first failing check reports one failure and stops. Only when all
     * pass does it post TaskRunner kind 6 to the main thread and start AdFetchTask on the thread
     * pool. Any exception is reported as "error", "499" with its stack trace.
     */
    public final void startLoad() {
        boolean isInteractive;
        this.exposureState = -1;
        Context context2 = this.context;
        try {
            if (context2 == null) {
                notifyAdFailure(this, this.adData, "error", "499", "Context is null");
            } else if (this.adData == null) {
                notifyAdFailure(this, null, "error", "499", "adData is null");
            } else {
                // str starts as "1" and takes channel for ad types "1" to "4"; any other type
                // keeps "1".
                String str = "1";
                if (str.equals(this.adData.a)) {
                    str = this.channel;
                } else if ("2".equals(this.adData.a)) {
                    str = this.channel;
                } else if ("3".equals(this.adData.a)) {
                    str = this.channel;
                } else if ("4".equals(this.adData.a)) {
                    str = this.channel;
                }
                // Type "2" ads are logged only when o is "1"; every other type is always logged.
                if (!"2".equals(this.adData.a)) {
                    AdLogger.log(context2, "R " + toString() + " ::: " + MathUtils.stamp(), this.adData, str);
                } else if ("2".equals(this.adData.a) && "1".equals(this.adData.o)) {
                    AdLogger.log(context2, "R " + toString() + " ::: " + MathUtils.stamp(), this.adData, str);
                }
                HashSet cache = AppLinkLauncher.cache;
                isInteractive = ((PowerManager) context2.getSystemService("power")).isInteractive();
                // Each check has a fixed reason and code: screen off gives 4000, isAppForeground
                // returning true gives 5000, adData.a() returning false gives 2000, and no network
                // gives 1000.
                if (!isInteractive) {
                    notifyAdFailure(this, this.adData, "device_screen_off", "4000", "");
                } else if (AppLinkLauncher.isAppForeground(context2, str)) {
                    notifyAdFailure(this, this.adData, "app_lifecycle_back", "5000", "");
                } else if (!this.adData.a()) {
                    notifyAdFailure(this, this.adData, "device_setting_error", "2000", "");
                } else {
                    AppLinkLauncher.isNetworkAvailable(context2);
                    // Only the result of this second network call decides the branch; the call
                    // above is discarded.
                    if (!AppLinkLauncher.isNetworkAvailable(context2)) {
                        notifyAdFailure(this, this.adData, "devicenetworkerror", "1000", "");
                    } else {
                        try {
                            AdRequestParams2 a2 = new AdRequestParams2(0);
                            // Posted before the fetch starts. The runner executes on the main
                            // thread while the fetch runs on the pool.
                            this.mainHandler.post(new TaskRunner(this, 6));
                            new AdFetchTask(context2, new CallbackDispatcher(this, a2)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
                        } catch (Exception e2) {
                            notifyAdFailure(this, this.adData, "error", "499", Log.getStackTraceString(e2));
                        }
                    }
                }
            }
        } catch (Exception e3) {
            notifyAdFailure(this, this.adData, "error", "499", Log.getStackTraceString(e3));
        }
    }

    /**
     * Logs a "D" line with this view's string and a timestamp before release. release does not
     * clear adData or channel, so the log sees them either way.
     */
    public final void destroyAndReport() {
        String str = "D " + toString() + " ::: " + MathUtils.stamp();
        AdData adData = this.adData;
        String str2 = this.channel;
        AdLogger.log(this.context, str, adData, str2);
        release();
    }

    /**
     * Stores the data and listener even when the context is null. If adData is null, reading
     * adData.o throws into the outer catch, so no loader is built.
     */
    public final void initAd(AdData adData, AdListener2 adListener) {
        try {
            this.adData = adData;
            this.adListener = adListener;
        } catch (Exception e) {
            return;
        }
        Context context2 = this.context;
        if (context2 == null) {
            return;
        }
        try {
            if ("0".equals(adData.o)) {
                float f;
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager) context2.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                    // Both screen sides are converted from pixels to dp by dividing by density and
                    // rounding; for example, 1080 px at density 3.0 gives 360.
                    f = Math.round(((float) displayMetrics.widthPixels) / displayMetrics.density);
                } catch (Exception unused) {
                    throw new Exception();
                }
                int i3;
                try {
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    ((WindowManager) context2.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics2);
                    i3 = Math.round(((float) displayMetrics2.heightPixels) / displayMetrics2.density);
                } catch (Exception unused2) {
                    throw new Exception();
                }
                float f2 = i3;
                adData.toString();
                if (adData.a.equals("2")) {
                    int width;
                    int height;
                    // With n "1", width is the largest multiple of 160 dp not above the screen
                    // width, and height is 1.5 times that. A 360 x 640 screen gives 320 x 480. If
                    // that height is taller than the screen, height becomes the largest multiple
                    // of 240 not above the screen height and width is two thirds of it: 400 x 450
                    // gives 160 x 240. A screen narrower than 160 dp gives 0 x 0.
                    if ("1".equals(adData.n)) {
                        HashSet cache = AppLinkLauncher.cache;
                        int fittedHeight = 0;
                        int i5 = 1;
                        width = 0;
                        // largest multiple of 160 that fits the screen width
                        while (true) {
                            int i6 = i5 * 160;
                            if (!(i6 <= f)) {
                                break;
                            }
                            i5++;
                            width = i6;
                        }
                        height = (int) (width * 1.5);
                        if (height > f2) {
                            // too tall: use the largest multiple of 240 that fits the screen height
                            int i9 = 1;
                            while (true) {
                                int i10 = i9 * 240;
                                if (!(i10 <= f2)) {
                                    break;
                                }
                                i9++;
                                fittedHeight = i10;
                            }
                            width = (int) (fittedHeight / 1.5);
                            height = fittedHeight;
                        }
                    } else {
                        // Otherwise the ad takes the full screen height. Width is the full screen
                        // width unless the screen is less than 1.5 times as tall as wide, in which
                        // case width is height / 1.5. So 360 x 640 stays 360 x 640, and 800 x 600
                        // gives 400 x 600.
                        width = (int) (f2 / f < 1.5 ? (int) (f2 / 1.5) : f);
                        height = (int) f2;
                    }
                    adData.f = width;
                    adData.g = height;
                }
            }
            adData.toString();
            // Built for every ad that gets here, whether or not it was sized above.
            this.adLoader = new MultiRoleAdapter(context2, adData);
        } catch (Exception unused3) {
        }
    }

    /**
     * Releases first, then sends a destroy event through AdDispatchRunnable's two hops. release
     * leaves adData in place, so the captured data is still the current ad. The superclass call
     * comes last.
     */
    @Override
    public final void onDetachedFromWindow() {
        toString();
        release();
        AdData adData = this.adData;
        toString();
        if (this.mainHandler != null && this.adListener != null) {
            new Thread(new AdDispatchRunnable(this, adData, this, 0)).start();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Passes the new window focus to both trackers and clears each one's status before it
     * re-evaluates. A tracker that is not running is skipped.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        toString();
        FocusTracker engagementTracker = this.focusTracker;
        if (engagementTracker != null) {
            engagementTracker.status = "none";
            engagementTracker.hasFocus = z;
            engagementTracker.evaluate();
        }
        ViewabilityTracker viewabilityTracker = this.viewTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.status = "statusnone";
            viewabilityTracker.enabled = z;
            viewabilityTracker.checkVisibility();
        }
    }
}
