/*
 * Declares the typed view fields for the dialog_quiz_info layout and the static entry points that
 * produce them. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * AppResources.layout.dialog_quiz_info, and the result is cast to this abstract type. The shorter
 * forms delegate to the overloads that take a component, filling it in with
 * DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogQuizInfoBinding extends ViewDataBinding {

	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ImageView resultImageView;
	/**
	 * The close and result image views arrive already looked up, in this parameter order, from the
	 * concrete subclass. _localFieldCount is the number of observable fields that subclass tracks.
	 */
	public DialogQuizInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView closeButton
		, ImageView resultImageView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.resultImageView = resultImageView;
	}

	@NonNull
	public static DialogQuizInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return (DialogQuizInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_quiz_info, null, false, component);
	}

	@NonNull
	public static DialogQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogQuizInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_quiz_info, root, attachToRoot, component);
	}

	public static DialogQuizInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogQuizInfoBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogQuizInfoBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_quiz_info);
	}
}
