/*
 * Concrete binding for fragment_recommend that finds the views once and then keeps progressView's
 * visibility in step with the view model's isLoading LiveData. A change can come through
 * setViewModel or through the observed LiveData; either one sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later reads and clears those bits, re-registers the LiveData observer
 * and applies VISIBLE or GONE. The dirty bits are the only state shared between callers and the
 * binding pass, and every access to them is guarded by the instance lock.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 (root) and 1 (progressView) are
        // absent, so mapBindings has to locate those views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.cloud1, 2);
        sViewsWithIds.put(AppResources.id.cloud2, 3);
        sViewsWithIds.put(AppResources.id.actionBarLayout, 4);
        sViewsWithIds.put(AppResources.id.titleTextView, 5);
        sViewsWithIds.put(AppResources.id.messageTextView, 6);
        sViewsWithIds.put(AppResources.id.recommendEditText, 7);
        sViewsWithIds.put(AppResources.id.lineView, 8);
        sViewsWithIds.put(AppResources.id.errorTextView, 9);
        sViewsWithIds.put(AppResources.id.completeButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings fills with the isLoading
        // LiveData. Each cast must match the slot number in sViewsWithIds, e.g. titleTextView is
        // put at 5 and read from bindings[5], out of 11 slots numbered 0 to 10.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression, so progressView gets a visibility
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already passes the 0x7 mask in
                // executeBindings, so older bits add nothing.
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
        // Only variable id 2 is handled; a value of the wrong type throws ClassCastException at
        // the cast, while any other id is ignored and reported with false.
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one slot registered in executeBindings, so its object is the
                // isLoading LiveData.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A true result reports a relevant change so the base class schedules a rebind; only 0x1
        // is set because the model itself did not change.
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
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        // Mask 0x7 covers isLoading (0x1), the model (0x2) and invalidateAll (0x4); any one of
        // them reruns the whole visibility computation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Runs even with null, which drops the observer from the previous LiveData, so
                // after a model swap the old one no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox has already turned null into false, so a missing model, a null
                // LiveData or an unset value all end in GONE; e.g. isLoading holding true sets
                // 0x10 and VISIBLE is chosen.
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isLoading()
        0x2L: viewModel
        0x4L: all invalidated
        0x8L / 0x10L: viewModelIsLoading ? View.VISIBLE : View.GONE
    */
}
