// Stand-in for the Mixpanel Android SDK (not served): keeps the tracked events in memory instead of sending them.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private final String token;
    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> properties = new ArrayList<>();
    private String distinctId;

    private MixpanelAPI(String token) {
        this.token = token;
    }

    /**
     * trackAutomaticEvents is ignored here, while Mixpanel records automatic events when it is
     * true.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        MixpanelAPI api = instances.get(token);
        if (api == null) {
            api = new MixpanelAPI(token);
            instances.put(token, api);
        }
        return api;
    }

    public synchronized void track(String eventName, JSONObject props) {
        events.add(eventName);
        properties.add(props == null ? new JSONObject() : props);
    }

    public synchronized void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    /**
     * This is null until identify runs, whereas Mixpanel gives a generated anonymous id before
     * then.
     */
    public synchronized String getDistinctId() {
        return distinctId;
    }

    /** The names of the events tracked so far, oldest first. */
    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
