/*
 * Concrete binding for fragment_recommend_result that fills totalMoneyTextView from the activity
 * view model's total money LiveData. setActivityViewModel and LiveData changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * instance lock, moves the LiveData observer to the current source, and writes either a loading
 * message or the formatted amount. Only an unboxed value of exactly -1 selects the loading
 * message; every other value takes the formatting branch.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentRecommendResultBindingImpl extends FragmentRecommendResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id; slots 0 (root) and 1 (totalMoneyTextView) are absent and
        // are located by mapBindings through their tags.
        sViewsWithIds.put(AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(AppResources.id.moneyLayout, 3);
        sViewsWithIds.put(AppResources.id.historyCoinImageView, 4);
        sViewsWithIds.put(AppResources.id.imageLayout, 5);
        sViewsWithIds.put(AppResources.id.gloryImageView, 6);
        sViewsWithIds.put(AppResources.id.titleTextView, 7);
        sViewsWithIds.put(AppResources.id.messageTextView, 8);
        sViewsWithIds.put(AppResources.id.continueButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the total money LiveData; the casts must
        // agree with the slot numbers above, e.g. continueButton is put at 9 and read from
        // bindings[9], out of 10 slots.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Starts with the all-invalidated bit so the first pass sets the text even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone passes every 0x7 check in executeBindings.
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
        // Only variable id 1 is handled; the cast throws ClassCastException for another type, and
        // any other id returns false untouched.
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read getTotalMoney from the new model and re-register
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one slot registered in executeBindings, so its object is the total
                // money LiveData.
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Returning true signals a relevant change so the base class schedules a rebind; only bit
        // 0x1 is set because the model itself did not change.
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
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        int totalMoney = 0;
        java.lang.Boolean activityViewModelTotalMoneyInt0NegativeOne = null;
        java.lang.String stringFormatInActivityViewModelTotalMoneyString = null;
        java.lang.String activityViewModelTotalMoneyInt0NegativeOneTotalMoneyTextViewAndroidStringLoadingTotalMoneyTextStringFormatInActivityViewModelTotalMoneyString = null;
        boolean activityViewModelTotalMoneyInt0NegativeOne1 = false;
        java.lang.Integer javaLangIntegerValueOfActivityViewModelTotalMoney = null;

        // 0x7 covers total money (0x1), the model (0x2) and invalidateAll (0x4); any of them
        // recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.getTotalMoney()
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Runs even with null, which removes the observer from the previous LiveData after
                // a model swap.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);


                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.getTotalMoney().getValue()
                    javaLangIntegerValueOfActivityViewModelTotalMoney = activityViewModelTotalMoney.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.getTotalMoney().getValue())
                totalMoney = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerValueOfActivityViewModelTotalMoney);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.getTotalMoney().getValue())) == (-1)
                activityViewModelTotalMoneyInt0NegativeOne = ((totalMoney) == (-1));
            // safeUnbox turned a null value into 0, which is not -1. So only an explicit -1
            // selects the loading branch (0x10), and everything else sets 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(activityViewModelTotalMoneyInt0NegativeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Formatting happens only on the 0x8 branch, so -1 never reaches String.format. %,d adds
        // locale grouping, e.g. 1234567 becomes 1,234,567 in a comma-grouping locale, followed by
        // the fixed suffix.
        if ((dirtyFlags & 0x8L) != 0) {



                // read String.format("%,d원", activityViewModel.getTotalMoney().getValue())
                stringFormatInActivityViewModelTotalMoneyString = java.lang.String.format("%,d원", javaLangIntegerValueOfActivityViewModelTotalMoney);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The Boolean cannot be null here, because this block runs under the same mask as
                // the block that assigned it.
                activityViewModelTotalMoneyInt0NegativeOne1 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyInt0NegativeOne);
                // total money of -1 shows the loading text, otherwise the formatted amount
                activityViewModelTotalMoneyInt0NegativeOneTotalMoneyTextViewAndroidStringLoadingTotalMoneyTextStringFormatInActivityViewModelTotalMoneyString = ((activityViewModelTotalMoneyInt0NegativeOne1) ? (totalMoneyTextView.getResources().getString(AppResources.string.loading_total_money_text)) : (stringFormatInActivityViewModelTotalMoneyString));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every dirty pass; TextViewBindingAdapter.setText leaves the view alone
            // when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyInt0NegativeOneTotalMoneyTextViewAndroidStringLoadingTotalMoneyTextStringFormatInActivityViewModelTotalMoneyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activityViewModel.getTotalMoney()
        0x2L: activityViewModel
        0x4L: all invalidated
        0x8L / 0x10L: total money == -1 ? loading text : formatted amount
    */
}
