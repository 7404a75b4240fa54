/*
 * Gives typed access to the tune game layout, which has no named views and no bindable variables,
 * through static inflate and bind factories that all use the same layout resource. Overloads
 * without a component fall back to the default binding component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

/**
 * Holds no view fields, so the binding adds nothing beyond the root view.
 */
public abstract class FragmentTuneGameBinding extends androidx.databinding.ViewDataBinding {
    public FragmentTuneGameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentTuneGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTuneGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTuneGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot true the view is also
        // added to root.
        return ViewDataBinding.<FragmentTuneGameBinding>inflateInternal(inflater, AppResources.layout.fragment_tune_game, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTuneGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTuneGameBinding>inflateInternal(inflater, AppResources.layout.fragment_tune_game, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static FragmentTuneGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTuneGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTuneGameBinding)bind(component, view, AppResources.layout.fragment_tune_game);
    }
}
