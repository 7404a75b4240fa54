/*
 * Implements the cash draw binding: it maps the layout's views into the base class fields and
 * keeps one title text view in step with the view model's navigationTitle LiveData. The
 * constructor fills the bindings array by slot number, passes the views to the base constructor,
 * and then calls invalidateAll to schedule the first pass. setActivityViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits under the lock, re-registers the observer on the current LiveData and writes its value into
 * the title view.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.AppResources;

public class FragmentCashDrawBindingImpl extends FragmentCashDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no included layouts need binding objects of their own.
        sIncludes = null;
        // Maps view ids to slots 2 through 38. Slots 0 and 1, the root and the title text view,
        // are found by their tags instead, which is why 39 entries are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(AppResources.id.backButton, 3);
        sViewsWithIds.put(AppResources.id.scrollView, 4);
        sViewsWithIds.put(AppResources.id.priceRecyclerView, 5);
        sViewsWithIds.put(AppResources.id.priceErrorTextView, 6);
        sViewsWithIds.put(AppResources.id.nameEditText, 7);
        sViewsWithIds.put(AppResources.id.nameLine, 8);
        sViewsWithIds.put(AppResources.id.nameErrorTextView, 9);
        sViewsWithIds.put(AppResources.id.idInputWhyTextView, 10);
        sViewsWithIds.put(AppResources.id.firstIdEditText, 11);
        sViewsWithIds.put(AppResources.id.firstIdLine, 12);
        sViewsWithIds.put(AppResources.id.hyphenTextView, 13);
        sViewsWithIds.put(AppResources.id.secondIdEditText, 14);
        sViewsWithIds.put(AppResources.id.dummyNumber, 15);
        sViewsWithIds.put(AppResources.id.secondIdLine, 16);
        sViewsWithIds.put(AppResources.id.idExchangeTextView, 17);
        sViewsWithIds.put(AppResources.id.idErrorTextView, 18);
        sViewsWithIds.put(AppResources.id.bankTextView, 19);
        sViewsWithIds.put(AppResources.id.bankLine, 20);
        sViewsWithIds.put(AppResources.id.bankErrorTextView, 21);
        sViewsWithIds.put(AppResources.id.accountEditText, 22);
        sViewsWithIds.put(AppResources.id.accountLine, 23);
        sViewsWithIds.put(AppResources.id.accountErrorTextView, 24);
        sViewsWithIds.put(AppResources.id.accountCheckEditText, 25);
        sViewsWithIds.put(AppResources.id.accountCheckLine, 26);
        sViewsWithIds.put(AppResources.id.accountCheckErrorTextView, 27);
        sViewsWithIds.put(AppResources.id.notExchangeDayLayout, 28);
        sViewsWithIds.put(AppResources.id.info0CheckBox, 29);
        sViewsWithIds.put(AppResources.id.info0Button, 30);
        sViewsWithIds.put(AppResources.id.info1CheckBox, 31);
        sViewsWithIds.put(AppResources.id.info1Button, 32);
        sViewsWithIds.put(AppResources.id.info4CheckBox, 33);
        sViewsWithIds.put(AppResources.id.info4Button, 34);
        sViewsWithIds.put(AppResources.id.info2CheckBox, 35);
        sViewsWithIds.put(AppResources.id.info3CheckBox, 36);
        sViewsWithIds.put(AppResources.id.completeButton, 37);
        sViewsWithIds.put(AppResources.id.progressLayout, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title text view is held privately, not as a public base field, because only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 39 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the navigationTitle LiveData. Arguments follow the
        // base constructor's alphabetical parameter order, so slot numbers jump around. For
        // example, slot 25 comes first because accountCheckEditText sorts first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on slots 0 and 1 were only needed to find them during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces the first pass so the title is written, as null, even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than OR-ing is enough, because 0x4 alone falls inside the 0x7 mask that
     * recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the bits 0x1, 0x2 or 0x4 is set and not yet consumed by executeBindings.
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
     * Id 1 is the activityViewModel variable. Other ids return false so the caller knows this
     * layout does not declare them. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, notifies observers of property 1 and schedules a rebind. A null view model
     * clears the title on the next pass.
     */
    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Changes reported for any other slot return false and do
     * not trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelNavigationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a new LiveData value. Bit 0x1 records it, and returning true asks the
     * caller to schedule a rebind.
     */
    private boolean onChangeActivityViewModelNavigationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelNavigationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change arriving mid-pass then sets new
     * bits for a later pass instead of being cleared unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelNavigationTitle = null;
        kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel activityViewModel = mActivityViewModel;
        java.lang.String activityViewModelNavigationTitleGetValue = null;

        // Any of the three inputs changing re-reads the whole chain from the view model down to
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.navigationTitle
                    activityViewModelNavigationTitle = activityViewModel.getNavigationTitle();
                }
                // Re-registers slot 0 on every pass, so swapping the view model or its LiveData
                // moves the observer. A null unregisters the previous one.
                updateLiveDataRegistration(0, activityViewModelNavigationTitle);


                // With no view model or no LiveData, the value stays null and that null is what
                // gets written.
                if (activityViewModelNavigationTitle != null) {
                    // read activityViewModel.navigationTitle.getValue()
                    activityViewModelNavigationTitleGetValue = activityViewModelNavigationTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the current title into the text view in slot 1, including a null value.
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
