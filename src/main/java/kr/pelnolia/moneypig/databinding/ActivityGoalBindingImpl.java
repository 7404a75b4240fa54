/*
 * Binds activity_goal so the progress view is shown while the view model's isLoading LiveData
 * holds true, and hidden otherwise. Three bits in mDirtyFlags drive updates: 0x1 when the LiveData
 * changes, 0x2 when a new model is set, and 0x4 on invalidateAll. Setters and the change callback
 * set bits under the instance lock. executeBindings then takes the flags, re-registers the
 * LiveData in observed slot 0 and writes the visibility.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel;

public class ActivityGoalBindingImpl extends ActivityGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 2 matches bindings[2] in the private constructor and the size 3 given to mapBindings.
    sViewsWithIds.put(AppResources.id.fragmentContainerView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityGoalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed-field slot, used as slot 0 for the isLoading LiveData.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Variable id 1 is the only one handled; any other id returns false.
    boolean variableSet = true;
    // variable id 1: activityViewModel
    if (1 == variableId) {
      setActivityViewModel((HistoryActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityViewModel(@Nullable HistoryActivityViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read isLoading from the new model, which may be null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActivityViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityViewModelIsLoading(
      MutableLiveData<Boolean> ActivityViewModelIsLoading,
      int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        // Only whole-value changes set bit 0x1; returning true reports the change as relevant.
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
      // Taking and clearing the flags in one locked step means changes that arrive during the pass
      // set fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryActivityViewModel activityViewModel = mActivityViewModel;
    int activityViewModelIsLoadingViewVISIBLEViewGONE = 0;
    LiveData<Boolean> activityViewModelIsLoading = null;
    boolean activityViewModelIsLoadingGetValue = false;

    // 0x7 covers bits 0x1, 0x2 and 0x4, so any pending change recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {



        if (activityViewModel != null) {
          // read activityViewModel.isLoading()
          activityViewModelIsLoading = activityViewModel.isLoading();
        }
        // Runs even with a null LiveData, so replacing or clearing the model drops the previous
        // registration.
        updateLiveDataRegistration(0, activityViewModelIsLoading);


        // A missing model, LiveData or value leaves the flag false, which hides the view.
        if (activityViewModelIsLoading != null) {
          // read activityViewModel.isLoading().getValue()
          activityViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(activityViewModelIsLoading.getValue());
        }
        // Bits 0x8 and 0x10 only mark the chosen branch in the local copy and never reach
        // mDirtyFlags.
        if((dirtyFlags & 0x7L) != 0) {
          if(activityViewModelIsLoadingGetValue) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }


        // read activityViewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
        activityViewModelIsLoadingViewVISIBLEViewGONE = ((activityViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressView.setVisibility(activityViewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
