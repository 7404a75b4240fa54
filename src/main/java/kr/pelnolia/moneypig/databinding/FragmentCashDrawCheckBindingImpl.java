/*
 * Binds the cash draw check layout to a CashDrawActivityViewModel, keeping one text view in step
 * with the view model's navigationTitle LiveData. Setting the view model or a LiveData change sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the observer on the current LiveData and writes its value to
 * the text view. Bits: 0x1 title changed, 0x2 view model replaced, 0x4 full invalidation; all
 * other views are only located and handed to the superclass.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentCashDrawCheckBindingImpl extends FragmentCashDrawCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 are absent
     * because the root and the title text view are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(AppResources.id.backButton, 3);
        sViewsWithIds.put(AppResources.id.titleLayout, 4);
        sViewsWithIds.put(AppResources.id.nameTextView, 5);
        sViewsWithIds.put(AppResources.id.bankAccountTextView, 6);
        sViewsWithIds.put(AppResources.id.amountTextView, 7);
        sViewsWithIds.put(AppResources.id.feeTextView, 8);
        sViewsWithIds.put(AppResources.id.totalAmountTextView, 9);
        sViewsWithIds.put(AppResources.id.naverPayButton, 10);
        sViewsWithIds.put(AppResources.id.ButtonLayout, 11);
        sViewsWithIds.put(AppResources.id.completeButton, 12);
        sViewsWithIds.put(AppResources.id.cancelButton, 13);
        sViewsWithIds.put(AppResources.id.progressLayout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCashDrawCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: root at 0, the title text view at 1 and the thirteen views with
        // ids at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCashDrawCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed fields, matching the single LiveData tracked as
        // local field 0 in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and title view are cleared after mapping; setRootTag then attaches this
        // binding to the root so later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the title even before any variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the all-ones starting value so only the
                // invalidation bit remains; 0x4 & 0x7 is non-zero, so the title binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; the all-ones initial value makes
            // this true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the activityViewModel variable id, the same id passed to notifyPropertyChanged; any
        // other id is reported as unhandled by returning false.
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
            // Marks the view model as replaced, so the next pass re-reads navigationTitle from the
            // new object, or drops the LiveData registration if the new value is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the navigationTitle LiveData registered in
                // executeBindings, which is what makes this cast hold.
                return onChangeActivityViewModelNavigationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelNavigationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelNavigationTitle, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class schedule a
        // rebind, while false ignores the event.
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
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelNavigationTitle = null;
        java.lang.String activityViewModelNavigationTitleGetValue = null;

        // 0x7 covers all three bits, so a title change, a new view model or invalidateAll all
        // refresh the text. Example: after setActivityViewModel, dirtyFlags is 0x2, and 0x2 & 0x7
        // = 0x2, so the title is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.navigationTitle
                    activityViewModelNavigationTitle = activityViewModel.getNavigationTitle();
                }
                // Called even with null so an observer left on a previous view model's LiveData is
                // removed; with a LiveData it moves the observer to it.
                updateLiveDataRegistration(0, activityViewModelNavigationTitle);


                if (activityViewModelNavigationTitle != null) {
                    // read activityViewModel.navigationTitle.getValue()
                    activityViewModelNavigationTitleGetValue = activityViewModelNavigationTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no value yet the string stays null, and the text view is shown
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityViewModelNavigationTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
