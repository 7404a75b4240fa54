// Stand-in for the covi video ad SDK's config loader and its HTTP callback (not served; R8 merged them into m_2): the config answer's "ad" fills a placeholder VastAd with its tracking urls, its "error_code"/"error_message" fail the load.
package com.moloco.sdk.internal.publisher;

import covi.CoviConfig;
import covi.CoviLoadListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import vast.model.Tracking;
import vast.model.VastAd;
import vast.model.VastAdError;

public final class m_2 implements Callback {
    /** The loader's HTTP client. */
    public final Object c;
    private final CoviConfig config;
    private final CoviLoadListener listener;

    public m_2(CoviConfig config) {
        this.config = config;
        this.c = new OkHttpClient();
        this.listener = null;
    }

    public m_2(int kind, m_2 loader, CoviLoadListener listener) {
        this.config = loader.config;
        this.c = loader.c;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onLoadFailure(new VastAdError("E500", String.valueOf(e.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        if (!response.isSuccessful()) {
            listener.onLoadFailure(new VastAdError("E500", "HTTP " + response.code()));
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("error_code")) {
                listener.onLoadFailure(new VastAdError(json.getString("error_code"), json.optString("error_message")));
                return;
            }
            JSONObject ad = json.getJSONObject("ad");
            VastAd vastAd = new VastAd();
            vastAd.setAdId(ad.optString("id"));
            vastAd.getNativeItem().setTitle(ad.optString("title"));
            vastAd.getNativeItem().setBodyCopy(ad.optString("body"));
            vastAd.getNativeItem().setLandingButton(ad.optString("cta"));
            vastAd.getNativeItem().setLogo(ad.optString("icon_url"));
            vastAd.getCreative().getMediaFile().setUrl(ad.optString("video_url"));
            vastAd.setPlayTypeAtpUrl(ad.optString("landing_url"));
            vastAd.setPlayTypeCtpUrl(ad.optString("landing_url"));
            vastAd.getCreative().getCallToAction().setUrl(ad.optString("landing_url"));
            JSONObject trackings = ad.optJSONObject("trackings");
            if (trackings != null) {
                for (Iterator<String> events = trackings.keys(); events.hasNext(); ) {
                    String event = events.next();
                    JSONArray list = trackings.getJSONArray(event);
                    ArrayList<Tracking> parsed = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        parsed.add(new Tracking(event, list.getJSONObject(i).getDouble("offset"), list.getJSONObject(i).getString("url")));
                    }
                    vastAd.getCreative().getTrackingEvents().put(event, parsed);
                }
            }
            listener.onLoadSuccess(vastAd);
        } catch (JSONException e) {
            listener.onLoadFailure(new VastAdError("E500", "bad config: " + e.getMessage()));
        }
    }
}
