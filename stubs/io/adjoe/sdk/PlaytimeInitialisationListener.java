// Stand-in for the adjoe Playtime SDK (not served): the result of init.
package io.adjoe.sdk;

public interface PlaytimeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
