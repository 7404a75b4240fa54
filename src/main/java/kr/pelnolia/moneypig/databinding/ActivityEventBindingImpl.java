/*
 * Drives the progress view's visibility from the view model's isLoading LiveData: VISIBLE when the
 * value is true, GONE when it is false, null or missing. setViewModel sets dirty bit 0x2 and
 * requests a rebind. executeBindings then reads isLoading, registers it as observed field 0 and
 * applies the visibility. Later LiveData changes arrive through onFieldChange, which sets bit 0x1
 * so that the next pass rereads the value. invalidateAll uses bit 0x4.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.BR;
import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, 2 is the fragment container and 3 is the ad container; the progress view
     * fills slot 1 through tag lookup, which is why it is missing here and why its tag is cleared
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
        sViewsWithIds.put(R.id.adViewContainer, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isLoading LiveData, watched at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // progressView carries a binding expression, so its lookup tag is cleared just like the
        // root's.
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation recomputes the visibility
                // even when no view model is set.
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
        // 2 is the viewModel id, the same value notified in setViewModel; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((EventActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x1, so that it is not lost before the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property (id 2) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0, the isLoading LiveData registered in executeBindings, is handled; any
        // other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // The LiveData change arrives as BR._all; setting 0x1 and returning true marks the
        // visibility for recomputation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The defaults are null, false and 0, so a null view model leaves isLoading false and the
        // view GONE.
        long dirtyFlags = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = null;
        int progressViewViewVISIBLEProgressViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        kr.pelnolia.moneypig.ui.event.EventActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers bit 0x1 (isLoading changed), bit 0x2 (view model replaced) and bit 0x4
        // (invalidateAll); any of them triggers a full reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves observed field 0 to the current view model's LiveData, so a replaced view
                // model's LiveData no longer drives this view.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                progressViewViewVISIBLEProgressViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // setVisibility runs only on passes where one of the three input bits was dirty.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(progressViewViewVISIBLEProgressViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
