/*
 * Binds SettingNameFragmentViewModel to fragment_setting_name. The only expression shows
 * progressView while the model's isLoading LiveData holds true and hides it otherwise.
 * setViewModel and LiveData changes set dirty bits, and requestRebind schedules executeBindings.
 * executeBindings takes the bits and clears them under the lock, reads isLoading again, registers
 * that LiveData in observed slot 0, and applies the visibility. progressView sits at slot 1 of the
 * view array without an entry in the id table.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingNameBindingImpl extends FragmentSettingNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is progressView, which has no id
        // entry here.
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.backButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.completeButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.titleTextView, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nicknameEditText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Its single slot, index 0, holds the isLoading
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // progressView was reached through its tag during mapping, so that tag is cleared just
        // like the root's.
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Since 0x4 & 0x7 is nonzero, the next
                // executeBindings recomputes visibility even before any model is set.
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
            // A value of another type passed with id 2 makes this cast throw ClassCastException.
            setViewModel((kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, 0x1 from a LiveData change
            // merges into 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings so the view
        // reflects the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the index used in
                // updateLiveDataRegistration.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 makes the next executeBindings read the new value. Returning
                    // true reports that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int progressViewVISIBLEViewGONE = 0;
        kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel viewModel = mViewModel;

        // 0x7 covers isLoading (0x1), viewModel (0x2) and invalidate-all (0x4). Right after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration runs on every dirty pass, so observation moves to the current
                // model's LiveData. It receives null when there is no model.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is written only when a relevant bit was dirty, so unrelated rebinds
            // leave the view alone.
            this.progressView.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
