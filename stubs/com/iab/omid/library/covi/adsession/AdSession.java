// Stand-in for the OMID SDK's ad session (com.iab.omid is not served): holds the measured view and its start/finish state, measures nothing.
package com.iab.omid.library.covi.adsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.net.URL;

public final class AdSession {
    private final CreativeType creativeType;
    private final String vendorKey;
    private final URL verificationScriptUrl;
    private final String verificationParameters;
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(CreativeType creativeType, String vendorKey, URL verificationScriptUrl, String verificationParameters) {
        this.creativeType = creativeType;
        this.vendorKey = vendorKey;
        this.verificationScriptUrl = verificationScriptUrl;
        this.verificationParameters = verificationParameters;
    }

    /**
     * This stub takes the creative type, vendor key, script URL and parameters directly, whereas
     * OMID's createAdSession takes an AdSessionConfiguration and an AdSessionContext.
     */
    public static AdSession createAdSession(CreativeType creativeType, String vendorKey, URL verificationScriptUrl, String verificationParameters) {
        if (creativeType == null || verificationScriptUrl == null) {
            throw new IllegalArgumentException("creativeType and verificationScriptUrl are required");
        }
        return new AdSession(creativeType, vendorKey, verificationScriptUrl, verificationParameters);
    }

    public void registerAdView(View view) {
        if (!finished) {
            adView = new WeakReference<>(view);
        }
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void finish() {
        finished = true;
        adView.clear();
    }

    public boolean isStarted() {
        return started && !finished;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }
}
