// Stand-in for the OMID SDK's media events (com.iab.omid is not served): accepts the player's events for a video session, reports nowhere.
package com.iab.omid.library.covi.adsession.media;

import com.iab.omid.library.covi.adsession.AdSession;
import com.iab.omid.library.covi.adsession.CreativeType;

public final class MediaEvents {
    private final AdSession adSession;
    private float volume = 1f;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        if (adSession.getCreativeType() != CreativeType.VIDEO && adSession.getCreativeType() != CreativeType.AUDIO) {
            throw new IllegalStateException("Media events need a video or audio session");
        }
        return new MediaEvents(adSession);
    }

    /**
     * This stub ignores the duration and checks neither value, whereas OMID throws for a duration
     * not above zero or a volume outside 0 to 1.
     */
    public void start(float duration, float mediaPlayerVolume) {
        volume = mediaPlayerVolume;
    }

    public void firstQuartile() {
    }

    public void midpoint() {
    }

    public void thirdQuartile() {
    }

    public void complete() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void volumeChange(float mediaPlayerVolume) {
        volume = mediaPlayerVolume;
    }
}
