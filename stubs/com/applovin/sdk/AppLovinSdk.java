// Stand-in for AppLovin MAX (not served): one SDK per process; initialize completes on the main thread,
// and the placeholder ads load only after it has.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private volatile boolean initialized;
    private AppLovinSdkInitializationConfiguration configuration;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** The SDK the ad objects use; null until getInstance ran. */
    public static synchronized AppLovinSdk current() { return instance; }

    /** Forgets the process-wide SDK, as a new process would. */
    public static synchronized void reset() { instance = null; }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        this.configuration = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration("KR"));
        });
    }

    public boolean isInitialized() { return initialized; }

    public AppLovinSdkInitializationConfiguration getConfiguration() { return configuration; }

    /** True once some AppLovinSdk in this process finished initialize. */
    public static boolean isReady() {
        AppLovinSdk sdk = current();
        return sdk != null && sdk.initialized;
    }
}
