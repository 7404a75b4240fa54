/*
 * Declares the typed views of the quiz winner dialog (a message field with error and length text,
 * a complete card, a close icon and a progress layout) along with its single bindable viewModel.
 * The concrete subclass supplies the views through the constructor. setViewModel is left abstract
 * so that subclass can flag the change and schedule a rebind. The static inflate and bind
 * overloads all resolve the dialog_quiz_winner layout through ViewDataBinding and cast the result,
 * with the short forms filling in DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel;

public abstract class DialogQuizWinnerBinding extends ViewDataBinding {

	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final CardView completeButton;
	@NonNull
	public final TextView errorTextView;
	@NonNull
	public final TextView lengthTextView;
	@NonNull
	public final EditText messageEditText;
	@NonNull
	public final LinearLayout progressView;
  // variables
	@Bindable
	protected QuizWinnerDialogViewModel mViewModel;
	/**
	 * _localFieldCount tells the base class how many observable slots to allocate; the winner
	 * dialog subclass passes 1.
	 */
	public DialogQuizWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView closeButton
		, CardView completeButton
		, TextView errorTextView
		, TextView lengthTextView
		, EditText messageEditText
		, LinearLayout progressView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.completeButton = completeButton;
		this.errorTextView = errorTextView;
		this.lengthTextView = lengthTextView;
		this.messageEditText = messageEditText;
		this.progressView = progressView;
	}
	/**
	 * Implementations must store the model in mViewModel and request a rebind. getViewModel only
	 * reads that field back, so it returns null until a model is set.
	 */
	public abstract void setViewModel(@Nullable QuizWinnerDialogViewModel viewModel);
	@Nullable
	public QuizWinnerDialogViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static DialogQuizWinnerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogQuizWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DialogQuizWinnerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_quiz_winner, null, false, component);
	}

	@NonNull
	public static DialogQuizWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogQuizWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Passing a root with attachToRoot false lets the inflater size the layout params from the
		// parent without adding the view to it.
		return (DialogQuizWinnerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_quiz_winner, root, attachToRoot, component);
	}

	public static DialogQuizWinnerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogQuizWinnerBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogQuizWinnerBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_quiz_winner);
	}
}
