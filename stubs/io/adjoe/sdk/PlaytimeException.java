// Stand-in for the adjoe Playtime SDK (not served): its checked exception.
package io.adjoe.sdk;

public class PlaytimeException extends Exception {
    public PlaytimeException(String message) {
        super(message);
    }
}
