/*
 * Binding for activity_splash.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of activity_splash. The static inflate and bind methods below
 * create it and cast the runtime's result to this type.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

    /**
     * The container arrives already found by id. _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    /**
     * Adds DataBindingUtil.getDefaultComponent() and delegates. With attachToRoot true, the new
     * view is added to root.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if activity_splash does not resolve to an
        // ActivitySplashBinding.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_splash, root, attachToRoot, component);
    }
    /**
     * Inflates detached and without a parent. The caller must add getRoot() to a view hierarchy.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always passes null for root and false for attachToRoot, so only the component varies.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.activity_splash);
    }
}
