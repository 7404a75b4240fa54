/*
 * Tracks video ads in a WebView through Open Measurement, adding media events (start, quartiles,
 * pause, resume, volume, skip, click, completion) to the base tracker's impression reporting.
 * attachView builds the session through createAdSession and then creates both AdEvents and
 * MediaEvents from it; the media event methods do nothing until MediaEvents exists. setMediaState
 * stores skip, position and autoplay settings that onLoaded later turns into VAST properties, so
 * it has to be called before onLoaded. Failures in media calls are reported back to the session as
 * generic errors through reportError.
 */
package ads.omid;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.cjnet.adsession.AdEvents;
import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.AdSessionConfiguration;
import com.iab.omid.library.cjnet.adsession.AdSessionContext;
import com.iab.omid.library.cjnet.adsession.CreativeType;
import com.iab.omid.library.cjnet.adsession.ErrorType;
import com.iab.omid.library.cjnet.adsession.ImpressionType;
import com.iab.omid.library.cjnet.adsession.Owner;
import com.iab.omid.library.cjnet.adsession.Partner;
import com.iab.omid.library.cjnet.adsession.media.InteractionType;
import com.iab.omid.library.cjnet.adsession.media.MediaEvents;
import com.iab.omid.library.cjnet.adsession.media.PlayerState;
import com.iab.omid.library.cjnet.adsession.media.Position;
import com.iab.omid.library.cjnet.adsession.media.VastProperties;

import java.util.Objects;

public final class VideoOmidTracker extends AdTracker {
    /**
     * These four fields are written by setMediaState and read by onLoaded when it builds the VAST
     * properties.
     */
    public boolean isSkippable;
    public boolean isAutoPlay;
    public float skipOffset;
    public Position position;

    public VideoOmidTracker(Context context) {
        super(context);
    }

    @Override // ads.omid.AdTracker
    public final void onVolumeChanged(float volume) {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.volumeChange(volume);
            } catch (Exception e) {
                // A failed media call is passed to the session as a GENERIC error carrying the
                // exception's message, which may be null. Every media event method below follows
                // the same pattern.
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onStart(float volume, float duration) {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                // The negated test also catches NaN: a duration of 0, -3 or NaN becomes -1, while
                // 15.5 is passed on unchanged. Note that start takes the duration before the
                // volume.
                if (!(duration > 0.0f)) {
                    duration = -1.0f;
                }
                mediaEvents.start(duration, volume);
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void attachView(WebView webView) {
        AdSession adSession = createAdSession(webView);
        this.adSession = adSession;
        this.adEvents = adSession != null ? AdEvents.createAdEvents(adSession) : null;
        // MediaEvents comes from the same session as AdEvents; while it stays null, every media
        // event method stays silent.
        this.mediaEvents = adSession != null ? MediaEvents.createMediaEvents(this.adSession) : null;
        AdSession session = this.adSession;
        if (session != null) {
            try {
                session.registerAdView(webView);
            } catch (Exception unused) {
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onPlayerStateChanged(PlayerState playerState) {
        // This guard checks adEvents, not mediaEvents. Without MediaEvents the state change is
        // skipped but the impression is still recorded, and the impression is recorded again on
        // every state change.
        if (this.adEvents != null) {
            try {
                MediaEvents mediaEvents = this.mediaEvents;
                if (mediaEvents != null) {
                    mediaEvents.playerStateChange(playerState);
                }
                this.adEvents.impressionOccurred();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void setMediaState(boolean skippable, float skipOffset, Position position, boolean autoPlay) {
        this.isSkippable = skippable;
        this.skipOffset = skipOffset;
        this.position = position;
        this.isAutoPlay = autoPlay;
    }

    @Override // ads.omid.AdTracker
    public final void onAdClicked() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.adUserInteraction(InteractionType.CLICK);
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final AdSession createAdSession(WebView webView) {
        AdSessionContext sessionContext;
        AdSessionConfiguration configuration;
        AdSession session = null;
        try {
            pendingEvents.size();
            // No session is built while pendingEvents is empty, and attachView then stores a null
            // session.
            if (this.pendingEvents.size() > 0) {
                Partner partner = Partner.createPartner("SamplePartner", "3.0.0");
                if (webView != null) {
                    sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, "", "");
                    // Unlike HtmlOmidTracker, this session declares a VIDEO creative.
                    CreativeType creativeType = CreativeType.VIDEO;
                    ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                    Owner owner = Owner.NATIVE;
                    // The same NATIVE owner is passed for impressions and media events, so native
                    // code must report media events itself through MediaEvents.
                    configuration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false);
                } else {
                    sessionContext = null;
                    configuration = null;
                }
                if (sessionContext != null && configuration != null) {
                    session = AdSession.createAdSession(configuration, sessionContext);
                }
                Objects.toString(sessionContext);
                Objects.toString(configuration);
                Objects.toString(session);
            }
        } catch (Exception unused) {
        }
        return session;
    }

    @Override // ads.omid.AdTracker
    public final void onComplete() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.complete();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onFirstQuartile() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.firstQuartile();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onLoaded() {
        boolean skippable = this.isSkippable;
        boolean autoPlay = this.isAutoPlay;
        float offset = this.skipOffset;
        Position position = this.position;
        // Any position other than the three roll values, null included, falls back to PREROLL.
        if (position != Position.MIDROLL && position != Position.POSTROLL && position != Position.PREROLL) {
            position = Position.PREROLL;
        }
        try {
            // The skip offset is used only for skippable media: skippable true with offset 5
            // reports an offset of 5, while non-skippable media ignores it. If adEvents is null or
            // the call throws, no loaded event is sent.
            VastProperties vastProperties = skippable ? VastProperties.createVastPropertiesForSkippableMedia(offset, autoPlay, position) : VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, position);
            this.adEvents.loaded(vastProperties);
        } catch (Exception unused) {
        }
    }

    @Override // ads.omid.AdTracker
    public final void onMidpoint() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.midpoint();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onPause() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.pause();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onResume() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.resume();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onSkipped() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.skipped();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }

    @Override // ads.omid.AdTracker
    public final void onThirdQuartile() {
        MediaEvents mediaEvents = this.mediaEvents;
        if (mediaEvents != null) {
            try {
                mediaEvents.thirdQuartile();
            } catch (Exception e) {
                reportError(ErrorType.GENERIC, e.getMessage());
            }
        }
    }
}
