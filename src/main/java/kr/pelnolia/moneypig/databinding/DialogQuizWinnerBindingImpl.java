/*
 * Drives the quiz winner dialog from its view model: the only bound expression shows the progress
 * layout while viewModel.isLoading() holds true and hides it otherwise. Three dirty bits record
 * why a pass is due: 0x1 when the observed LiveData changes, 0x2 when a new view model is set and
 * 0x4 for a full invalidation. setViewModel and onFieldChange set these bits, and executeBindings
 * snapshots and clears them under the same lock before reading the model. Each pass re-registers
 * the current LiveData in observer slot 0, so swapping the view model moves the observation to the
 * new model's LiveData.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel;

public class DialogQuizWinnerBindingImpl extends DialogQuizWinnerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0 is the root card. Slot 1 has no entry because the progress layout carries a
		// binding expression and is found by its tag rather than by id.
		sViewsWithIds.put(AppResources.id.messageEditText, 2);
		sViewsWithIds.put(AppResources.id.errorTextView, 3);
		sViewsWithIds.put(AppResources.id.lengthTextView, 4);
		sViewsWithIds.put(AppResources.id.completeButton, 5);
		sViewsWithIds.put(AppResources.id.closeButton, 6);
	}
	@NonNull
	private final CardView mboundView0;

	public DialogQuizWinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private DialogQuizWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[6]
			, (androidx.cardview.widget.CardView) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.EditText) bindings[2]
			, (android.widget.LinearLayout) bindings[1]
			);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		// The progress layout is bound, so its tag is cleared here just like the root's.
		this.progressView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 on its own falls inside the 0x7 mask, so the next pass recomputes the
				// visibility even when no view model has been set.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 2 is the binding id of the viewModel variable
		if (2 == variableId) {
			setViewModel((QuizWinnerDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable QuizWinnerDialogViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
		// Only a change with fieldId 0 marks bit 0x1 and returns true, so the base class schedules
		// a rebind; any other id is ignored.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelIsLoadingGetValue = false;
		LiveData<Boolean> viewModelIsLoading = null;
		Boolean viewModelIsLoadingValue = null;
		int progressViewVisibility = 0;
		QuizWinnerDialogViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x7L) != 0) {
					// read viewModel.isLoading()
					viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
					// Slot 0 matches the case in onFieldChange. A null LiveData leaves no observer
					// in that slot.
					updateLiveDataRegistration(0, viewModelIsLoading);
					viewModelIsLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
					// safeUnbox turns a null value into false, whether it comes from a missing
					// model, a missing LiveData or an unset value. So setViewModel(null) ends with
					// the layout GONE.
					viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelIsLoadingGetValue) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
				// the progress view is shown only while loading
				progressViewVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.progressView.setVisibility(progressViewVisibility);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
