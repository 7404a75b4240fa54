/*
 * Binds the cash draw result layout so a progress view shows while the fragment view model's
 * isLoading LiveData holds true and is hidden otherwise. setViewModel or a LiveData change records
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits, re-registers
 * the observer on the current LiveData, unboxes its value and sets the progress view's visibility.
 * Bits: 0x1 isLoading changed, 0x4 view model replaced, 0x8 full invalidation; the activity view
 * model is only stored and never causes a rebind.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentCashDrawResultBindingImpl extends FragmentCashDrawResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 2 to 18 for the views with ids; slots 0 and 1, the root and the progress view,
     * come from their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(AppResources.id.exchangeTitleTextView, 3);
        sViewsWithIds.put(AppResources.id.moneyLayout, 4);
        sViewsWithIds.put(AppResources.id.totalMoneyTextView, 5);
        sViewsWithIds.put(AppResources.id.imageView, 6);
        sViewsWithIds.put(AppResources.id.giftCardView, 7);
        sViewsWithIds.put(AppResources.id.giftImageView, 8);
        sViewsWithIds.put(AppResources.id.coinContainer, 9);
        sViewsWithIds.put(AppResources.id.coinAnimationImageView, 10);
        sViewsWithIds.put(AppResources.id.textLayout, 11);
        sViewsWithIds.put(AppResources.id.titleTextView, 12);
        sViewsWithIds.put(AppResources.id.messageTextView, 13);
        sViewsWithIds.put(AppResources.id.exchangeDayTextView, 14);
        sViewsWithIds.put(AppResources.id.completeButton, 15);
        sViewsWithIds.put(AppResources.id.buttonTextView, 16);
        sViewsWithIds.put(AppResources.id.shineView, 17);
        sViewsWithIds.put(AppResources.id.mainLottieView, 18);
    }

    public FragmentCashDrawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the progress view and the seventeen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCashDrawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching isLoading as local field 0; each cast reads
        // the slot that sViewsWithIds or tag mapping gave that view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // These two are reached through the superclass fields rather than private copies; their
        // tags are cleared after mapping and the root is then tagged with this binding.
        this.progressView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets visibility from the current state even before a view model
        // is set; with none, the progress view comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones initial value is replaced; 0x8 lies inside
                // the 0xd mask, so the visibility binding runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel id and 1 the activityViewModel id, matching the notifyPropertyChanged
        // call in setViewModel; unknown ids return false.
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel ActivityViewModel) {
        // Only stores the reference, with no dirty bit, change notification or rebind, and
        // executeBindings never reads it.
        this.mActivityViewModel = ActivityViewModel;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xd, so the next pass reads isLoading from the new view model,
            // or drops the old registration if it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the isLoading LiveData registered in executeBindings,
                // which is what makes this cast hold.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A change on field 0 sets bit 0x1 and returns true so the base class schedules a rebind;
        // other field ids are ignored.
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
        // Taking and clearing the flags together under the lock keeps bits set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0xd = 0x1 | 0x4 | 0x8: a value change, a new view model or invalidateAll. Example:
        // setViewModel alone gives 0x4 & 0xd = 0x4, which passes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null removes any observer left on a previous view model's LiveData;
                // otherwise the observer moves to the current one.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no view model or no value yet the Boolean stays null, and safeUnbox turns
                // that null into false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue())
                viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLoading holding true gives VISIBLE; false, null or a missing view model
            // gives GONE, which also removes the view's space from the layout.
            this.progressView.setVisibility(viewModelIsLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
