/*
 * Supplies the interstitial pager's pages from a diffed list of NativeAd objects, inflating one
 * page layout per holder and binding each ad into it. In portrait, each page binds its own title,
 * icon, description, CTA, price, inquiry and link views, choosing between a CPS price layout and
 * the plain text fields. In landscape, only the media view is bound. Helpers on the sheet fill the
 * price and link views, and AdSnapScrollListener later rebinds the sheet's own copies for
 * whichever page settles.
 */
package ad.interstitial.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.buzzbenefit.BuzzCtaView;

import kr.pelnolia.moneypig.ui.home.dialog.ClickDispatcher;

/**
 * Adapter binding each ad to a pager item view.
 */
public final class AdPagerAdapter extends ListAdapter<NativeAd, AdViewHolder> {
    public final BuzzInterstitialBottomSheet sheet;

    /**
     * The diff callback decides when a submitted list reuses existing pages.
     */
    public AdPagerAdapter(BuzzInterstitialBottomSheet sheet, AdDiffCallback diffCallback) {
        super(diffCallback);
        this.sheet = sheet;
    }

    @Override
    public final void onBindViewHolder(AdViewHolder holder, int position) {
        // getItem reads from the list last submitted to this ListAdapter.
        NativeAd nativeAd = getItem(position);

        final NativeAdViewInternal nativeAdView = (NativeAdViewInternal) holder.itemView;
        // Orientation is read from the sheet's resources on every bind, so pages bound after a
        // rotation follow the new orientation.
        final boolean isPortrait = DeviceUtils.isScreenOrientationPortrait(sheet.getResources());
        if (isPortrait) {
            final NativeAdViewBinder.Builder nativeAdViewBinderBuilder;
            final String TAG = BuzzInterstitialBottomSheet.EXTRA_UNIT_ID;
            final BuzzMediaViewInternal mediaView = nativeAdView.findViewById(R.id.ad_media_view);
            final TextView descriptionText = nativeAdView.findViewById(R.id.ad_description_text);
            final BuzzCtaView ctaView = ((CtaViewFrame) nativeAdView.findViewById(R.id.ctaViewFrame)).getCtaView();
            final ImageView inquiryButton = nativeAdView.findViewById(R.id.interstitial_ad_inquiry_button);
            final LinearLayout linkLayout = nativeAdView.findViewById(R.id.linkViewContainer);
            final TextView titleText = nativeAdView.findViewById(R.id.ad_title_text);
            final ImageView iconImage = nativeAdView.findViewById(R.id.ad_icon_image);

            ViewGroup cpsLayout = nativeAdView.findViewById(R.id.cpsLayout);
            TextView discountedPriceText = nativeAdView.findViewById(R.id.discountedPriceText);
            TextView originalPriceText = nativeAdView.findViewById(R.id.originalPriceText);
            TextView discountPercentageText = nativeAdView.findViewById(R.id.discountPercentageText);
            TextView comparePriceButton = nativeAdView.findViewById(R.id.comparePriceButton);

            nativeAdViewBinderBuilder = new NativeAdViewBinder.Builder(nativeAdView, mediaView);
            Ad ad = nativeAd.getAd();
            // Visibility is set both ways on every bind because holders are recycled: a page that
            // showed a CPS ad must restore its title, icon and description when reused for a plain
            // ad.
            if (ad.isCps()) {
                iconImage.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                cpsLayout.setVisibility(View.VISIBLE);
                sheet.f(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButton);

                // In the CPS case only the three price texts become clickable; the title, icon and
                // description are not given to the binder.
                nativeAdViewBinderBuilder
                        .ctaView(ctaView)
                        .addClickableView(originalPriceText)
                        .addClickableView(discountedPriceText)
                        .addClickableView(discountPercentageText);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                cpsLayout.setVisibility(View.GONE);

                nativeAdViewBinderBuilder
                        .titleTextView(titleText)
                        .descriptionTextView(descriptionText)
                        .iconImageView(iconImage)
                        .ctaView(ctaView);
            }
            nativeAdViewBinderBuilder.build().bind(nativeAd);
            // The listener and visibility are reset on each bind; when the button is hidden, a
            // recycled page may keep its last listener, but a GONE view takes no clicks.
            if (sheet.l.isInquiryButtonEnabled()) {
                inquiryButton.setOnClickListener(new ClickDispatcher(inquiryButton, 19));
                inquiryButton.setVisibility(View.VISIBLE);
            } else {
                inquiryButton.setVisibility(View.GONE);
            }
            sheet.e(linkLayout, nativeAd);
        } else {
            String TAG = BuzzInterstitialBottomSheet.EXTRA_UNIT_ID;
            BuzzMediaViewInternal mediaView = nativeAdView.findViewById(R.id.ad_media_view);
            // Landscape pages bind only the media view, so the text, price, inquiry and link views
            // are not touched here.
            new NativeAdViewBinder.Builder(nativeAdView, mediaView)
                    .build()
                    .bind(nativeAd);
        }

        nativeAdView.invalidate();
    }

    @Override
    public final AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the layout's root must
        // be a NativeAdViewInternal for the cast in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buzz_interstitial_view_interstitial_ad_pager_item, parent, false);
        return new AdViewHolder(view);
    }
}
