/*
 * The base SDK's singleton: init injects it from the base component (core, config, remote config,
 * notification permission helper), sets up the core's auth and headers, and keeps the BuzzBanner
 * wrapper, the covi agent, the video event dispatcher and the remote configs for the screens. getInstance fails before init; isInitialized
 * tells whether init has run.
 */
package com.zenvitec.buzzad.benefit;

import androidx.annotation.NonNull;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import com.zenvitec.config.RemoteConfigs;
import javax.inject.Inject;

public class BuzzAdBenefitBase {
    /**
     * Written once, at the end of init, and read without a lock by getInstance and isInitialized;
     * volatile makes that write visible to other threads.
     */
    public static volatile BuzzAdBenefitBase instance;

    /** Cleared by ZenvitecSdk.disableBuzzInsight before init to skip BI tracking. */
    public static boolean isBuzzInsightEnabled = true;

    /**
     * These fields are filled by component.inject in init and stay null until then.
     */
    @Inject
    public BuzzAdBenefitCore core;
    @Inject
    public BuzzAdBenefitBaseConfig config;
    @Inject
    public BuzzAdBenefitRemoteConfig buzzAdBenefitRemoteConfig;
    @Inject
    public PostNotificationPermissionHelper postNotificationPermissionHelper;

    /**
     * These three come from the component's accessor methods in init, not from field injection,
     * and stay null until init runs.
     */
    private BuzzBannerWrapper buzzBanner;
    private BuzzCoviAgent buzzCoviAgent;
    private VideoEventDispatcher videoEventDispatcher;
    /** Lands native ads on their pages. */
    private final LauncherInternal launcher = new DefaultLauncher();
    /**
     * Starts true until setBuzzBoosterEnabled is called.
     */
    private boolean buzzBoosterEnabled = true;

    /**
     * Synchronized, so two concurrent first calls can't both build an instance; later calls return
     * at once and ignore the component they were given.
     */
    public static synchronized void init(@NonNull BuzzAdBenefitBaseComponent component) {
        if (instance != null) {
            return;
        }
        // The object is fully injected and its core set up before it is published, so readers of
        // instance see a finished object.
        BuzzAdBenefitBase base = new BuzzAdBenefitBase();
        component.inject(base);
        base.buzzBanner = component.buzzBanner();
        base.buzzCoviAgent = component.buzzCoviAgent();
        base.videoEventDispatcher = component.videoEventDispatcher();
        // The core takes the app id from the injected config, so component.inject must already
        // have run.
        base.core.init(component.context(), base.config.getAppId(),
                new AuthManager(component.context(), component.dataStore(), component.authUseCase(), base.config),
                component.headerBuilder());
        // If any step above throws, instance stays null and a later init tries again.
        instance = base;
    }

    @NonNull
    public static BuzzAdBenefitBase getInstance() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value.
        BuzzAdBenefitBase base = instance;
        if (base == null) {
            throw new IllegalStateException("BuzzAdBenefitBase is not initialized.");
        }
        return base;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    @NonNull
    public BuzzAdBenefitCore getCore() {
        return core;
    }

    @NonNull
    public LauncherInternal getLauncher() {
        return launcher;
    }

    @NonNull
    public BuzzBannerWrapper getBuzzBanner() {
        return buzzBanner;
    }

    @NonNull
    public BuzzCoviAgent getBuzzCoviAgent() {
        return buzzCoviAgent;
    }

    @NonNull
    public VideoEventDispatcher getVideoEventDispatcher() {
        return videoEventDispatcher;
    }

    @NonNull
    public RemoteConfigs getRemoteConfigs() {
        // Fetched from the injected remote config on each call; nothing is cached here.
        return buzzAdBenefitRemoteConfig.getRemoteConfigs();
    }

    public void setBuzzBoosterEnabled(boolean enabled) {
        buzzBoosterEnabled = enabled;
    }

    public boolean isBuzzBoosterEnabled() {
        return buzzBoosterEnabled;
    }
}
