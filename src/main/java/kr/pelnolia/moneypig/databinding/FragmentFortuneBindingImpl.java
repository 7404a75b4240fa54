/*
 * Binds the fortune screen to a FortuneFragmentViewModel. The only model-driven output is
 * fortuneAdLoadingButton's visibility, which is VISIBLE while the model's fortune-ad-loading
 * LiveData holds true and GONE otherwise. The constructor maps 34 view slots and passes them to
 * FragmentFortuneBinding. setViewModel, invalidateAll and the LiveData callback in onFieldChange
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites the visibility whenever any bit was set. Bit 0x1 is the
 * LiveData, 0x2 a new view model and 0x4 a full invalidation.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentFortuneBindingImpl extends FragmentFortuneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 33 are views found by id. Slots 0 and 1 are absent because they are the root and
     * fortuneAdLoadingButton, whose tags the constructor clears after lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.backButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.scrollView, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.inputLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nameTitleTextView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nameEditText, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nameLine, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.maleButton, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.maleTextView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.femaleButton, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.femaleTextView, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.birthTitleTextView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.birthEditText, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.birthLine, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.fortuneButton, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adCardView, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.loadingImageView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adViewContainer, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.imageLayout, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.fortuneLayout, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.fortuneImageView, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.fortuneTitleTextView, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.fortuneTextView, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.blankLayout, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.lottoLayout, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.textLayout, 27);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.lottoImageView, 28);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.lottoNumberRecyclerView, 29);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.noticeTextView, 30);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.verticalLineLayout, 31);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.shareButton, 32);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.progressLayout, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFortuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 34 entries so that the highest slot, 33, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single LiveData slot, 0. Argument order must follow the parent
        // constructor, so bindings[1] lands in fortuneAdLoadingButton, the eleventh view
        // parameter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // The two tagged views, the button and the root, have their tags reset to null once
        // mapped.
        this.fortuneAdLoadingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even without a model: a null model leaves the flag null, safeUnbox
        // gives false, and the button starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment that replaces the all-ones initial value; 0x4 alone is
                // enough because executeBindings tests every input bit with the single mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel ViewModel) {
        // The model is stored before its bit is raised, so the pass triggered by requestRebind
        // reads it. Passing null is allowed; the next pass then registers null in slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other localFieldId returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFortuneAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFortuneAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFortuneAdLoading, int fieldId) {
        // Only fieldId 0 marks the LiveData bit; other field ids are ignored.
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
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a
            // new bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFortuneAdLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFortuneAdLoading = null;
        java.lang.Boolean viewModelIsFortuneAdLoadingBoolean = null;
        boolean viewModelIsFortuneAdLoading1 = false;
        kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel viewModel = mViewModel;

        // 0x7 covers the LiveData change, a new model and a full invalidation, so any of them
        // re-reads the flag. The inner checks repeat the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFortuneAdLoading
                        viewModelIsFortuneAdLoading = viewModel.isFortuneAdLoading();
                    }
                    // Registration runs even when the LiveData is null, so a replaced or cleared
                    // model stops feeding slot 0.
                    updateLiveDataRegistration(0, viewModelIsFortuneAdLoading);


                    if (viewModelIsFortuneAdLoading != null) {
                        // read viewModel.isFortuneAdLoading.getValue()
                        viewModelIsFortuneAdLoadingBoolean = viewModelIsFortuneAdLoading.getValue();
                    }


                // A null Boolean unboxes to false, so a missing model or an unset value counts as
                // not loading.
                viewModelIsFortuneAdLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFortuneAdLoadingBoolean);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsFortuneAdLoading1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // For example, true gives VISIBLE; false or null gives GONE, which removes the
                // button from the layout instead of only hiding it.
                viewModelIsFortuneAdLoadingViewVISIBLEViewGONE = ((viewModelIsFortuneAdLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the single view write in this binding, reached under the same mask that
            // computed its value.
            this.fortuneAdLoadingButton.setVisibility(viewModelIsFortuneAdLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
