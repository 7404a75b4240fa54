/*
 * Persists the five user-acquisition fields of a PlaytimeParams in the shared PreferenceStore and
 * rebuilds them from it, each under its own short key ("ah", "ai", "auspc", "auspe", "aop").
 * savePlaytimeParams writes the keys, getPlaytimeParams reads them back with null defaults, and
 * toMap turns a params object into a map of named entries. toMap uses the stored values whenever
 * the caller passes no params or an empty one. The key names must match between the save and get
 * paths, or stored values are never read back.
 */
package app.backend2;

import android.content.Context;

import io.adjoe.sdk.PlaytimeParams;

import java.util.HashMap;

public abstract class PlaytimeParamsStore {
    public static PlaytimeParams getPlaytimeParams(Context c) {
        PreferenceStore ps = PreferenceStore.provider.getPreferenceStore(c);
        // Every field defaults to null, so a key that was never written leaves that builder field
        // unset.
        return new PlaytimeParams.Builder()
                .setUaNetwork((String) ps.getValue2("ah", String.class, null))
                .setUaChannel((String) ps.getValue2("ai", String.class, null))
                .setUaSubPublisherCleartext((String) ps.getValue2("auspc", String.class, null))
                .setUaSubPublisherEncrypted((String) ps.getValue2("auspe", String.class, null))
                .setPlacement((String) ps.getValue2("aop", String.class, null))
                .build();
    }

    public static void savePlaytimeParams(Context context, PlaytimeParams playtimeParams) {
        // A null context or params object is ignored instead of clearing the stored keys.
        if (context == null || playtimeParams == null) {
            return;
        }
        PreferenceStore ps = PreferenceStore.provider.getPreferenceStore(context);
        ps.setValue("ah", playtimeParams.uaNetwork);
        ps.setValue("ai", playtimeParams.uaChannel);
        ps.setValue("auspc",
                playtimeParams.uaSubPublisherCleartext);
        ps.setValue("auspe",
                playtimeParams.uaSubPublisherEncrypted);
        ps.setValue("aop",
                playtimeParams.placement);
    }

    public static HashMap toMap(Context c, PlaytimeParams playtimeParams) {
        // Without usable params, fall back to the stored ones.
        if (playtimeParams == null) {
            playtimeParams = getPlaytimeParams(c);
        } else if (playtimeParams.isEmpty()) {
            playtimeParams = getPlaytimeParams(c);
        }

        HashMap m = new HashMap<String, String>();
        // Guards against a null result from the fallback read above.
        if (playtimeParams == null) {
            Log2.warn("AlexMorgan", "Adjoe Params is null");
            return m;
        }

        // Only non-null fields become entries, so an all-null params object yields an empty map;
        // for example, params with only a channel set give {"ua_channel": value}.
        if (playtimeParams.uaNetwork != null) {
            m.put("ua_network", playtimeParams.uaNetwork);
        }
        if (playtimeParams.uaChannel != null) {
            m.put("ua_channel", playtimeParams.uaChannel);
        }
        if (playtimeParams.uaSubPublisherCleartext != null) {
            m.put("ua_subpublisher_cleartext",
                    playtimeParams.uaSubPublisherCleartext);
        }
        if (playtimeParams.uaSubPublisherEncrypted != null) {
            m.put("ua_subpublisher_encrypted",
                    playtimeParams.uaSubPublisherEncrypted);
        }
        if (playtimeParams.placement != null) {
            m.put("placement",
                    playtimeParams.placement);
        }

        return m;
    }
}
