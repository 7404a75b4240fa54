/*
 * Connects a fragment layout's views to a CashDrawActivityViewModel so that one text view shows
 * the model's navigation title. The static table maps layout view ids to slots in a 21-entry array
 * filled by mapBindings. The constructor hands those slots to the superclass as typed view
 * references and keeps slots 0 and 1 for itself. Setting the model, or a change in its title
 * LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, re-observes the title LiveData and writes its current value
 * to the text view.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNaverPayBindingImpl extends FragmentNaverPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 20 are keyed by view id, and slots 0 and 1, which the constructor keeps,
        // have no entry here. Each slot number must match the index the constructor casts, or the
        // wrong view reaches the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.scrollView, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phoneEditText, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phoneLine, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phoneErrorTextView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phoneCheckEditText, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phonecheckLine, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.phoneCheckErrorTextView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.notExchangeDayLayout, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info0CheckBox, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info0Button, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info1CheckBox, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info2CheckBox, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.info3CheckBox, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.couponImageView, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.contentTextView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeButton, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.progressLayout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentNaverPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one more than the highest slot (20) in sViewsWithIds, so a view
        // given slot 21 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNaverPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange. The view arguments are not in slot
        // order, so each cast must agree with the view type declared for that id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and title views are cleared once the views are taken from the
        // array, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets flag 2, so the first executeBindings runs the title branch even before any
        // model is set and writes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with just 0x4.
                // Any bit in 0x7 is enough to make executeBindings refresh the title.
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
        // 1 is the variable id of activityViewModel
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Flag 1 marks that the model itself changed, so executeBindings must read a possibly
            // different navigationTitle LiveData and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData registered in executeBindings. Other ids are
                // ignored and report no change.
                return onChangeActivityViewModelNavigationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelNavigationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelNavigationTitle, int fieldId) {
        // 0 means all fields changed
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
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // rest of this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelNavigationTitleGetValue = null;
        kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelNavigationTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.navigationTitle
                    activityViewModelNavigationTitle = activityViewModel.getNavigationTitle();
                }
                // This is called even when the model or its LiveData is null, in which case slot 0
                // drops any earlier observer, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, activityViewModelNavigationTitle);


                if (activityViewModelNavigationTitle != null) {
                    // read activityViewModel.navigationTitle.getValue()
                    activityViewModelNavigationTitleGetValue = activityViewModelNavigationTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on the same mask as the read above. With a null model or an unset
            // LiveData, the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityViewModelNavigationTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.navigationTitle
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
