/*
 * Listens for pager scroll state changes and finds the page the snap helper settles on. When that
 * page's layout position differs from the one stored in sheet.p, it rebinds the sheet's shared
 * title, icon, description, CTA, price and link views to that page's ad. The media view comes from
 * the snapped page itself, while the text, CTA and price views are looked up on sheet.h and the
 * sheet. The ad is read from the adapter's current list, so list indices must match layout
 * positions.
 */
package ad.interstitial.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.interstitial.ScaleLinearLayoutManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzbenefit.BuzzCtaView;

import kr.pelnolia.moneypig.ui.home.dialog.ClickDispatcher;

/**
 * Rebinds the sheet's ad views when the pager snaps to a different ad.
 */
public final class AdSnapScrollListener extends RecyclerView.OnScrollListener {

    public final BuzzInterstitialBottomSheet sheet;

    public final PagerSnapHelper snapHelper;

    public final ScaleLinearLayoutManager layoutManager;

    public final AdPagerAdapter adapter;

    /**
     * All four collaborators must belong to the same pager; the layout manager passed here is the
     * one that findSnapView and getPosition query.
     */
    public AdSnapScrollListener(BuzzInterstitialBottomSheet sheet, PagerSnapHelper snapHelper, ScaleLinearLayoutManager layoutManager, AdPagerAdapter adapter) {

        this.sheet = sheet;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        String TAG = BuzzInterstitialBottomSheet.EXTRA_UNIT_ID;

        PagerSnapHelper snapHelper = this.snapHelper;

        // A null snap view skips all rebinding for this state change.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            // The old sheet.p is read before the assignment stores the new position, so the branch
            // runs only on a change: stored 0 and snapped position 2 gives 0 != 2, sheet.p becomes
            // 2 and the views rebind, while settling on 2 again does nothing.
            if (sheet.p != (sheet.p = layoutManager.getPosition(snapView))) {
                // Indexes getCurrentList() by layout position, which assumes the list has not
                // changed since the last layout.
                NativeAd nativeAd = adapter.getCurrentList().get(sheet.p);
                // The cast relies on each page's root being a NativeAdViewInternal, as
                // AdPagerAdapter also assumes.
                NativeAdViewInternal nativeAdView = (NativeAdViewInternal) snapView;
                // config views following the ad in current page
                BuzzMediaViewInternal mediaView = nativeAdView.findViewById(R.id.ad_media_view);
                TextView descriptionText = sheet.h.findViewById(R.id.ad_description_text);
                TextView titleText = sheet.h.findViewById(R.id.ad_title_text);
                ImageView iconImage = sheet.h.findViewById(R.id.ad_icon_image);
                ImageView inquiryButton = sheet.h.findViewById(R.id.interstitial_ad_inquiry_button);
                LinearLayout linkLayout = sheet.h.findViewById(R.id.linkViewContainer);
                BuzzCtaView ctaView = ((CtaViewFrame) sheet.h.findViewById(R.id.ctaViewFrame)).getCtaView();

                ViewGroup cpsLayout = sheet.findViewById(R.id.cpsLayout);
                TextView discountedPriceText = sheet.findViewById(R.id.discountedPriceText);
                TextView originalPriceText = sheet.findViewById(R.id.originalPriceText);
                TextView discountPercentageText = sheet.findViewById(R.id.discountPercentageText);
                TextView comparePriceButton = sheet.findViewById(R.id.comparePriceButton);
                TextView cpsDescription = sheet.findViewById(R.id.cpsDescription);

                // The CTA view is attached for both ad kinds; the branch below adds the
                // kind-specific views before build.
                NativeAdViewBinder.Builder nativeAdViewBinderBuilder = new NativeAdViewBinder.Builder(nativeAdView, mediaView)
                        .ctaView(ctaView);
                Ad ad = nativeAd.getAd();
                // CPS ads hide the title, icon and description, show the price layout filled by
                // sheet.f, and make the price texts and cpsDescription clickable instead of
                // binding text fields.
                if (ad.isCps()) {
                    titleText.setVisibility(View.GONE);
                    iconImage.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.GONE);
                    cpsLayout.setVisibility(View.VISIBLE);
                    sheet.f(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButton);

                    nativeAdViewBinderBuilder
                            .addClickableView(originalPriceText)
                            .addClickableView(discountedPriceText)
                            .addClickableView(discountPercentageText)
                            .addClickableView(cpsDescription);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    iconImage.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.VISIBLE);
                    cpsLayout.setVisibility(View.GONE);

                    nativeAdViewBinderBuilder
                            .descriptionTextView(descriptionText)
                            .titleTextView(titleText)
                            .iconImageView(iconImage);
                }
                nativeAdViewBinderBuilder.build().bind(nativeAd);
                // A fresh ClickDispatcher replaces any earlier listener on each rebind; when
                // disabled, the button is set GONE, so it takes no clicks even if an old listener
                // remains.
                if (sheet.l.isInquiryButtonEnabled()) {
                    inquiryButton.setOnClickListener(new ClickDispatcher(inquiryButton, 19));
                    inquiryButton.setVisibility(View.VISIBLE);
                } else {
                    inquiryButton.setVisibility(View.GONE);
                }
                sheet.e(linkLayout, nativeAd);

                // Invalidates sheet.h so the shared views redraw with the new ad's content.
                sheet.h.invalidate();
            }
        }
    }
}
