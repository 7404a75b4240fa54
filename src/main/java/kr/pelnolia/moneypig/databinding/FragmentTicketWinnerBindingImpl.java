/*
 * Connects the ticket winner layout to one activity view model: its totalMoney LiveData sets the
 * text of totalMoneyTextView and its isLoading LiveData sets progressView's visibility. Setters
 * and LiveData callbacks only mark bits in mDirtyFlags and request a rebind; executeBindings takes
 * the bits, recomputes the affected group, re-registers the observed LiveData and writes the
 * views. Because both LiveData come from the same view model, replacing it refreshes both groups.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketWinnerBindingImpl extends FragmentTicketWinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views needed only by id take slots 3 to 6; slots 0 to 2 (root, text view, progress view)
        // are found through layout tags because they carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    //     0x1L: activityViewModel.totalMoney
    //     0x2L: activityViewModel.isLoading
    //     0x4L: activityViewModel
    //     0x8L: invalidate all
    //     0x10L: total money shown as formatted amount
    //     0x20L: total money shown as loading text
    //     0x40L: progress view gone
    //     0x80L: progress view visible
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTicketWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for totalMoney and 1 for isLoading. The casts must follow the
        // parent constructor's parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the bound views.
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both views show values from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is needed, since it lies in both group masks 0xd
                // and 0xe.
                mDirtyFlags = 0x8L;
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
        // 1: activityViewModel
        if (1 == variableId) {
            // Only variable id 1 is accepted; other ids return false and change nothing.
            setActivityViewModel((kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel) variable);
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
            // Bit 0x4 is in both 0xd and 0xe, so the next bind re-reads totalMoney and isLoading
            // from the new view model and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is totalMoney and slot 1 is isLoading, as registered in executeBindings;
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Field id 0 signals a new value; bit 0x1 reruns only the money group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsLoading, int fieldId) {
        // Bit 0x2 reruns only the loading group.
        if (fieldId == 0) {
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
            // Reads and clears the flags together under the lock, so changes arriving during the
            // bind set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue = 0;
        java.lang.Integer activityViewModelTotalMoneyGetValue = null;
        int activityViewModelIsLoadingViewVISIBLEViewGONE = 0;
        kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel activityViewModel = mActivityViewModel;
        java.lang.Boolean activityViewModelIsLoadingGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingGetValue = false;
        java.lang.String stringFormatTotalMoneyD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsLoading = null;
        java.lang.String totalMoneyTextViewStringValue = null;

        // 0xf covers every input bit; the inner masks split it into the money group 0xd (0x1, 0x4,
        // 0x8) and the loading group 0xe (0x2, 0x4, 0x8).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.totalMoney
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Runs even with a null LiveData, so observation of an old view model's totalMoney
                // stops.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);

                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.totalMoney.getValue()
                    activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue()) == -1
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne = (androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue) == (-1);
                // -1 marks a loading total and sets 0x20 for the loading text; any other value
                // sets 0x10 so the amount is formatted. These bits live only in the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.isLoading
                    activityViewModelIsLoading = activityViewModel.isLoading();
                }
                // Keeps slot 1 on the current isLoading LiveData, or clears it when there is none.
                updateLiveDataRegistration(1, activityViewModelIsLoading);

                if (activityViewModelIsLoading != null) {
                    // read activityViewModel.isLoading.getValue()
                    activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
                // A null or missing isLoading unboxes to false, setting 0x40 and hiding the
                // progress view; true sets 0x80 and shows it.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                activityViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Formats only on the amount branch; for example 1500 becomes 1,500 (grouping per default
        // locale) plus the fixed suffix.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @{String.format('%,d원', activityViewModel.totalMoney.getValue())}
            stringFormatTotalMoneyD = java.lang.String.format("%,d\uc6d0", activityViewModelTotalMoneyGetValue);
        }
        // For -1 the loading string resource is used and the unformatted string, still null, is
        // ignored.
        if((dirtyFlags & 0xdL) != 0) {
            // read activityViewModel.totalMoney.getValue() == -1 ? totalMoneyTextView.getResources().getString(R.string.loading_total_money_text) : @{String.format('%,d원', activityViewModel.totalMoney.getValue())}
            totalMoneyTextViewStringValue = androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne ? totalMoneyTextView.getResources().getString(kr.pelnolia.moneypig.AppResources.string.loading_total_money_text) : stringFormatTotalMoneyD;
        }
        // Views are written only when their group is dirty, so a money change leaves visibility
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressView.setVisibility(activityViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text comes either from the view's own resources or from the formatted amount
            // chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, totalMoneyTextViewStringValue);
        }
    }
}
