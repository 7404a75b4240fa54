/*
 * Concrete binding for the upload dialog, whose only live expression is the progress view's
 * visibility, driven by the activity model's isLoading LiveData. setActivityViewModel sets a dirty
 * bit and requests a rebind. executeBindings then reads isLoading, registers it as observed local
 * field 0, and shows progressView only while the value is true. When that LiveData changes,
 * onFieldChange sets bit 0x1 so the next pass recomputes visibility. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel;
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel;

public class DialogEventUploadBindingImpl extends DialogEventUploadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // progressView is absent from this map yet fills slot 1, as the constructor's cast shows; it
    // is found by the tag it carries for its binding expression.
    sViewsWithIds.put(AppResources.id.imageCardView, 2);
    sViewsWithIds.put(AppResources.id.uploadImageView, 3);
    sViewsWithIds.put(AppResources.id.titleTextView, 4);
    sViewsWithIds.put(AppResources.id.contentEditText, 5);
    sViewsWithIds.put(AppResources.id.grayLine, 6);
    sViewsWithIds.put(AppResources.id.countTextView, 7);
    sViewsWithIds.put(AppResources.id.uploadButton, 8);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public DialogEventUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, progressView, and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogEventUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves one observed field, the isLoading LiveData, tracked as local
    // field 0.
    super(bindingComponent, root, 1, (EditText) bindings[5], (TextView) bindings[7], (View) bindings[6], (CardView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (CardView) bindings[8], (ImageView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag mapBindings used to find this view, as is done for the root just above.
    this.progressView.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x8, so the first pass evaluates visibility even with no model; isLoading
    // is then null, safeUnbox gives false, and progressView becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full rebind; it is part of the 0xb mask that executeBindings tests.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is activityViewModel and 2 is viewModel; any other id returns false, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setActivityViewModel((EventActivityViewModel) variable);
    }
    else if (2 == variableId) {
      setViewModel((EventUploadDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivityViewModel(@Nullable EventActivityViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
      // Bit 0x2 records a new activity model; the 0xb mask in executeBindings picks it up.
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding that variable id 1 changed before the rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable EventUploadDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isLoading LiveData registered in executeBindings; no other local field
    // is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityViewModelIsLoading(MutableLiveData<Boolean> ActivityViewModelIsLoading,
      int fieldId) {
    // fieldId 0 means the LiveData's value changed; returning true makes the base class schedule a
    // rebind.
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
    // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean activityViewModelGetIsLoadingValue = false;
    LiveData<Boolean> activityViewModelIsLoading = null;
    EventActivityViewModel activityViewModel = mActivityViewModel;
    Boolean activityViewModelIsLoadingGetValue = null;
    int activityViewModelIsLoadingViewVisibility = 0;

    // 0xb is 0x1 | 0x2 | 0x8; for example, a LiveData update sets only 0x1, 0x1 & 0xb is 1, so
    // visibility is recomputed.
    if ((dirtyFlags & 0xbL) != 0) {

            if (activityViewModel != null) {
                // read activityViewModel.isLoading
                activityViewModelIsLoading = activityViewModel.isLoading();
            }
            // Registering on every pass moves observation to the current model's LiveData; with a
            // null model it registers null, so nothing is observed.
            updateLiveDataRegistration(0, activityViewModelIsLoading);

            // A missing LiveData or a null value leaves the Boolean null, which safeUnbox turns
            // into false, hiding the progress view.
            if (activityViewModelIsLoading != null) {
                // read activityViewModel.isLoading.getValue()
                activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
            }
            // read safeUnbox(activityViewModel.isLoading.getValue())
            activityViewModelGetIsLoadingValue = ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
        if((dirtyFlags & 0xbL) != 0) {
            if(activityViewModelGetIsLoadingValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // the progress view is shown only while loading
            activityViewModelIsLoadingViewVisibility = activityViewModelGetIsLoadingValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Guarded by the same mask, so a pass started only for other bits leaves the visibility
        // untouched.
        this.progressView.setVisibility(activityViewModelIsLoadingViewVisibility);
    }
  }
}
