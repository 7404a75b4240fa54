/*
 * Keeps the winner-message dialog's progress view visible exactly while the view model's isLoading
 * LiveData holds true. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads isLoading, re-registers the
 * LiveData observer at local field 0, and updates the visibility. Every access to mDirtyFlags
 * happens under the object's lock, so a change that lands during a pass sets fresh bits for the
 * next pass instead of being lost.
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

import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel;

public class DialogWinnerMessageBindingImpl extends DialogWinnerMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // messageEditText starts at slot 2 because slot 0 is the root CardView and slot 1 belongs to
    // progressView, which has no entry in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.messageEditText, 2);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.errorTextView, 3);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.lengthTextView, 4);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeButton, 5);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.closeButton, 6);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  public DialogWinnerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogWinnerMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the isLoading LiveData, watched at index 0.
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
    // progressView's tag is cleared once it has been mapped, as the root's is.
    this.progressView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full rebind, 0x2 a viewModel change and 0x1 an isLoading change;
      // executeBindings treats any of the three (mask 0x7) as a reason to recompute.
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
    // 2 is the binding id of "viewModel"
    if (2 == variableId) {
      setViewModel((WinnerMessageDialogViewModel) variable);
    }
    else {
      // Any other id is refused, so the caller learns the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WinnerMessageDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps bits already pending, so a viewModel change does not hide an isLoading change
      // waiting for the same pass.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners registered on this binding that property 2 changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the isLoading LiveData registered in executeBindings; no other index is
      // ever registered.
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading,
      int fieldId) {
    switch (fieldId) {
      // fieldId 0 stands for a change to the whole object, which is how a LiveData update arrives;
      // returning true tells the binding the change matters and a rebind is needed.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a change arriving mid-pass sets new bits and
      // triggers a later pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Re-registering every pass moves the observer onto whatever LiveData the current viewModel
      // returns; with a null viewModel it receives null and nothing stays observed at index 0.
      updateLiveDataRegistration(0, viewModelIsLoading);

      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      // Bits 0x10 (true) and 0x8 (false) record which branch was taken, only in the local copy.
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
      viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: viewModel set and isLoading holding true gives VISIBLE; a null viewModel or a
    // LiveData with no value yet makes safeUnbox return false, giving GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressView.setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces it with 0x4; the initializer runs
   * after the superclass constructor returns.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
