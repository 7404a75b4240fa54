// Stand-in for the adjoe Playtime SDK facade (not served): init with an SDK hash, the user-acquisition
// params, and the intent of a plain offerwall screen (PlaytimeCatalogActivity).
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class Playtime {
    private static volatile boolean initialized;
    private static volatile PlaytimeParams uaParams = PlaytimeParams.EMPTY;

    private Playtime() {}

    /** Reports finished on the main thread, or an error for an empty SDK hash. */
    public static void init(Context context, String sdkHash, PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sdkHash == null || sdkHash.isEmpty()) {
                if (listener != null) listener.onInitialisationError(new PlaytimeException("sdk hash is empty"));
                return;
            }
            initialized = true;
            if (options != null && options.params != null) uaParams = options.params;
            if (listener != null) listener.onInitialisationFinished();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setUAParams(Context context, PlaytimeParams params) {
        uaParams = params == null ? PlaytimeParams.EMPTY : params;
    }

    public static Intent getCatalogIntent(Context context) throws PlaytimeNotInitializedException {
        if (!initialized) throw new PlaytimeNotInitializedException("Playtime is not initialized");
        return new Intent(context, PlaytimeCatalogActivity.class)
                .putExtra(PlaytimeCatalogActivity.EXTRA_PLACEMENT, uaParams.getPlacement());
    }
}
