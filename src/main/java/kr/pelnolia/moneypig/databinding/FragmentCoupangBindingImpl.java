/*
 * Concrete binding for fragment_coupang that finds each view by id, stores the views in the base
 * fields, and keeps progressView's visibility in step with the view model's isLoading LiveData.
 * Changes are recorded as bits in mDirtyFlags under the instance lock: 0x1 when the isLoading
 * value changes, 0x2 for a new view model, and 0x4 for a full invalidate. setViewModel and
 * invalidateAll then request a rebind. executeBindings later takes the flags, clears them,
 * re-subscribes to isLoading and applies VISIBLE or GONE. onFieldChange is how the observed
 * LiveData reports its changes.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCoupangBindingImpl extends FragmentCoupangBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here; the constructor reads them as the root layout and progressView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.enableLayout, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.rewardButton, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.disableLayout, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.disableButton, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.disableButtonTextView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pigImageView, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.titleTextView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.bodyTextView, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.infoLayout, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.infoDot1, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info1TextView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.infoDot2, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info2TextView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoupangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCoupangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which executeBindings uses for
        // the isLoading LiveData. Each cast index must match the view's slot in sViewsWithIds; for
        // example, bodyTextView is slot 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping has read them, for both views that are located without an
        // entry in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass applies an initial visibility to progressView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 still falls inside the 0x7 mask, so the next pass
                // recomputes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the property id that setViewModel passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable is not handled here.
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData registered in executeBindings, is observed;
        // any other id is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A true return tells ViewDataBinding to schedule a rebind after bit 0x1 has been
        // recorded.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // The 0x7 mask covers all three bits, so a new model, a value change or a full invalidate
        // each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Switches observation in slot 0 to the current LiveData, or drops it when none is
                // available. As a result, a replaced view model no longer drives this view.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no view model, or a LiveData holding no value, the value stays null and
                // safeUnbox turns it into false. For example, getValue() returning null gives
                // false, then View.GONE, and progressView is hidden.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view is touched only when one of the three bits was set in the snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
