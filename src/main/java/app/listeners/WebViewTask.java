/*
 * Wraps a WebView and a kind in a Runnable so that a one-argument call on that view can be queued
 * and run later.
 */
package app.listeners;

import android.webkit.WebView;

import com.inmobi.media.n2_2;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;

public final class WebViewTask implements Runnable {

    public final WebView view;

    public final int kind;

    public WebViewTask(WebView v, int k) {
        this.kind = k;
        this.view = v;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are explicit, and every other value, negative ones too, takes the default
        // call.
        switch (this.kind) {
            case 0 -> n2_2.a(view);
            case 1 -> OMWebViewViewabilityTracker.b(view);
            default -> com.five_corp.ad.internal.view.q_2.a(view);
        }
    }
}
