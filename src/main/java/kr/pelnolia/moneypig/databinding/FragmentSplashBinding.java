/*
 * Holds typed, public, final references to the eight views of the fragment_splash layout, together
 * with static factories that produce this object. The inflate overloads build a new tree from
 * R_2.layout.fragment_splash, the bind overloads wrap one that already exists, and both cast what
 * ViewDataBinding returns to this type. No bindable variable is declared, so callers set text,
 * images and listeners on the views directly.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because a subclass supplies the rebind logic and decides which inflated view fills each
 * constructor parameter.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView buttonTextView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView messageTextView;
    /**
     * Declared as a CardView rather than a Button, so callers attach click handling to the card
     * itself.
     */
    @NonNull
    public final androidx.cardview.widget.CardView okButton;
    @NonNull
    public final android.widget.ImageView splashImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * The argument order in a subclass's super call must follow this parameter order. Pairs of the
     * same type, such as cardView and okButton or the two ImageViews, would still compile if
     * swapped and land in the wrong fields.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonTextView
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView closeButton
        , android.widget.TextView messageTextView
        , androidx.cardview.widget.CardView okButton
        , android.widget.ImageView splashImageView
        , androidx.constraintlayout.widget.ConstraintLayout statusLayout
        , android.widget.TextView titleTextView
        ) {
        // The superclass is set up first, then each view is stored without a null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTextView = buttonTextView;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.messageTextView = messageTextView;
        this.okButton = okButton;
        this.splashImageView = splashImageView;
        this.statusLayout = statusLayout;
        this.titleTextView = titleTextView;
    }

    @NonNull
   public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the
        // tree is returned without being added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
   public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Variant with no parent view. It leads to inflateInternal with a null root, so the view
        // comes back unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_splash, null, false, component);
    }
   public static FragmentSplashBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_splash using the default component. No new
        // tree is created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
   public static FragmentSplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSplashBinding)ViewDataBinding.bind(component, view, kr.pelnolia.moneypig.R.layout.fragment_splash);
    }
}
