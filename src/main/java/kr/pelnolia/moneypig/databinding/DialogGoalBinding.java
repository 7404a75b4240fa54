/*
 * Gives typed handles to the dialog_goal layout: a close image, a complete card, an error text and
 * an edit field for the goal. It also provides the usual static bind and inflate helpers. All
 * helpers resolve to ViewDataBinding.bind or inflateInternal with AppResources.layout.dialog_goal.
 * The library then constructs the concrete subclass, which passes the located views into this
 * constructor. Overloads lacking a component argument use DataBindingUtil.getDefaultComponent(),
 * so the deprecated ones remain only for explicit components.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogGoalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView completeButton;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final EditText goalEditText;

    /**
     * Invoked by the concrete binding; views arrive already cast, and _localFieldCount is
     * forwarded for the parent's observer bookkeeping.
     */
    public DialogGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
                                CardView completeButton, TextView errorTextView, EditText goalEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.completeButton = completeButton;
        this.errorTextView = errorTextView;
        this.goalEditText = goalEditText;
    }

    public static DialogGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is a DialogGoalBinding only when view is the root of a dialog_goal
        // layout, because the layout id picks the binding class.
        return (DialogGoalBinding)bind(component, view, AppResources.layout.dialog_goal);
    }

    @NonNull
    public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters even when attachToRoot is false; only a true value
        // adds the new tree to it.
        return (DialogGoalBinding)inflateInternal(inflater, AppResources.layout.dialog_goal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so root layout_ attributes produce no
        // parameters until the view is added somewhere.
        return (DialogGoalBinding)inflateInternal(inflater, AppResources.layout.dialog_goal, null, false, component);
    }
}
