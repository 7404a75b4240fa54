/*
 * Keeps two visibilities in the roulette result dialog in step with two LiveData<Boolean> flags:
 * the activity view model's isRouletteAdLoading drives loadingButton, and the dialog view model's
 * isLoading drives progressView. Setters and LiveData callbacks never touch views; they only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the flags its bits cover, re-registers the LiveData observers and
 * applies View.VISIBLE or View.GONE. All other views are located once through sViewsWithIds and
 * carry no expressions.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRouletteResultBindingImpl extends DialogRouletteResultBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed; they hold the root
   * card, loadingButton and progressView, whose tags the constructor clears after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.closeButton, 3);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.resultLayout, 4);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinImageView, 5);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.resultTitleTextView, 6);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.resultBodyTextView, 7);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeButton, 8);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeTextView, 9);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerLayout, 10);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerPriceTitleTextView, 11);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.messageEditText, 12);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.errorTextView, 13);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.lengthTextView, 14);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerButton, 15);
  }
  /**
   * The root CardView from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public DialogRouletteResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, 0 through 15, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogRouletteResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: slot 0 for isRouletteAdLoading and slot 1 for
    // isLoading, as used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // The tag was needed only to find this view during mapBindings; clearing it frees getTag() for
    // other code.
    this.loadingButton.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressView.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns this instance.
    setRootTag(root);
    // Forces the first executeBindings to compute both visibilities even though no view model has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which both update masks include: 0x10 & 0x15 = 0x10 and 0x10 & 0x1a =
        // 0x10, so both visibilities are recomputed.
        mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings for later rather than running it now, so several changes in a row
    // share a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit remains, meaning a pending executeBindings would still change
      // something.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 1 and 2 match the notifyPropertyChanged ids used by the two setters. Any other id
    // returns false and changes nothing, and a value of the wrong type makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      setActivityViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
    }
    else if (2 == variableId) {
      setViewModel((kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
      // 0x4 lies only in the 0x15 mask (0x4 & 0x1a = 0), so replacing the activity view model
      // recomputes loadingButton but not progressView.
      mDirtyFlags |= 0x4L;
    }
    // Lets observers of this binding's bindable properties know the activity view model was
    // replaced.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies only in the 0x1a mask (0x8 & 0x15 = 0), so replacing this view model recomputes
      // progressView alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; any other
    // slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityViewModelIsRouletteAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityViewModelIsRouletteAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsRouletteAdLoading, int fieldId) {
    // fieldId 0 signals a change to the LiveData value itself. Returning true makes the base class
    // request a rebind, and the 0x1 bit sends that pass into the loadingButton block.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 falls in the 0x1a mask, so only progressView is refreshed when isLoading emits.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a change arriving during the pass sets fresh bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.pelnolia.moneypig.MainActivityViewModel activityViewModel = mActivityViewModel;
    int viewModelIsLoadingViewVISIBLEViewModelIsLoadingViewGONE = 0;
    int activityViewModelIsRouletteAdLoadingViewGONEActivityViewModelIsRouletteAdLoadingViewVISIBLE = 0;
    kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    java.lang.Boolean activityViewModelIsRouletteAdLoadingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsRouletteAdLoading = null;

    // 0x15 covers bits 0, 2 and 4: the ad-loading LiveData emitted, the activity view model was
    // replaced, or everything was invalidated.
    if ((dirtyFlags & 0x15L) != 0) {


      if (activityViewModel != null) {
        // read activityViewModel.isRouletteAdLoading
        activityViewModelIsRouletteAdLoading = activityViewModel.isRouletteAdLoading();
      }
      // Registers slot 0 on the current LiveData, which also detaches the observer from one
      // belonging to a replaced view model; null leaves the slot unobserved.
      updateLiveDataRegistration(0, activityViewModelIsRouletteAdLoading);


      // A null view model, a null LiveData or a LiveData with no value all leave this Boolean
      // null, and safeUnbox then yields false.
      if (activityViewModelIsRouletteAdLoading != null) {
        // read activityViewModel.isRouletteAdLoading.getValue()
        activityViewModelIsRouletteAdLoadingGetValue = activityViewModelIsRouletteAdLoading.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isRouletteAdLoading.getValue())
      boolean activityViewModelIsRouletteAdLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsRouletteAdLoadingGetValue);
      if((dirtyFlags & 0x15L) != 0) {
        if(activityViewModelIsRouletteAdLoadingGetValueBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


      // read !androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isRouletteAdLoading.getValue())
      activityViewModelIsRouletteAdLoadingGetValueBoolean = !activityViewModelIsRouletteAdLoadingGetValueBoolean;
      // read !androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isRouletteAdLoading.getValue()) ? View.GONE : View.VISIBLE
      activityViewModelIsRouletteAdLoadingViewGONEActivityViewModelIsRouletteAdLoadingViewVISIBLE = ((activityViewModelIsRouletteAdLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x1a covers bits 1, 3 and 4: isLoading emitted, the dialog view model was replaced, or
    // everything was invalidated.
    if ((dirtyFlags & 0x1aL) != 0) {


      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Slot 1 must match the case in onFieldChange that sets the 0x2 bit.
      updateLiveDataRegistration(1, viewModelIsLoading);


      // The same null handling as for the ad flag applies: no view model, no LiveData or no value
      // gives false.
      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
      boolean viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      if((dirtyFlags & 0x1aL) != 0) {
        if(viewModelIsLoadingGetValueBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
      viewModelIsLoadingViewVISIBLEViewModelIsLoadingViewGONE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // Traced example: a value of true unboxes to true, is negated to false and becomes VISIBLE;
      // a null or false value becomes GONE.
      this.loadingButton.setVisibility(activityViewModelIsRouletteAdLoadingViewGONEActivityViewModelIsRouletteAdLoadingViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // progressView is shown only while isLoading holds true; false or null hides it with GONE,
      // so it takes no space in the layout.
      this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewModelIsLoadingViewGONE);
    }
  }
  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x10. Every
   * read and write happens inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityViewModel.isRouletteAdLoading
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): activityViewModel
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.isLoading.getValue() is false
      flag 6 (0x40L): viewModel.isLoading.getValue() is true
      flag 7 (0x80L): activityViewModel.isRouletteAdLoading.getValue() is false
      flag 8 (0x100L): activityViewModel.isRouletteAdLoading.getValue() is true
    flag mapping end*/
}
