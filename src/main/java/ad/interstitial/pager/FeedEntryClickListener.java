/*
 * Opens the benefit hub from the sheet's feed entry, first tracking the click and then tagging the
 * navigation with an interstitial entry point for the ad's unit.
 */
package ad.interstitial.pager;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;

public final class FeedEntryClickListener implements View.OnClickListener {
    public final BuzzInterstitialBottomSheet sheet;
    public final BuzzAdNavigator navigator;
    public final NativeAd ad;

    public FeedEntryClickListener(BuzzInterstitialBottomSheet sheet, BuzzAdNavigator navigator, NativeAd ad) {
        this.sheet = sheet;
        this.navigator = navigator;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        // With a null navigator the click is ignored entirely, including the tracking event.
        if (navigator != null) {
            sheet.m.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_CLICK, BuzzInterstitialEventTracker.EventName.FEED_ENTRY);
            // The entry point is set before open so the hub launch carries this ad's unit id; the
            // config passed to open is a default-built one.
            navigator.setEntryPoint(new EntryPoint(EntryPoint.Type.INTERSTITIAL, ad.getUnitId()));
            BuzzBenefitHubConfig config = new BuzzBenefitHubConfig.Builder().build();
            navigator.open(view.getContext(), config);
        }
    }
}
