/*
 * Connects the benefit home screen's views to a binding object and keeps one text view showing the
 * view model's total money. The constructor finds every view in the inflated tree by slot number
 * and hands them to the base class. It then calls invalidateAll, which schedules the first
 * executeBindings pass. After that, setActivityViewModel and changes to the observed totalMoney
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData observer and writes either a loading string
 * or the formatted amount.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.AppResources;

public class FragmentBenefitHomeBindingImpl extends FragmentBenefitHomeBinding {

    /**
     * Null tells mapBindings that no included layouts need binding objects of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are reached by their tags rather than by id. The highest slot, 32, is
        // why mapBindings is asked for 33 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(AppResources.id.titleTextView, 3);
        sViewsWithIds.put(AppResources.id.moneyLayout, 4);
        sViewsWithIds.put(AppResources.id.loadingImageView, 5);
        sViewsWithIds.put(AppResources.id.adViewContainer, 6);
        sViewsWithIds.put(AppResources.id.exchangeButton, 7);
        sViewsWithIds.put(AppResources.id.exchangeCardView, 8);
        sViewsWithIds.put(AppResources.id.exchangeImageView, 9);
        sViewsWithIds.put(AppResources.id.exchangeTitleTextView, 10);
        sViewsWithIds.put(AppResources.id.exchangeBodyTextView, 11);
        sViewsWithIds.put(AppResources.id.coupangButton, 12);
        sViewsWithIds.put(AppResources.id.coupangCardView, 13);
        sViewsWithIds.put(AppResources.id.coupangImageView, 14);
        sViewsWithIds.put(AppResources.id.coupangTitleTextView, 15);
        sViewsWithIds.put(AppResources.id.coupangBodyTextView, 16);
        sViewsWithIds.put(AppResources.id.moneyTicketButton, 17);
        sViewsWithIds.put(AppResources.id.moneyTicketCardView, 18);
        sViewsWithIds.put(AppResources.id.moneyTicketImageView, 19);
        sViewsWithIds.put(AppResources.id.moneyTicketTitleTextView, 20);
        sViewsWithIds.put(AppResources.id.moneyTicketBodyTextView, 21);
        sViewsWithIds.put(AppResources.id.fortuneButton, 22);
        sViewsWithIds.put(AppResources.id.fortuneCardView, 23);
        sViewsWithIds.put(AppResources.id.fortuneImageView, 24);
        sViewsWithIds.put(AppResources.id.fortuneTitleTextView, 25);
        sViewsWithIds.put(AppResources.id.fortuneBodyTextView, 26);
        sViewsWithIds.put(AppResources.id.inviteButton, 27);
        sViewsWithIds.put(AppResources.id.inviteCardView, 28);
        sViewsWithIds.put(AppResources.id.inviteImageView, 29);
        sViewsWithIds.put(AppResources.id.inviteTitleTextView, 30);
        sViewsWithIds.put(AppResources.id.inviteBodyTextView, 31);
        sViewsWithIds.put(AppResources.id.adViewBannerContainer, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBenefitHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the whole view tree once and fills a 33-element array indexed by the
        // slot numbers from sViewsWithIds and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which is used for the totalMoney
        // LiveData. The array entries are cast and passed in the base constructor's parameter
        // order, not in slot order. A slot paired with the wrong parameter either fails the cast
        // or wires the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on totalMoneyTextView were only needed to locate them during
        // mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.totalMoneyTextView.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a full first pass so the text is set even before any view model is supplied.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, because 0x4 already falls inside the 0x7 mask that
     * makes executeBindings recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, whether from invalidation, a new view model or a
     * LiveData change, until executeBindings clears them.
     */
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
     * Variable id 1 is the activityViewModel variable, the same id passed to
     * notifyPropertyChanged. Any other id returns false, so the caller learns that this layout has
     * no such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then reads no LiveData and unregisters the old one. Flag 0x2
     * marks the view model as changed, and the property notification lets outside observers of
     * this binding react.
     */
    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only local field 0, the totalMoney LiveData registered in executeBindings, is observed. A
     * change from any other slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Setting 0x1 and returning true makes the
     * caller schedule a rebind.
     */
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A change that arrives while views are
     * being updated then sets fresh bits for the next pass instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        kr.pelnolia.moneypig.MainActivityViewModel activityViewModel = mActivityViewModel;
        java.lang.String stringFormatResourcesGetStringLoad = null;
        java.lang.Integer activityViewModelTotalMoneyGetValue = null;
        java.lang.String activityViewModelTotalMoneyInt = null;

        // Mask 0x7 covers all three inputs (LiveData, view model, invalidate), so any of them
        // recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.totalMoney
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Replaces the observer in slot 0 on every pass. A new view model therefore moves
                // observation to its LiveData, and a null removes the old registration.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);


                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.totalMoney.getValue()
                    activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue()) == -1
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue) == -1;
            // Bits 0x10 and 0x8 exist only in this local copy and record which branch of the -1
            // test was taken. A null value unboxes to 0, so it takes the 0x8 branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Formatting runs only on the 0x8 branch, so it is skipped while the loading text is
        // shown. For example, 1234567 becomes "1,234,567" plus the fixed suffix when the default
        // locale groups digits with commas.
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.format("%,d원", activityViewModel.totalMoney.getValue())
                activityViewModelTotalMoneyInt = java.lang.String.format("%,d원", activityViewModelTotalMoneyGetValue);
        }
        // -1 selects the loading_total_money_text resource from the text view's resources. Any
        // other value selects the formatted string built above.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(activityViewModel.totalMoney.getValue()) == -1 ? loading_total_money_text : String.format("%,d원", activityViewModel.totalMoney.getValue())
                stringFormatResourcesGetStringLoad = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney) ? (totalMoneyTextView.getResources().getString(AppResources.string.loading_total_money_text)) : (activityViewModelTotalMoneyInt));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any input changed, even if the resulting string is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, stringFormatResourcesGetStringLoad);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.totalMoney
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): activityViewModel.totalMoney.getValue() == -1 ? loading_total_money_text : String.format("%,d원", activityViewModel.totalMoney.getValue()) // false binding
        flag 4 (0x10L): activityViewModel.totalMoney.getValue() == -1 ? loading_total_money_text : String.format("%,d원", activityViewModel.totalMoney.getValue()) // true binding
    flag mapping end*/
}
