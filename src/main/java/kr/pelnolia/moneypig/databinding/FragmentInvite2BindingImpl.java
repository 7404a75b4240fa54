/*
 * Binds the invite layout to an Invite2FragmentViewModel and keeps progressView's visibility in
 * step with the model's isLoading LiveData. The constructor unpacks a five-slot bindings array
 * into the superclass fields and marks everything dirty. setViewModel, the isLoading change
 * callback and invalidateAll each set bits in mDirtyFlags under synchronized(this).
 * executeBindings reads and clears those bits, re-registers the observer and sets progressView to
 * VISIBLE or GONE.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInvite2BindingImpl extends FragmentInvite2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids slots 2 to 4. Slot 0 is the root, and slot 1, progressView, carries a
        // binding expression, so mapBindings finds it by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.inviteRecyclerView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns five entries, one for each slot from 0 to 4, which the private
     * constructor unpacks.
     */
    public FragmentInvite2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: isLoading in slot 0 is the only observed LiveData. The casts
     * must use the same slot numbers as the static id map.
     */
    private FragmentInvite2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find progressView, now that the reference is
        // held directly.
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the full-refresh bit. 0x4 is within the 0x7 mask in
     * executeBindings, so the next pass recomputes the visibility.
     */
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

    /**
     * Accepts only variable id 2, which it passes to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass rereads isLoading from the new model and re-registers its
     * observer, and reports the property change before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so every other localFieldId returns false and triggers
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. It sets bit 0x1 and returns true so a rebind
     * follows.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change marked during the pass stays
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingJavaLangObjectNullGetBooleanValueViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingJavaLangObjectNullGetBooleanValue = false;
        kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel viewModel = mViewModel;

        // 0x7 combines all three inputs: 0x1 for an isLoading change, 0x2 for a new view model and
        // 0x4 for a full refresh. Any one of them reruns the whole computation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes the current isLoading LiveData in slot 0, replacing whatever that slot
                // observed before. A later change then reaches onChangeViewModelIsLoading.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no view model, or no value yet, safeUnbox turns the missing Boolean into
                // false, and the progress view ends up GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingJavaLangObjectNull = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingJavaLangObjectNullGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingJavaLangObjectNullGetBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingJavaLangObjectNullGetBooleanValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNullGetBooleanValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the computation, so the setter runs only when isLoading, the view
        // model or a full refresh marked the flags.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(viewModelIsLoadingJavaLangObjectNullGetBooleanValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
