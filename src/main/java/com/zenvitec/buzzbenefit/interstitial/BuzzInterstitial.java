/*
 * An interstitial ad of one unit, shown as a bottom sheet: Builder(unitId).buildBottomSheet(),
 * then load(listener), then show(activity) once loaded. load asks the ad server for the unit's
 * ads and answers onAdLoaded, or onAdLoadFailed (SDK not initialized, no ad, server error); show
 * hands the ads and the injected navigator (the way to the benefit hub) to the sheet, which pages
 * them; closing the shown sheet answers onAdClosed.
 */
package com.zenvitec.buzzbenefit.interstitial;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdApi;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdApi;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.lib.BuzzLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Retrofit;
import javax.inject.Inject;
import retrofit2.HttpException;

/**
 * load and show share state through fields. loadedAds holds the ads of the latest successful load
 * until one show uses them up. listener is the one passed to the latest load call. loading is the
 * current request, which a new load disposes. The navigator comes from injection in
 * buildBottomSheet and is passed on to the sheet unchanged.
 */
public class BuzzInterstitial {
    private static final String TAG = "BuzzInterstitial";
    /** How many of the unit's ads the sheet pages at most. */
    private static final int AD_COUNT = 5;

    private final String unitId;
    @Nullable
    private BuzzAdNavigator buzzAdNavigatorInternal;
    @Nullable
    private List<NativeAd> loadedAds;
    @Nullable
    private BuzzInterstitialListener listener;
    @Nullable
    private Disposable loading;
    @Nullable
    private BuzzInterstitialCloseEventListener closeEventListener;

    /**
     * Package-private, so apps get an instance only through Builder, which also injects the
     * navigator.
     */
    BuzzInterstitial(@NonNull String unitId) {
        this.unitId = unitId;
    }

    /**
     * Called through the interstitial component's inject in buildBottomSheet. When the SDK is not
     * initialized at build time it is not called, and show passes a null navigator to the sheet.
     */
    @Inject
    public void setBuzzAdNavigatorInternal$buzzad_benefit_base_release(BuzzAdNavigator buzzAdNavigator) {
        this.buzzAdNavigatorInternal = buzzAdNavigator;
    }

    public void load(@NonNull BuzzInterstitialListener listener) {
        this.listener = listener;
        // Clearing the earlier ads first means show does nothing from a new load's start until its
        // success, even if an earlier load had succeeded.
        loadedAds = null;
        if (!BuzzAdBenefitBase.isInitialized() || BuzzBenefitInternal.getInstance() == null) {
            listener.onAdLoadFailed(new BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED));
            return;
        }
        Retrofit retrofit = BuzzBenefitInternal.getInstance().buzzAdBenefitProvider
                .buzzAdBenefitComponent.getRetrofit();
        InterstitialAdApi api = retrofit.create(InterstitialAdApi.class);
        // Each NativeAd gets this API from the same Retrofit instance, for its own ad events.
        NativeAdApi eventApi = retrofit.create(NativeAdApi.class);
        // Disposing the earlier request means only the latest load can set loadedAds. Without it,
        // a slower earlier response could overwrite the newer ads.
        if (loading != null) {
            loading.dispose();
        }
        // The request runs on the io scheduler, and the listener is always called on the main
        // thread.
        loading = api.getAds(unitId, AD_COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<Ad> ads = response.getAds();
                    // An answer with no ads is treated like a failed load, as CLIENT_ERROR.
                    if (ads == null || ads.isEmpty()) {
                        listener.onAdLoadFailed(new BuzzAdError(BuzzAdError.Type.CLIENT_ERROR));
                    } else {
                        loadedAds = new ArrayList<>();
                        for (Ad ad : ads) {
                            loadedAds.add(new NativeAd(unitId, ad, eventApi));
                        }
                        listener.onAdLoaded();
                    }
                }, error -> {
                    BuzzLog.e(TAG, "load failed: " + error);
                    // An HTTP error status counts as SERVER_ERROR, and any other throwable counts
                    // as CLIENT_ERROR.
                    BuzzAdError.Type type = error instanceof HttpException
                            ? BuzzAdError.Type.SERVER_ERROR : BuzzAdError.Type.CLIENT_ERROR;
                    listener.onAdLoadFailed(new BuzzAdError(type, error));
                });
    }

    /** Shows the loaded ads; does nothing when no ad is loaded. */
    public void show(@NonNull Activity activity) {
        List<NativeAd> ads = loadedAds;
        if (ads == null) {
            BuzzLog.w(TAG, "show: no ad is loaded for unit " + unitId);
            return;
        }
        // One load serves one show: a second show without a new load stops at the null check.
        loadedAds = null;
        // Capturing the listener now means that a later load with another listener does not
        // redirect this sheet's close.
        BuzzInterstitialListener currentListener = listener;
        closeEventListener = new BuzzInterstitialCloseEventListener() {
            @Override
            public void onBuzzInterstitialAdClose() {
                // Removing itself before calling out makes onAdClosed fire once, and the event
                // manager stops holding this sheet's listener.
                BuzzInterstitialEventManager.unregisterInterstitialCloseEventListener(this);
                if (currentListener != null) {
                    currentListener.onAdClosed();
                }
            }
        };
        BuzzInterstitialEventManager.registerInterstitialCloseEventListener(closeEventListener);
        BuzzInterstitialBottomSheet.show(activity, unitId, ads, buzzAdNavigatorInternal);
    }

    public static class Builder {
        private final String unitId;

        public Builder(@NonNull String unitId) {
            this.unitId = unitId;
        }

        public BuzzInterstitial buildBottomSheet() {
            BuzzInterstitial interstitial = new BuzzInterstitial(unitId);
            // Before the SDK is set up there is no component to inject from. The interstitial is
            // still returned without a navigator, and its load reports NOT_INITIALIZED.
            if (BuzzBenefitInternal.getInstance() != null) {
                BuzzBenefitInternal.getInstance().buzzAdBenefitProvider.getInterstitialComponent(unitId).inject(interstitial);
            }
            return interstitial;
        }
    }
}
