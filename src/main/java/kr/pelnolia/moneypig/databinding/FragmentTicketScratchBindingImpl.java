/*
 * Binds the ticket scratch layout to two view models: the activity view model's totalMoney
 * LiveData sets the text of totalMoneyTextView, and the fragment view model's isLoading LiveData
 * sets progressView's visibility. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-reads only the affected values,
 * re-registers the observed LiveData and writes the two views. All dirty-bit access happens under
 * the instance lock, and the constructor runs invalidateAll so every expression is evaluated once
 * before any variable is set.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only slots 1 and 2 (the text view and the progress view) carry expressions; the other mapped
 * views are handed to the parent as plain references.
 */
public class FragmentTicketScratchBindingImpl extends FragmentTicketScratchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its fixed slot in the bindings array. Slots 3 to 30 are
        // views found by id alone, while slots 0 to 2 are located through their layout tags
        // because they have bound expressions. These slot numbers must agree with the indexes the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerCardView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerHeadRecyclerView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moreImageView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.winnerButton, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loadingImageView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.adViewContainer, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.resultCardView, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.resultRecyclerView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.scratchCardView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.scratchView, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.scratchShineView, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.prizeTitleLayout, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.medalImageView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.prizeCardView, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.prizeTextView, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.prizeTitleTextView, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.prizeBodyTextView, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinContainer, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinAnimationImageView, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.ctaButton, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.ctaTextView, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.shineView, 27);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.shineView2, 28);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coin123LottieView, 29);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.confettiLottieView, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    //     0x1L: activityViewModel.totalMoney
    //     0x2L: viewModel.isLoading
    //     0x4L: activityViewModel
    //     0x8L: viewModel
    //     0x10L: invalidate all
    //     0x20L: total money shown as formatted amount
    //     0x40L: total money shown as loading text
    //     0x80L: progress view gone
    //     0x100L: progress view visible
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index used (30); mapBindings walks the
        // view tree once and fills the array passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTicketScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching registration slots 0
        // (totalMoney) and 1 (isLoading) in executeBindings. Each cast takes the view from its
        // mapped slot, and the argument order must match the parent constructor's parameters, or
        // views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.view.View) bindings[16]
            , (kr.pelnolia.moneypig.ui.setting.test.ScratchView) bindings[15]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so those tags are free
        // again.
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it both views would keep their layout defaults
        // until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the invalidate-all bit 0x10 is needed, because it
                // lies in both masks 0x15 and 0x1a and so forces both expression groups to
                // recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activityViewModel, 2: viewModel
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel) variable);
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
            // Bit 0x4 is part of mask 0x15, so the next bind fetches totalMoney from the new view
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x1a, so only the isLoading group is recomputed for a new
            // fragment view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for totalMoney, 1 for
        // isLoading. Returning true tells the base class to schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Field id 0 stands for a change of the whole value; it sets bit 0x1 so only the
        // total-money group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0x1a, so a new isLoading value refreshes only the
                    // progress view.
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
            // Takes the flags and clears them in one locked step, so a change that arrives while
            // the views are being written sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue = 0;
        java.lang.Integer activityViewModelTotalMoneyGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel activityViewModel = mActivityViewModel;
        kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.String stringFormatTotalMoneyD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String totalMoneyTextViewStringValue = null;

        // Mask 0x15 covers totalMoney changed (0x1), activity view model replaced (0x4) and
        // invalidate all (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            if (activityViewModel != null) {
                // read activityViewModel.totalMoney
                activityViewModelTotalMoney = activityViewModel.getTotalMoney();
            }
            // Runs even when the LiveData is null, so slot 0 stops observing an old view model and
            // starts observing the new one.
            updateLiveDataRegistration(0, activityViewModelTotalMoney);

            if (activityViewModelTotalMoney != null) {
                // read activityViewModel.totalMoney.getValue()
                activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue())
            androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue()) == -1
            androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne = (androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValue) == (-1);
            // -1 means the total is still loading. The chosen branch is recorded in the local copy
            // only: 0x40 for the loading text, 0x20 for the formatted amount, so the format call
            // below runs only when its result is used.
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x1a covers isLoading changed (0x2), fragment view model replaced (0x8) and
        // invalidate all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Keeps slot 1 on the current isLoading LiveData, or clears it when there is none.
            updateLiveDataRegistration(1, viewModelIsLoading);

            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // Records the branch taken: 0x100 for visible, 0x80 for gone. A missing view model or
            // null value unboxes to false, so the progress view is hidden.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Formats only on the amount branch; with grouping, 12345 becomes 12,345 (separator per
        // default locale) followed by the fixed suffix.
        if ((dirtyFlags & 0x20L) != 0) {
            // read @{String.format('%,d원', activityViewModel.totalMoney.getValue())}
            stringFormatTotalMoneyD = java.lang.String.format("%,d\uc6d0", activityViewModelTotalMoneyGetValue);
        }
        // For -1 the loading string resource is used, and stringFormatTotalMoneyD stays null and
        // unused.
        if((dirtyFlags & 0x15L) != 0) {
            // read activityViewModel.totalMoney.getValue() == -1 ? totalMoneyTextView.getResources().getString(R.string.loading_total_money_text) : @{String.format('%,d원', activityViewModel.totalMoney.getValue())}
            totalMoneyTextViewStringValue = androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoneyGetValueIntNegOne ? totalMoneyTextView.getResources().getString(kr.pelnolia.moneypig.AppResources.string.loading_total_money_text) : stringFormatTotalMoneyD;
        }
        // Each view is written only when its own group is dirty, so a loading change never
        // rewrites the text and a money change never touches visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, totalMoneyTextViewStringValue);
        }
    }
}
