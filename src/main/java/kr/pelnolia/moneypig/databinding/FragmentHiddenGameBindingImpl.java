/*
 * Shows the hidden-game layout's ad-loading button only while the view model reports that an ad is
 * loading. View references are resolved once at construction, while later state flows through
 * mDirtyFlags. Setting the view model or a change in the observed LiveData sets a bit and
 * schedules a rebind. executeBindings then consumes the bits and writes one visibility value.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.AppResources;

public class FragmentHiddenGameBindingImpl extends FragmentHiddenGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 13 are found by id. Slot 0 is the root and slot 1 is the tagged ad-loading
        // button, so the array passed to mapBindings needs 14 entries.
        sViewsWithIds.put(AppResources.id.closeButton, 2);
        sViewsWithIds.put(AppResources.id.containerLayout, 3);
        sViewsWithIds.put(AppResources.id.reward15ImageView, 4);
        sViewsWithIds.put(AppResources.id.reward10ImageView, 5);
        sViewsWithIds.put(AppResources.id.reward5ImageView, 6);
        sViewsWithIds.put(AppResources.id.reward1ImageView, 7);
        sViewsWithIds.put(AppResources.id.reward2ImageView, 8);
        sViewsWithIds.put(AppResources.id.confettiLottieView, 9);
        sViewsWithIds.put(AppResources.id.titleTextView, 10);
        sViewsWithIds.put(AppResources.id.bodyTextView, 11);
        sViewsWithIds.put(AppResources.id.nextButton, 12);
        sViewsWithIds.put(AppResources.id.nextButtonTextView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHiddenGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHiddenGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's declared order: for example, slot 1 goes to
        // adLoadingButton, slot 11 to bodyTextView and slot 9 to confettiLottieView. The 1
        // reserves one observed field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The tag used for slot lookup is no longer needed once the view is in the array.
        this.adLoadingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full pass; until that pass runs, the button keeps
        // its layout-defined visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for "everything", and any bit in 0x7 makes executeBindings
                // recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the activityViewModel variable
        if (1 == variableId) {
            // The id must match the one used in notifyPropertyChanged below; another value type
            // throws ClassCastException.
            setActivityViewModel((kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs property-change listeners; the actual view update waits
        // for the scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the isHiddenAdLoading LiveData registered during
                // executeBindings.
                return onChangeActivityViewModelIsHiddenAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsHiddenAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsHiddenAdLoading, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A field id of 0 marks the whole value as changed, and true asks for a
                    // rebind.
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
            // A change that arrives after this point sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adLoading = false;
        java.lang.Boolean activityViewModelIsHiddenAdLoadingGetValue = null;
        int adLoadingViewVISIBLEVIEWGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsHiddenAdLoading = null;
        kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel activityViewModel = mActivityViewModel;

        // Any of the three tracked bits means the LiveData object or its value may differ.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.isHiddenAdLoading
                    activityViewModelIsHiddenAdLoading = activityViewModel.isHiddenAdLoading();
                }
                // Moves the observer onto the current LiveData, or removes it when the view model
                // or its LiveData is null.
                updateLiveDataRegistration(0, activityViewModelIsHiddenAdLoading);


                if (activityViewModelIsHiddenAdLoading != null) {
                    // read activityViewModel.isHiddenAdLoading.getValue()
                    activityViewModelIsHiddenAdLoadingGetValue = activityViewModelIsHiddenAdLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isHiddenAdLoading.getValue())
                    adLoading = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsHiddenAdLoadingGetValue);
                    // A false from safeUnbox covers both a false value and a missing one.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(adLoading) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isHiddenAdLoading.getValue()) ? View.VISIBLE : View.GONE
                    adLoadingViewVISIBLEVIEWGONE = ((adLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a value of false or null sets View.GONE, so the button takes no space;
            // a value of true sets View.VISIBLE.
            this.adLoadingButton.setVisibility(adLoadingViewVISIBLEVIEWGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.isHiddenAdLoading
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isHiddenAdLoading.getValue()) ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isHiddenAdLoading.getValue()) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
