/*
 * Binds the rank comment dialog to its view model; the sole bound expression toggles the progress
 * layout between VISIBLE and GONE from viewModel.isLoading(). Pending work is kept as bits in
 * mDirtyFlags: 0x1 for a change in the observed LiveData, 0x2 for a newly set model and 0x4 for a
 * full invalidation. Any bit within the 0x7 mask makes executeBindings recompute the visibility.
 * Writers set bits under the object lock and then ask for a rebind. executeBindings first copies
 * and zeroes the flags under that same lock, so a change arriving mid-pass leaves a bit for the
 * next pass.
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
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel;

public class DialogRankCommentBindingImpl extends DialogRankCommentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The ids fill slots 2 to 9 of the 10-slot array. Slot 0 is the root card, and slot 1 is
		// the progress layout, which needs no id entry because it carries a binding.
		sViewsWithIds.put(AppResources.id.commentImageView, 2);
		sViewsWithIds.put(AppResources.id.titleTextView, 3);
		sViewsWithIds.put(AppResources.id.messageEditText, 4);
		sViewsWithIds.put(AppResources.id.errorTextView, 5);
		sViewsWithIds.put(AppResources.id.lengthTextView, 6);
		sViewsWithIds.put(AppResources.id.completeButton, 7);
		sViewsWithIds.put(AppResources.id.completeTextView, 8);
		sViewsWithIds.put(AppResources.id.closeButton, 9);
	}
	@NonNull
	private final CardView mboundView0;

	public DialogRankCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private DialogRankCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observable slot, which the isLoading LiveData occupies.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.EditText) bindings[4]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.progressView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			setViewModel((RankCommentDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable RankCommentDialogViewModel ViewModel) {
		// The field is written before the flag, so the pass that follows reads the new model.
		// notifyPropertyChanged then tells property listeners about id 2.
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
				// Slot 0 is the only observed field, so any other slot reports no change.
				return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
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
		RankCommentDialogViewModel viewModel = mViewModel;

		// Worked case: a model whose isLoading holds true, set before the first pass runs, leaves
		// bits 0x6 (the constructor's 0x4 plus 0x2). The mask matches, the value unboxes to true,
		// and the layout becomes VISIBLE.
		if ((dirtyFlags & 0x7L) != 0) {
					// read viewModel.isLoading()
					viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
					updateLiveDataRegistration(0, viewModelIsLoading);
					viewModelIsLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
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
