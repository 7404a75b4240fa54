/*
 * Drives the quiz screen's progress view from the isLoading LiveData of a QuizActivityViewModel.
 * setActivityViewModel and the LiveData registration in slot 0 only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and sets the
 * progress view to VISIBLE or GONE. The fragment container is only looked up and never bound.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import kr.pelnolia.moneypig.AppResources;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container is found by id, at slot 2; slots 0 (root) and 1
        // (progressView) are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(AppResources.id.fragmentContainerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds isLoading, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1,
            (FragmentContainerView) bindings[2], (LinearLayout) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and falls inside mask 0x7 in executeBindings.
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
        // Id 1 is the only variable this layout declares; any other id leaves variableSet false.
        boolean variableSet = true;
        // variable id 1: activityViewModel
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x2 marks a replaced model, which makes executeBindings re-read isLoading and
            // register the new LiveData in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; anything else returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets 0x1 and returns true to
        // request a rebind.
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
        // Copying and clearing under the lock means a change during the update sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activityViewModelIsLoadingGetValue = null;
        int activityViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean boxActivityViewModelIsLoadingGetValue = false;
        kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel activityViewModel = mActivityViewModel;
        LiveData<java.lang.Boolean> activityViewModelIsLoading = null;

        // 0x7 covers all three input bits; with a single bound view there is no narrower mask to
        // pick.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.isLoading
                    activityViewModelIsLoading = activityViewModel.isLoading();
                }
                // With a null model this registers null in slot 0, so no LiveData is observed.
                updateLiveDataRegistration(0, activityViewModelIsLoading);


                // A null LiveData or a null value unboxes to false, leaving the progress view
                // GONE; isLoading holding true gives VISIBLE.
                if (activityViewModelIsLoading != null) {
                    // read activityViewModel.isLoading.getValue()
                    activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
                }


                // read safeUnbox(activityViewModel.isLoading.getValue())
                boxActivityViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
            // Records the chosen branch in the local flags only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(boxActivityViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(activityViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                activityViewModelIsLoadingViewVISIBLEViewGONE = ((boxActivityViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any input bit, so the first pass always sets the progress view's visibility.
            this.progressView.setVisibility(activityViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.isLoading
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(activityViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(activityViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
