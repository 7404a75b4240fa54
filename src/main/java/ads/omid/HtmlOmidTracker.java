/*
 * Builds an Open Measurement ad session for HTML display ads shown in a WebView, which the
 * AdTracker base class stores and registers through attachView. Any failure yields a null session
 * instead of an exception.
 */
package ads.omid;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.AdSessionConfiguration;
import com.iab.omid.library.cjnet.adsession.AdSessionContext;
import com.iab.omid.library.cjnet.adsession.CreativeType;
import com.iab.omid.library.cjnet.adsession.ImpressionType;
import com.iab.omid.library.cjnet.adsession.Owner;
import com.iab.omid.library.cjnet.adsession.Partner;

import java.util.Objects;

public final class HtmlOmidTracker extends AdTracker {
    @Override // ads.omid.AdTracker
    public final AdSession createAdSession(WebView webView) {
        AdSessionContext sessionContext;
        AdSessionConfiguration configuration;
        AdSession session = null;
        try {
            Partner partner = Partner.createPartner("SamplePartner", "3.0.0");
            if (webView != null) {
                sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, "", "");
                configuration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);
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
        } catch (Exception unused) {
        }
        return session;
    }

    public HtmlOmidTracker(Context context) {
        super(context);
    }
}
