/*
 * Keeps two views of the money-ticket layout in step with a MoneyTicketActivityViewModel.
 * totalMoneyTextView shows the totalMoney LiveData as formatted text, and progressView is shown or
 * hidden from the isLoading LiveData. Setters and LiveData callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears the bits, then
 * recomputes only the outputs whose inputs are dirty; the masks 0x15 and 0x16 route each input bit
 * to the output it affects.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentMoneyTicketBindingImpl extends FragmentMoneyTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slots 3 to 16 are views found by id. Slots 0, 1 and 2 are the root, totalMoneyTextView
        // and progressView, which are found by binding tags instead, so the array size is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.backButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.moneyLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.winnerCardView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.winnerHeadRecyclerView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.moreImageView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.winnerButton, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.ticketImageView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.totalTicketButton, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.ctaButton, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.ctaTextView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.shineView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.shineView2, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.mainLottieView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoneyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for totalMoney (0) and isLoading (1). The casts follow the
        // parent's alphabetical parameter order, not slot order: progressView comes from slot 2
        // and totalMoneyTextView from slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // First bind: only the invalidateAll bit is set, and it passes both the 0x15 and the 0x16
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; 0x10 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Both declared variables are accepted. setViewModel sets no dirty bit, so passing
        // viewModel alone schedules no rebind.
        if (kr.pelnolia.moneypig.BR.activityViewModel == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel) variable);
        }
        else if (kr.pelnolia.moneypig.BR.viewModel == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16. A new model therefore refreshes the text and the
            // visibility and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.pelnolia.moneypig.BR.activityViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, and executeBindings never reads
        // mViewModel, so no view changes from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only a whole-value change (BR._all) counts. Bit 0x1 is in 0x15 but not in 0x16, so a new
        // total refreshes only the text.
        if (fieldId == kr.pelnolia.moneypig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsLoading, int fieldId) {
        // Bit 0x2 is in 0x16 but not in 0x15, so a loading change touches only progressView.
        if (fieldId == kr.pelnolia.moneypig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing under the lock means a change that arrives later sets new bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults remain for whichever branch is skipped. They are never applied, because
        // each view write below is guarded by the same mask as the branch that computes its value.
        int ActivityViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw = null;
        boolean activityViewModelTotalMoneyLiveDataGetValueInt1 = false;
        java.lang.Integer activityViewModelTotalMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        boolean safeUnboxActivityViewModelIsLoadingGetValue = false;
        java.lang.Boolean activityViewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsLoading = null;
        kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel activityViewModel = mActivityViewModel;

        // 0x17 is the union of all input bits. Example: a lone isLoading change gives 0x2, which
        // is nonzero against 0x16 but zero against 0x15, so only the visibility branch runs.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.totalMoney
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Points slot 0 at the current totalMoney, or clears the slot when the model is
                // null.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);


                // A null model or LiveData leaves the value null. safeUnbox then yields 0, so only
                // an exact -1 selects the loading string. Example: 2500 formats as 2,500 plus the
                // suffix under a comma-grouping default locale.
                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.totalMoney.getValue()
                    activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
                }


                // read activityViewModel.totalMoney.getValue() == -1
                activityViewModelTotalMoneyLiveDataGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue)) == (-1);

                // The 0x40 and 0x20 branch bits are written to the local copy only.
                if((dirtyFlags & 0x15L) != 0) {
                    if(activityViewModelTotalMoneyLiveDataGetValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (activityViewModel.totalMoney.getValue() == -1) ? @string/loading_total_money_text : String.format("%,d원",  activityViewModel.totalMoney.getValue())
                activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw = ((activityViewModelTotalMoneyLiveDataGetValueInt1) ? (totalMoneyTextView.getResources().getString(R.string.loading_total_money_text)) : (java.lang.String.format("%,d원", activityViewModelTotalMoneyGetValue)));
            }

            // Runs when isLoading, the model or invalidateAll is dirty.
            if((dirtyFlags & 0x16L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.isLoading
                    activityViewModelIsLoading = activityViewModel.isLoading();
                }
                // Slot 1 routes later isLoading changes to onChangeActivityViewModelIsLoading.
                updateLiveDataRegistration(1, activityViewModelIsLoading);


                // A missing model or value unboxes to false. That hides progressView with GONE, so
                // it takes no layout space.
                if (activityViewModelIsLoading != null) {
                    // read activityViewModel.isLoading.getValue()
                    activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue())
                    safeUnboxActivityViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(safeUnboxActivityViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue())) ? View.VISIBLE : View.GONE
                    ActivityViewModelIsLoadingViewVISIBLEViewGONE = ((safeUnboxActivityViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matched, so an output whose inputs did not
        // change is left untouched.
        if ((dirtyFlags & 0x16L) != 0) {

            this.progressView.setVisibility(ActivityViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyLiveDataGetValueResourcesGetStringStringActivityViewModelTotalMoneyLiveDataGetValueFormatStringRRadouw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activityViewModel.totalMoney
        0x2L: activityViewModel.isLoading
        0x4L: activityViewModel
        0x10L: invalidateAll
        0x20L: activityViewModel.totalMoney.getValue() != -1
        0x40L: activityViewModel.totalMoney.getValue() == -1
        0x80L: activityViewModel.isLoading.getValue() is false
        0x100L: activityViewModel.isLoading.getValue() is true
    */
}
