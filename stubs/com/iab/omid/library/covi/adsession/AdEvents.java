// Stand-in for the OMID SDK's ad events (com.iab.omid is not served): checks the session is live, reports nowhere.
package com.iab.omid.library.covi.adsession;

public final class AdEvents {
    private final AdSession adSession;
    private boolean impressionOccurred;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(adSession);
    }

    public void impressionOccurred() {
        if (!adSession.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
        impressionOccurred = true;
    }
}
