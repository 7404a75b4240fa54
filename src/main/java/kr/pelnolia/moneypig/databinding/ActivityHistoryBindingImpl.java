/*
 * Binds the history screen's layout to a HistoryActivityViewModel and shows or hides the progress
 * view according to the view model's isLoading LiveData. Each change is recorded as a bit in
 * mDirtyFlags under a lock: 0x1 when isLoading emits, 0x2 when a new view model is set, 0x4 on
 * invalidateAll. requestRebind then schedules executeBindings, which takes and clears those bits
 * and recomputes the progress view's visibility. The constructor must map every view before
 * calling invalidateAll, so the first binding pass finds all views in place.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is found by ID, at slot 2. Slot 0 is the root, and slot 1,
        // the progress view, is found by its binding tag.
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.fragmentContainerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, id 0, which executeBindings uses for
        // isLoading.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done the binding tags are no longer needed, so they are cleared.
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the 0x4 bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because the 0x4 bit alone already makes
                // executeBindings recompute everything.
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
        if (1 == variableId) {
            // Variable id 1 is the only id accepted. Any other id returns false, so callers can
            // tell that the variable was not handled.
            setActivityViewModel((kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading registration made in executeBindings; changes reported
                // for any other slot are ignored.
                return onChangeActivityViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsLoading, int fieldId) {
        // Sets the 0x1 bit and returns true, which makes the base class schedule a rebind. Any
        // other field id leaves the flags untouched.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean activityViewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityViewModelIsLoading = null;
        kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel activityViewModel = mActivityViewModel;
        boolean activityViewModelIsLoadingViewVISIBLEViewGone = false;

        // The mask 0x7 covers all three change bits, so any one of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



            if (activityViewModel != null) {
                // read activityViewModel.isLoading
                activityViewModelIsLoading = activityViewModel.isLoading();
            }
            // When there is no view model, null is passed here, which drops any earlier observer.
            // An old view model's LiveData then no longer triggers rebinds.
            updateLiveDataRegistration(0, activityViewModelIsLoading);


            // A null view model, a null LiveData or a null value all leave the Boolean null, and
            // safeUnbox turns that into false, so the progress view becomes GONE. A value of true
            // gives VISIBLE.
            if (activityViewModelIsLoading != null) {
                // read activityViewModel.isLoading.getValue()
                activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue())
            activityViewModelIsLoadingViewVISIBLEViewGone = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(activityViewModelIsLoadingViewVISIBLEViewGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingViewVISIBLEViewGONE = ((activityViewModelIsLoadingViewVISIBLEViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs under the same 0x7 check, so the visibility is written only on a pass that
            // has a relevant change.
            this.progressView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
