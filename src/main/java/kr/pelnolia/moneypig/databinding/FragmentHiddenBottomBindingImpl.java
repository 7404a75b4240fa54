/*
 * Keeps one ad-loading button on the hidden-bottom fragment layout shown only while the view
 * model's isHiddenAdLoading LiveData holds true. The constructor collects the layout's views into
 * an array, passes them to the superclass and marks everything dirty. setActivityViewModel and
 * LiveData changes each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads and re-registers the LiveData, and applies
 * the button's visibility.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.AppResources;

public class FragmentHiddenBottomBindingImpl extends FragmentHiddenBottomBinding  {

    /**
     * There are no nested included layouts, so mapBindings has nothing inside this one to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is the
     * view carrying a binding expression, which is found by its tag, so neither slot appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.dummyCardView, 2);
        sViewsWithIds.put(AppResources.id.contentLayout, 3);
        sViewsWithIds.put(AppResources.id.titleTextView, 4);
        sViewsWithIds.put(AppResources.id.statusLayout, 5);
        sViewsWithIds.put(AppResources.id.statusCardView1, 6);
        sViewsWithIds.put(AppResources.id.statusLockImageView1, 7);
        sViewsWithIds.put(AppResources.id.statusPigImageView1, 8);
        sViewsWithIds.put(AppResources.id.statusCardView2, 9);
        sViewsWithIds.put(AppResources.id.statusLockImageView2, 10);
        sViewsWithIds.put(AppResources.id.statusPigImageView2, 11);
        sViewsWithIds.put(AppResources.id.statusCardView3, 12);
        sViewsWithIds.put(AppResources.id.statusLockImageView3, 13);
        sViewsWithIds.put(AppResources.id.statusPigImageView3, 14);
        sViewsWithIds.put(AppResources.id.bodyTextView, 15);
        sViewsWithIds.put(AppResources.id.nextButton, 16);
        sViewsWithIds.put(AppResources.id.closeButton, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHiddenBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must exceed the highest slot in sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHiddenBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, used by the single LiveData registration.
        // Each cast must match the superclass parameter order and the view's real type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to find this view while mapping slots.
        this.adLoadingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Forces a first pass so the button's visibility reflects the view model from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings treats any bit in 0x7 as a
                // reason to recompute everything.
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
        // An unknown id returns false, so a generic caller can tell the variable was not taken.
        boolean variableSet = true;
        // 1 is the id of the activityViewModel variable
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel ActivityViewModel) {
        // The field is written before the flag, so the rebind below always sees the new view
        // model. A null value is allowed and later hides the button.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it inline, so several changes made together
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers for isHiddenAdLoading.
                return onChangeActivityViewModelIsHiddenAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsHiddenAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsHiddenAdLoading, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the framework request a rebind for this LiveData bit.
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
            // The snapshot and the clear happen in one locked step. A change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adLoading = false;
        java.lang.Boolean activityViewModelIsHiddenAdLoadingGetValue = null;
        int adLoadingViewVISIBLEVIEWGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsHiddenAdLoading = null;
        // The view model is read once into a local, so the whole pass uses one instance.
        kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel activityViewModel = mActivityViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.isHiddenAdLoading
                    activityViewModelIsHiddenAdLoading = activityViewModel.isHiddenAdLoading();
                }
                // Re-registering slot 0 on every pass drops the observer on the old LiveData when
                // the view model has changed. With null, this only unregisters.
                updateLiveDataRegistration(0, activityViewModelIsHiddenAdLoading);


                if (activityViewModelIsHiddenAdLoading != null) {
                    // read activityViewModel.isHiddenAdLoading.getValue()
                    activityViewModelIsHiddenAdLoadingGetValue = activityViewModelIsHiddenAdLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isHiddenAdLoading.getValue())
                    adLoading = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsHiddenAdLoadingGetValue);
                    // safeUnbox turns a null Boolean into false. So a missing view model, a null
                    // LiveData or an unset value all count as not loading.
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

            // For example, a value of true gives View.VISIBLE (0), while false or null gives
            // View.GONE (8), which also removes the button from the layout.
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
