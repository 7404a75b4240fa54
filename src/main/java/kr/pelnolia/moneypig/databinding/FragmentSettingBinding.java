/*
 * Holds typed, public, final references to every view in the fragment_setting layout, plus static
 * factories that build this object. The inflate overloads create the view tree from
 * R.layout.fragment_setting, while the bind overloads wrap a tree that was already inflated.
 * Both paths go through ViewDataBinding and cast the result to this type. The constructor only
 * stores the views it receives, and a subclass decides which view fills each parameter. No
 * bindable variable is declared, so callers read and change the views themselves.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the rebind logic and the mapping from view slots to constructor parameters live
 * in a subclass such as FragmentSettingBindingImpl.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionBarLayout;
    @NonNull
    public final android.widget.TextView addWidgetButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout animationLayout;
    @NonNull
    public final android.widget.TextView animationMessageTextView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat animationSwitch;
    @NonNull
    public final android.widget.TextView animationTitleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appVersionLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView deleteUserButton;
    @NonNull
    public final android.widget.TextView exchangeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hapticLayout;
    @NonNull
    public final android.widget.TextView hapticMessageTextView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat hapticSwitch;
    @NonNull
    public final android.widget.TextView hapticTitleTextView;
    /**
     * Named as it stands in the layout; this class only stores the reference.
     */
    @NonNull
    public final android.widget.ImageView huvleImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout huvleLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat huvleSwitch;
    @NonNull
    public final android.widget.TextView inviteButton;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.TextView nicknameButton;
    @NonNull
    public final android.widget.TextView openChatButton;
    @NonNull
    public final android.widget.TextView pinnedMessageTextView;
    @NonNull
    public final android.widget.TextView pinnedTitleTextView;
    @NonNull
    public final android.widget.TextView questionButton;
    @NonNull
    public final android.widget.TextView storeReviewButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView versionTextView;

    /**
     * The parameter order must match the argument order in the subclass's super call. Many
     * parameters share the TextView type, so swapping two of them would still compile but would
     * put views in the wrong fields. _localFieldCount goes to ViewDataBinding and sizes the
     * observed-field slots; the subclass shown passes 0.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBarLayout
        , android.widget.TextView addWidgetButton
        , androidx.constraintlayout.widget.ConstraintLayout animationLayout
        , android.widget.TextView animationMessageTextView
        , androidx.appcompat.widget.SwitchCompat animationSwitch
        , android.widget.TextView animationTitleTextView
        , androidx.constraintlayout.widget.ConstraintLayout appVersionLayout
        , android.widget.ImageView backButton
        , android.widget.TextView deleteUserButton
        , android.widget.TextView exchangeButton
        , androidx.constraintlayout.widget.ConstraintLayout hapticLayout
        , android.widget.TextView hapticMessageTextView
        , androidx.appcompat.widget.SwitchCompat hapticSwitch
        , android.widget.TextView hapticTitleTextView
        , android.widget.ImageView huvleImageView
        , androidx.constraintlayout.widget.ConstraintLayout huvleLayout
        , androidx.appcompat.widget.SwitchCompat huvleSwitch
        , android.widget.TextView inviteButton
        , android.widget.ImageView logoImageView
        , android.widget.TextView nicknameButton
        , android.widget.TextView openChatButton
        , android.widget.TextView pinnedMessageTextView
        , android.widget.TextView pinnedTitleTextView
        , android.widget.TextView questionButton
        , android.widget.TextView storeReviewButton
        , android.widget.TextView titleTextView
        , android.widget.TextView versionTextView
        ) {
        // The superclass must be set up before any field is assigned, and the assignments below
        // are plain stores with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.addWidgetButton = addWidgetButton;
        this.animationLayout = animationLayout;
        this.animationMessageTextView = animationMessageTextView;
        this.animationSwitch = animationSwitch;
        this.animationTitleTextView = animationTitleTextView;
        this.appVersionLayout = appVersionLayout;
        this.backButton = backButton;
        this.deleteUserButton = deleteUserButton;
        this.exchangeButton = exchangeButton;
        this.hapticLayout = hapticLayout;
        this.hapticMessageTextView = hapticMessageTextView;
        this.hapticSwitch = hapticSwitch;
        this.hapticTitleTextView = hapticTitleTextView;
        this.huvleImageView = huvleImageView;
        this.huvleLayout = huvleLayout;
        this.huvleSwitch = huvleSwitch;
        this.inviteButton = inviteButton;
        this.logoImageView = logoImageView;
        this.nicknameButton = nicknameButton;
        this.openChatButton = openChatButton;
        this.pinnedMessageTextView = pinnedMessageTextView;
        this.pinnedTitleTextView = pinnedTitleTextView;
        this.questionButton = questionButton;
        this.storeReviewButton = storeReviewButton;
        this.titleTextView = titleTextView;
        this.versionTextView = versionTextView;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil. When attachToRoot is
     * false, root is used for layout parameters but the new tree is not added to it.
     */
    @NonNull
   public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding using this layout id and casts the returned binding to
        // this type.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_setting, root, attachToRoot, component);
    }
    /**
     * Variant with no parent view. It leads to inflateInternal with a null root and attachToRoot
     * false, so the view comes back unattached.
     */
    @NonNull
   public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_setting, null, false, component);
    }
   /**
    * Wraps a view that was already inflated from fragment_setting instead of inflating a new tree,
    * using the default component.
    */
   public static FragmentSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
   public static FragmentSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout id so ViewDataBinding can check the view against it before the cast.
        return (FragmentSettingBinding)ViewDataBinding.bind(component, view, kr.pelnolia.moneypig.R.layout.fragment_setting);
    }
}
