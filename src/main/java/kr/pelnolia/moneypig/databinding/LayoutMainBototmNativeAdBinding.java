/*
 * Binding for layout_main_bototm_native_ad.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the main bottom native ad layout. It holds the eight views with ids as
 * public final fields, set once by the constructor, and offers factory methods that inflate or
 * wrap the layout.
 */
public abstract class LayoutMainBototmNativeAdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView adBoxImage;
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final androidx.cardview.widget.CardView iconCardView;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final android.widget.TextView mainBottomBodyTextView;
    @NonNull
    public final android.widget.Button mainBottomCtaButton;
    @NonNull
    public final android.widget.TextView mainBottomTitleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The views arrive in alphabetical order of their ids, and a subclass must pass them in that
     * order. The two CardViews share a type, so swapping them would still compile but bind the
     * wrong view.
     */
    public LayoutMainBototmNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView adBoxImage
        , android.widget.ImageView arrowImageView
        , androidx.cardview.widget.CardView iconCardView
        , android.widget.ImageView iconImageView
        , android.widget.TextView mainBottomBodyTextView
        , android.widget.Button mainBottomCtaButton
        , android.widget.TextView mainBottomTitleTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        ) {
        // Passes only the component, root and local field count up; the views are stored
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given. The @NonNull on the fields relies on the caller passing
        // views that exist in the layout.
        this.adBoxImage = adBoxImage;
        this.arrowImageView = arrowImageView;
        this.iconCardView = iconCardView;
        this.iconImageView = iconImageView;
        this.mainBottomBodyTextView = mainBottomBodyTextView;
        this.mainBottomCtaButton = mainBottomCtaButton;
        this.mainBottomTitleTextView = mainBottomTitleTextView;
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutMainBototmNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMainBototmNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_main_bototm_native_ad under root and returns its binding. The view is
        // attached only when attachToRoot is true.
        return (LayoutMainBototmNativeAdBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.layout_main_bototm_native_ad, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMainBototmNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMainBototmNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied until the caller adds the
        // view to a ViewGroup.
        return (LayoutMainBototmNativeAdBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.layout_main_bototm_native_ad, null, false, component);
    }
    public static LayoutMainBototmNativeAdBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMainBototmNativeAdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build. The cast assumes the view
        // was inflated from this layout.
        return (LayoutMainBototmNativeAdBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.layout_main_bototm_native_ad);
    }
}
