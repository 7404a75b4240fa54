/*
 * Binding for item_step_voice.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Its Impl subclass finds the views and passes them to the constructor; callers obtain an instance
 * through the static inflate and bind methods.
 */
public abstract class ItemStepVoiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView userImageView;
    /**
     * Final and set once in the constructor, so it points at the same view for the binding's whole
     * life.
     */
    @NonNull
    public final android.widget.TextView voiceTextView;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
     */
    public ItemStepVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userImageView
        , android.widget.TextView voiceTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImageView = userImageView;
        this.voiceTextView = voiceTextView;
    }

    @NonNull
    public static ItemStepVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStepVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachToRoot decides whether the inflated root is
        // also added to it.
        return (ItemStepVoiceBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_step_voice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStepVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStepVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the root has no layout params from a parent until a
        // caller adds it somewhere.
        return (ItemStepVoiceBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_step_voice, null, false, component);
    }
    public static ItemStepVoiceBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from item_step_voice, rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStepVoiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build for the view.
        return (ItemStepVoiceBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_step_voice);
    }
}
