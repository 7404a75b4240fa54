// Stand-in for the adjoe Playtime SDK (not served): init options (user id and params).
package io.adjoe.sdk;

public final class PlaytimeOptions {
    String userId;
    PlaytimeParams params;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlaytimeOptions setParams(PlaytimeParams params) {
        this.params = params;
        return this;
    }
}
