/*
 * Declares the typed views of the rank comment dialog, plus the bindable viewModel. The nine views
 * run from the close and comment icons through the message field, its error and length text, the
 * complete card and its label, to the progress layout and the title. The concrete subclass
 * supplies every view through the constructor and implements setViewModel so it can flag the
 * change and schedule a rebind. All inflate and bind overloads resolve the dialog_rank_comment
 * layout through ViewDataBinding and cast the result, with the short ones passing
 * DataBindingUtil.getDefaultComponent().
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
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel;

public abstract class DialogRankCommentBinding extends ViewDataBinding {

	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ImageView commentImageView;
	@NonNull
	public final CardView completeButton;
	@NonNull
	public final TextView completeTextView;
	@NonNull
	public final TextView errorTextView;
	@NonNull
	public final TextView lengthTextView;
	@NonNull
	public final EditText messageEditText;
	@NonNull
	public final LinearLayout progressView;
	@NonNull
	public final TextView titleTextView;
  // variables
	@Bindable
	protected RankCommentDialogViewModel mViewModel;
	/**
	 * Arguments must follow this exact order, because the subclass casts each element of its
	 * bindings array to match. Adding a view means changing both lists.
	 */
	public DialogRankCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView closeButton
		, ImageView commentImageView
		, CardView completeButton
		, TextView completeTextView
		, TextView errorTextView
		, TextView lengthTextView
		, EditText messageEditText
		, LinearLayout progressView
		, TextView titleTextView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.commentImageView = commentImageView;
		this.completeButton = completeButton;
		this.completeTextView = completeTextView;
		this.errorTextView = errorTextView;
		this.lengthTextView = lengthTextView;
		this.messageEditText = messageEditText;
		this.progressView = progressView;
		this.titleTextView = titleTextView;
	}
	/**
	 * getViewModel returns whatever the subclass last stored in mViewModel, which is null before
	 * the first setViewModel call.
	 */
	public abstract void setViewModel(@Nullable RankCommentDialogViewModel viewModel);
	@Nullable
	public RankCommentDialogViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static DialogRankCommentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRankCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Uses no parent and does not attach, so the caller places the returned root itself.
		return (DialogRankCommentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_rank_comment, null, false, component);
	}

	@NonNull
	public static DialogRankCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRankCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogRankCommentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_rank_comment, root, attachToRoot, component);
	}

	/**
	 * bind attaches to an already inflated view of this layout rather than inflating a new one.
	 */
	public static DialogRankCommentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogRankCommentBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogRankCommentBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_rank_comment);
	}
}
