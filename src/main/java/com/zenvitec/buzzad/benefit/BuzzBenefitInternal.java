/*
 * Holds the process-wide SDK state and runs the one-time startup sequence. Under a class lock,
 * init adjusts the config for Pop, toggles RestartReceiver, builds the dependency component,
 * creates and injects the singleton, then starts BuzzAdBenefitBase, BuzzEntryPoint, the
 * session-ready receiver and app-resume tracking. The static getters read the singleton; before
 * init has run they log an error and return null. getCore and updateUserProfileAndSession go
 * through BuzzAdBenefitBase, so they need BuzzAdBenefitBase.init to have run.
 */
package com.zenvitec.buzzad.benefit;

import receiver.MultiRoleReceiver;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zenvitec.buzzad.benefit.base.internal.bi_event.AppResumeMelleNorCallbacks;
import com.zenvitec.buzzad.benefit.base.internal.bi_event.GeneralEventTracker;
import com.zenvitec.buzzad.benefit.buzzbanner.BuzzBannerFamiliesAgeVerifier;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider;
import com.zenvitec.buzzad.benefit.interactor.PopInteractor;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.restart.RestartReceiver;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzad.benefit.util.InquiryManager;
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder;
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.lib.BuzzLog;
import javax.inject.Inject;
import com.zenvitec.lib.endpoint.ServerUrlManifestSettingKt;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BuzzBenefitInternal {
    /**
     * Volatile, so threads that call getInstance without taking the lock see the object published
     * by init; init assigns it only while it is still null.
     */
    public static volatile BuzzBenefitInternal instance;

    /**
     * The constructor leaves these null; BuzzBenefitInternal_MembersInjector is the shown code
     * that sets the first two.
     */
    @Inject
    public BuzzAdBenefitRemoteConfigService remoteConfigService;
    @Inject
    public PrivacyPolicyManager privacyPolicyManager;
    /**
     * Set by init directly from the component, not by the members injector, and also handed to the
     * BuzzBanner age verifier.
     */
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    public final BuzzBenefitConfig config;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final BuzzAdBenefitProvider buzzAdBenefitProvider;

    public BuzzBenefitInternal(BuzzBenefitConfig config,
                               BuzzAdBenefitProvider buzzAdBenefitProvider) {
        this.buzzAdBenefitProvider = buzzAdBenefitProvider;
        this.config = config;
    }

    /**
     * Always returns a new config built from a copy of the input. The Pop config is replaced only
     * when Pop is integrated, a Pop config is present, and its unit ID is empty; copyOf then
     * rebuilds it with the context. Example: Pop integrated but no Pop unit config gives popConfig
     * null, so the config is copied unchanged.
     */
    public static BuzzBenefitConfig applyPopConfig(Context context, BuzzBenefitConfig config) {
        BuzzBenefitConfig.Builder builder = new BuzzBenefitConfig.Builder(config);
        if (PopInteractor.isPopIntegrated()) {
            PopConfigInternal popConfig = config.getUnitConfig(PopConfigInternal.class);
            if (popConfig != null && popConfig.getUnitId().isEmpty()) {
                builder.setPopConfig(PopConfigInternal.Companion.copyOf(popConfig, context));
            }
        }
        return builder.build();
    }

    /**
     * When Pop is not integrated nothing is changed and the receiver keeps its current state.
     * DONT_KILL_APP stops Android from killing the app process when the component state flips.
     */
    public static void setRestartReceiverState(Context context, BuzzBenefitConfig config) {
        if (PopInteractor.isPopIntegrated()) {
            if (PopInteractor.hasPopConfig(config)) {
                ComponentName componentName = new ComponentName(context, RestartReceiver.class);
                context.getPackageManager().setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                ComponentName componentName = new ComponentName(context, RestartReceiver.class);
                context.getPackageManager().setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }

    @Nullable
    public static BuzzBenefitInternal getInstance() {
        return instance;
    }

    /**
     * Returns the initialized {@link PrivacyPolicyManager}.
     * <p>
     * This can return null if BuzzBenefit is not initialized successfully.
     *
     * @return {@link PrivacyPolicyManager} currently initialized.
     */
    @Nullable
    public static PrivacyPolicyManager getPrivacyPolicyManager() {
        // Logs an error and returns null instead of throwing when init has not run.
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().privacyPolicyManager;
    }

    /**
     * Returns logged in user {@link UserProfileInternal}
     * <p>
     * This can return null if BuzzBenefit is not initialized successfully.
     *
     * @return {@link UserProfileInternal} of current logged in user.
     */
    @Nullable
    public static UserProfileInternal getUserProfile() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        // Reads through getCore, which takes the core from BuzzAdBenefitBase instead of from this
        // class.
        return getInstance().getCore().getUserProfile();
    }

    public static BuzzBenefitInternal init(@NonNull Context context, @NonNull BuzzBenefitConfig config) {
        // The whole body holds the class lock, so concurrent first calls run setup once. Later
        // calls skip it and return the existing instance, ignoring the context and config they
        // pass in.
        synchronized (BuzzBenefitInternal.class) {
            if (instance == null) {
                BuzzLog.setEnabled(false);

                BuzzLog.d("BuzzBenefit", "BuzzBenefit:init()");
                // The servers are the ones the app's manifest names, when it names them.
                ServerUrlManifestSettingKt.applyManifestSetting(ServerUrlSettings.INSTANCE, context);
                // Apply PopConfig if Pop is integrated
                config = applyPopConfig(context, config);
                // Enable or disable RestartReceiver depending on PopConfig
                setRestartReceiverState(context.getApplicationContext(), config);

                BuzzAdBenefitProvider buzzAdBenefitProvider = new BuzzAdBenefitProvider();

                // Built with the application context, so the component is tied to the application
                // rather than to the caller's context.
                BuzzAdBenefitComponent buzzAdBenefitComponent = buzzAdBenefitProvider.createBuzzAdBenefitComponent(context.getApplicationContext(), config);
                // Stored under the key "BuzzAdBenefit" in Injection's provider map; any lookup has
                // to use that same key.
                Injection.INSTANCE.getProviderMap().put("BuzzAdBenefit", buzzAdBenefitProvider);

                // Pass buzzAdBenefitProvider to PopInteractor
                PopInteractor.initPopProvider(buzzAdBenefitProvider);
                context.getApplicationContext();

                // Initialize BuzzBenefitInternal
                BuzzBenefitInternal created = new BuzzBenefitInternal(config, buzzAdBenefitProvider);
                // The singleton is assigned only after inject runs, so a reader calling getInstance
                // without the lock never sees it with its injected fields still null.
                buzzAdBenefitComponent.inject(created);
                instance = created;

                // Initialize BuzzAdBenefitBase with all dependencies collected in Dagger
                BuzzAdBenefitBaseComponent buzzAdBenefitBaseComponent = buzzAdBenefitComponent.getBuzzAdBenefitBaseComponent();
                // When the flag is set, BenefitBI.init runs before BuzzAdBenefitBase.init, using
                // the base component and the component's Retrofit.
                if (BuzzAdBenefitBase.isBuzzInsightEnabled) {
                    BuzzLog.d("BuzzBenefit", "BuzzAdBenefit:init() INIT BuzzInsight because it is enabled");
                    BenefitBI.init(context, config.getAppId(),
                            buzzAdBenefitBaseComponent, buzzAdBenefitComponent.getRetrofit());
                } else {
                    BuzzLog.d("BuzzBenefit", "BuzzAdBenefit:init() SKIP BuzzInsight init because it is disabled");
                }
                // Has to run before the BuzzBanner lines and getCore calls below, which go through
                // BuzzAdBenefitBase.getInstance().
                BuzzAdBenefitBase.init(buzzAdBenefitBaseComponent);

                // Initialize BuzzEntryPoint; a failure is logged and ignored
                try {
                    BuzzEntryPoint.Companion.init(context, buzzAdBenefitComponent);
                } catch (Exception e) {
                    BuzzLog.w("BuzzBenefit", "BuzzEntryPoint init failed: " + e.getMessage());
                }

                // Runs after the base SDK and BuzzEntryPoint have started, but before
                // isRestrictedByFamiliesPolicyUseCase is set and before the session receiver is
                // registered.
                config.invokeOnInitialized(context);

                instance.isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.getIsRestrictedByFamiliesPolicyUseCase();
                // The families age verifier is attached only when BuzzBanner reports itself
                // integrated.
                if (BuzzAdBenefitBase.getInstance().getBuzzBanner().isIntegrated()) {
                    BuzzAdBenefitBase.getInstance().getBuzzBanner().setBuzzBannerAgeVerifier(new BuzzBannerFamiliesAgeVerifier(instance.isRestrictedByFamiliesPolicyUseCase));
                }

                // Receiver notified when the session is ready
                BroadcastReceiver sessionReadyReceiver = new MultiRoleReceiver(instance, 2);
                // The singleton is already assigned at this point, so getUserProfile inside the
                // registration finds an instance instead of logging the not-initialized error.
                registerSessionReadyBroadcastReceiver(instance.buzzAdBenefitProvider.buzzAdBenefitComponent.getContext(), sessionReadyReceiver);

                GeneralEventTracker.INSTANCE.trackEventTypeInitSdkNameAppOpen();

                // Register Activity lifecycle callbacks that track app resume events
                ((Application)context.getApplicationContext())
                        .registerActivityLifecycleCallbacks(new AppResumeMelleNorCallbacks());
            }

            // Every call, first or later, gets the same instance.
            return instance;
        }
    }

    /**
     * The context argument is ignored; the call forwards to the one-argument overload.
     */
    @Deprecated
    public static void unregisterSessionReadyBroadcastReceiver(@NonNull Context context,
                                                               @NonNull BroadcastReceiver receiver) {
        unregisterSessionReadyBroadcastReceiver(receiver);
    }

    public static void registerSessionReadyBroadcastReceiver(@NonNull Context context,
                                                             @NonNull BroadcastReceiver receiver) {
        // Passes the current user profile, which is null, after an error log, when init has not
        // run.
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, receiver, getUserProfile());
    }

    public static void unregisterSessionReadyBroadcastReceiver(@NonNull BroadcastReceiver receiver) {
        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(receiver);
    }

    /**
     * Updates the user profile and the session.
     *
     * @param userProfile a new {@link UserProfileInternal} used to update user data.
     * @param sessionReadyListener a new session listener for the passed new session.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void updateUserProfileAndSession(@NonNull UserProfileInternal userProfile,
                                                   @Nullable SessionReadyListenerInternal sessionReadyListener) {
        // Goes straight to BuzzAdBenefitBase.getInstance(), so it depends on BuzzAdBenefitBase
        // being initialized rather than on this class's singleton.
        BuzzAdBenefitBase.getInstance().getCore().updateUserProfileAndSession(userProfile, sessionReadyListener);
    }

    @NonNull
    public BuzzAdBenefitCore getCore() {
        // Reads the core field of BuzzAdBenefitBase's instance, the one that
        // BuzzAdBenefitBase_MembersInjector.injectCore writes.
        return BuzzAdBenefitBase.getInstance().core;
    }

    public BuzzBenefitConfig getConfig() {
        return this.config;
    }

    @SuppressLint("AndroidLogIssue")
    public void showInquiryPage(Context context) {
        // Delegates entirely to InquiryManager; no state of this instance is used.
        InquiryManager.showInquiryPage(context);
    }

    /**
     * Whether an ad may offer the inquiry button: there is an inquiry page, which needs a
     * signed-in user.
     */
    public boolean isInquiryButtonEnabled() {
        BuzzAdBenefitCore core = getCore();
        return InquiryUrlBuilder.buildPageUrl(core.getApplicationContext(), core.getAppId(), core.getUserProfile()) != null;
    }
}
