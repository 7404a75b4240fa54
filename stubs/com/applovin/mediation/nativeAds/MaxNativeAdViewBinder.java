// Stand-in for AppLovin MAX (not served): which views of a layout take which native asset.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    final View mainView;
    /**
     * The icon, media and options ids are kept, but this stub fills only title, body and call to
     * action, unlike AppLovin MAX, which fills all three.
     */
    final int titleTextViewId, bodyTextViewId, callToActionButtonId, iconImageViewId;
    final int mediaContentViewGroupId, optionsContentViewGroupId;

    private MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        callToActionButtonId = b.callToActionButtonId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
    }

    public static class Builder {
        private final View mainView;
        private int titleTextViewId = -1, bodyTextViewId = -1, callToActionButtonId = -1, iconImageViewId = -1;
        private int mediaContentViewGroupId = -1, optionsContentViewGroupId = -1;

        public Builder(View mainView) { this.mainView = mainView; }
        public Builder setTitleTextViewId(int id) { titleTextViewId = id; return this; }
        public Builder setBodyTextViewId(int id) { bodyTextViewId = id; return this; }
        public Builder setCallToActionButtonId(int id) { callToActionButtonId = id; return this; }
        public Builder setIconImageViewId(int id) { iconImageViewId = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { mediaContentViewGroupId = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { optionsContentViewGroupId = id; return this; }
        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}
