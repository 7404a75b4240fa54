/*
 * Base class for Open Measurement trackers that tie an ad WebView to an OMID ad session and
 * forward ad and playback events to it. initOmid activates OMID and starts a script fetch whose
 * callback is a CallbackHub. attachView then asks the subclass for a session and creates its
 * AdEvents, and the on* methods report events through those objects. Most event hooks are empty
 * here and are filled in by subclasses such as VideoOmidTracker; the event calls shown here
 * swallow their exceptions.
 */
package ads.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import app.callback.CallbackHub;
import app.payload.AdPayload2;
import app.cytelor.CyteLorTask;
import com.zenvitec.glide.c_2;
import com.iab.omid.library.cjnet.Omid;
import com.iab.omid.library.cjnet.adsession.AdEvents;
import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.ErrorType;
import com.iab.omid.library.cjnet.adsession.media.MediaEvents;
import com.iab.omid.library.cjnet.adsession.media.PlayerState;
import com.iab.omid.library.cjnet.adsession.media.Position;

import java.util.ArrayList;

public abstract class AdTracker {
    public c_2 listener;
    public CallbackHub worker;
    public final Context context;
    public String tag = "MZ_OMCommon";
    public boolean initialized = false;
    public AdEvents adEvents = null;
    /**
     * initOmid resets this list to empty; VideoOmidTracker builds a session only while it holds
     * entries.
     */
    public ArrayList pendingEvents = new ArrayList();
    public EventHandler handler = null;
    public AdSession adSession = null;
    public MediaEvents mediaEvents = null;

    public AdTracker(Context context) {
        this.context = context;
        this.initialized = false;
        Omid.getVersion();
    }

    /**
     * Must run on a thread with a Looper, since both the EventHandler and the Handler passed to
     * CyteLorTask bind to the calling thread's looper. If activation throws
     * IllegalArgumentException, message 1 is posted, and EventHandler turns it into
     * worker.onInitFinished().
     */
    public final void initOmid() {
        Context context = this.context;
        this.handler = new EventHandler(this);
        Omid.getVersion();
        Omid.isActive();
        this.pendingEvents = new ArrayList();
        try {
            Omid.activate(context);
            AdPayload2[] payloads = new AdPayload2[1];
            new Message();
            AdPayload2 payload = new AdPayload2();
            payload.callback = new CallbackHub(this, 3);
            payloads[0] = payload;
            new CyteLorTask(context, new Handler()).execute(payloads);
        } catch (IllegalArgumentException unused) {
            postMessage(1);
        }
    }

    public abstract AdSession createAdSession(WebView webView);

    public void onAdClicked() {
    }

    public void onComplete() {
    }

    public void onFirstQuartile() {
    }

    public void onLoaded() {
        AdEvents adEvents = this.adEvents;
        if (adEvents != null) {
            try {
                adEvents.loaded();
            } catch (Exception unused) {
            }
        }
    }

    public void onMidpoint() {
    }

    public void onPause() {
    }

    /**
     * The base version ignores playerState and records an impression on every call.
     */
    public void onPlayerStateChanged(PlayerState playerState) {
        AdEvents adEvents = this.adEvents;
        if (adEvents != null) {
            try {
                adEvents.impressionOccurred();
            } catch (Exception unused) {
            }
        }
    }

    public void onResume() {
    }

    public void onSkipped() {
    }

    public void onStart(float volume, float duration) {
    }

    public void onThirdQuartile() {
    }

    public void onVolumeChanged(float volume) {
    }

    public void setMediaState(boolean skippable, float skipOffset, Position position, boolean autoPlay) {
    }

    /**
     * The session may be null if the subclass could not build one. AdEvents are created from it
     * and the view is registered only when the session is non-null.
     */
    public void attachView(WebView webView) {
        AdSession adSession = createAdSession(webView);
        this.adSession = adSession;
        this.adEvents = adSession != null ? AdEvents.createAdEvents(adSession) : null;
        AdSession session = this.adSession;
        if (session != null) {
            try {
                session.registerAdView(webView);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Does nothing until initOmid has created the handler, so messages posted earlier are dropped.
     */
    public final void postMessage(int what) {
        if (this.handler != null) {
            Message message = new Message();
            message.what = what;
            this.handler.sendMessage(message);
        }
    }

    /**
     * Unlike the event methods, this call is not wrapped in a try, so an exception from
     * session.error reaches the caller.
     */
    public final void reportError(ErrorType errorType, String message) {
        AdSession adSession = this.adSession;
        if (adSession != null) {
            adSession.error(errorType, message);
        }
    }
}
