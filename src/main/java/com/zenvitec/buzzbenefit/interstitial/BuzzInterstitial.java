/*
 * An interstitial ad of one unit, shown as a bottom sheet: Builder(unitId).buildBottomSheet(),
 * then load(listener), then show(activity) once loaded. load asks the ad server for the unit's
 * ads and answers onAdLoaded, or onAdLoadFailed (SDK not initialized, no ad, server error);
 * closing the shown sheet answers onAdClosed.
 */
package com.zenvitec.buzzbenefit.interstitial;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAd;
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdApi;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.lib.BuzzLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import javax.inject.Inject;
import retrofit2.HttpException;

public class BuzzInterstitial {
    private static final String TAG = "BuzzInterstitial";

    private final String unitId;
    @Nullable
    private BuzzAdNavigator buzzAdNavigatorInternal;
    @Nullable
    private InterstitialAd loadedAd;
    @Nullable
    private BuzzInterstitialListener listener;
    @Nullable
    private Disposable loading;
    @Nullable
    private BuzzInterstitialCloseEventListener closeEventListener;

    BuzzInterstitial(@NonNull String unitId) {
        this.unitId = unitId;
    }

    @Inject
    public void setBuzzAdNavigatorInternal$buzzad_benefit_base_release(BuzzAdNavigator buzzAdNavigator) {
        this.buzzAdNavigatorInternal = buzzAdNavigator;
    }

    public void load(@NonNull BuzzInterstitialListener listener) {
        this.listener = listener;
        loadedAd = null;
        if (!BuzzAdBenefitBase.isInitialized() || BuzzBenefitInternal.getInstance() == null) {
            listener.onAdLoadFailed(new BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED));
            return;
        }
        InterstitialAdApi api = BuzzBenefitInternal.getInstance().buzzAdBenefitProvider
                .buzzAdBenefitComponent.getRetrofit().create(InterstitialAdApi.class);
        if (loading != null) {
            loading.dispose();
        }
        loading = api.getAds(unitId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<InterstitialAd> ads = response.getAds();
                    if (ads == null || ads.isEmpty()) {
                        listener.onAdLoadFailed(new BuzzAdError(BuzzAdError.Type.CLIENT_ERROR));
                    } else {
                        loadedAd = ads.get(0);
                        listener.onAdLoaded();
                    }
                }, error -> {
                    BuzzLog.e(TAG, "load failed: " + error);
                    BuzzAdError.Type type = error instanceof HttpException
                            ? BuzzAdError.Type.SERVER_ERROR : BuzzAdError.Type.CLIENT_ERROR;
                    listener.onAdLoadFailed(new BuzzAdError(type, error));
                });
    }

    /** Shows the loaded ad; does nothing when no ad is loaded. */
    public void show(@NonNull Activity activity) {
        InterstitialAd ad = loadedAd;
        if (ad == null) {
            BuzzLog.w(TAG, "show: no ad is loaded for unit " + unitId);
            return;
        }
        loadedAd = null;
        BuzzInterstitialListener currentListener = listener;
        closeEventListener = new BuzzInterstitialCloseEventListener() {
            @Override
            public void onBuzzInterstitialAdClose() {
                BuzzInterstitialEventManager.unregisterInterstitialCloseEventListener(this);
                if (currentListener != null) {
                    currentListener.onAdClosed();
                }
            }
        };
        BuzzInterstitialEventManager.registerInterstitialCloseEventListener(closeEventListener);
        activity.startActivity(BuzzInterstitialBottomSheet.Companion.getIntent(activity, unitId, ad));
    }

    public static class Builder {
        private final String unitId;

        public Builder(@NonNull String unitId) {
            this.unitId = unitId;
        }

        public BuzzInterstitial buildBottomSheet() {
            BuzzInterstitial interstitial = new BuzzInterstitial(unitId);
            if (BuzzBenefitInternal.getInstance() != null) {
                BuzzBenefitInternal.getInstance().buzzAdBenefitProvider.getInterstitialComponent(unitId).inject(interstitial);
            }
            return interstitial;
        }
    }
}
