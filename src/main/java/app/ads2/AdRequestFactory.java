/*
 * Builds ad requests that always carry the request agent from config and an AdMob extras bundle,
 * adding the given ad string only when it is non-empty.
 */
package app.ads2;

import app.feed.FeedNavigatorFactoryHolder;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public FeedNavigatorFactoryHolder config;

    public final AdRequest buildRequest(String s) {
        // An empty s skips setAdString, so both paths share the createBuilder setup; config must
        // already be set.
        if (!s.isEmpty()) {
            return this.createBuilder().setAdString(s).build();
        }
        return this.createBuilder().build();
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(this.config.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }
}
