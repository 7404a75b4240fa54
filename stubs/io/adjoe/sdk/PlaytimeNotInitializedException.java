// Stand-in for the adjoe Playtime SDK (not served): thrown when the offerwall is asked for before init.
package io.adjoe.sdk;

public class PlaytimeNotInitializedException extends PlaytimeException {
    public PlaytimeNotInitializedException(String message) {
        super(message);
    }
}
