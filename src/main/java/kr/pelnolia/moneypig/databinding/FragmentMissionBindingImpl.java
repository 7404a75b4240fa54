/*
 * Binds the mission layout to a MainActivityViewModel, keeping totalMoneyTextView in step with the
 * model's totalMoney LiveData. The constructor collects the layout's views into an array through
 * mapBindings, hands them to the parent constructor in that constructor's parameter order, then
 * calls invalidateAll so the first pass binds everything. setActivityViewModel and the LiveData
 * callback only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and recomputes the text.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentMissionBindingImpl extends FragmentMissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and totalMoneyTextView are found by their binding tags instead of by id, so the
        // highest slot, 12, fixes the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.titleTextView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.moneyLayout, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adjoeButton, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adjoeImageView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.zenvitecButton, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.zenvitecImageView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.gmoButton, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.gmoImageView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adViewContainer, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.coinLottieView, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: one more than the largest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the totalMoney LiveData
        // registered in executeBindings. Each cast must match the slot chosen in sViewsWithIds, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (kr.pelnolia.moneypig.util.RainbowBorderCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the two tag-found views before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value. 0x4 alone is
                // enough because every branch in executeBindings tests the 0x7 mask.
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
        // Only activityViewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (kr.pelnolia.moneypig.BR.activityViewModel == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. executeBindings then fetches the new model's
            // totalMoney and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.pelnolia.moneypig.BR.activityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the 1 given to the parent
                // constructor; other slots report no change.
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == kr.pelnolia.moneypig.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a change that arrives during the rest
            // of this method sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw = null;
        kr.pelnolia.moneypig.MainActivityViewModel activityViewModel = mActivityViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
            java.lang.Integer activityViewModelTotalMoneyGetValue = null;

                if (activityViewModel != null) {
                    // read activityViewModel.totalMoney
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Re-registering on every pass moves the slot-0 observer to the current LiveData.
                // When the model is null, the slot is cleared.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);


                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.totalMoney.getValue()
                    activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
                }


                // read activityViewModel.totalMoney.getValue() == -1
                boolean activityViewModelTotalMoneyLiveDataGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue)) == (-1);

                // The 0x8 and 0x10 branch bits are written to the local copy only; mDirtyFlags is
                // not touched here.
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelTotalMoneyLiveDataGetValueInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (activityViewModel.totalMoney.getValue() == -1) ? @string/loading_total_money_text : String.format("%,d원",  activityViewModel.totalMoney.getValue())
                activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw = ((activityViewModelTotalMoneyLiveDataGetValueInt1) ? (totalMoneyTextView.getResources().getString(R.string.loading_total_money_text)) : (java.lang.String.format("%,d원", activityViewModelTotalMoneyGetValue)));
        }
        // Skipped when no input bit is set. Example: a total of 12345 becomes 12,345 plus the
        // suffix under a comma-grouping default locale, and -1 shows
        // R.string.loading_total_money_text. A null model or value unboxes to 0, so it takes the
        // formatting branch with a null Integer.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activityViewModel.totalMoney
        0x2L: activityViewModel
        0x4L: invalidateAll
        0x8L: activityViewModel.totalMoney.getValue() != -1
        0x10L: activityViewModel.totalMoney.getValue() == -1
    */
}
