/*
 * Keeps the main screen's views in step with a MainActivityViewModel. It looks up 43 views once,
 * then drives two groups of views: a progress view's visibility from the isLoading LiveData, and a
 * quiz badge (red dot visibility plus count text) from the quizLeftCount LiveData. Changes arrive
 * through setViewModel or through the two LiveData registrations, which call onFieldChange; each
 * path only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.util.ColorCircularProgress;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * The layout has no included sub-layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using slots 4 to 42. Slots 0 to 3
        // are not here because those views are found by their binding tags instead, which is why
        // the constructor clears exactly four tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.fragmentContainerView, 4);
        sViewsWithIds.put(AppResources.id.navLine, 5);
        sViewsWithIds.put(AppResources.id.bottomNavigationLayout, 6);
        sViewsWithIds.put(AppResources.id.bottomNavigationView, 7);
        sViewsWithIds.put(AppResources.id.navMenuCenter1, 8);
        sViewsWithIds.put(AppResources.id.navMenuCenter2, 9);
        sViewsWithIds.put(AppResources.id.navMenuCenter3, 10);
        sViewsWithIds.put(AppResources.id.navMenuCenter4, 11);
        sViewsWithIds.put(AppResources.id.navMenuCenter5, 12);
        sViewsWithIds.put(AppResources.id.rouletteRedDot, 13);
        sViewsWithIds.put(AppResources.id.missionRedDot, 14);
        sViewsWithIds.put(AppResources.id.navigationTooltipPointer1, 15);
        sViewsWithIds.put(AppResources.id.navigationTooltipPointer2, 16);
        sViewsWithIds.put(AppResources.id.navigationTooltipPointer3, 17);
        sViewsWithIds.put(AppResources.id.navigationTooltipPointer4, 18);
        sViewsWithIds.put(AppResources.id.navigationTooltipPointer5, 19);
        sViewsWithIds.put(AppResources.id.navigationTooltipCardView1, 20);
        sViewsWithIds.put(AppResources.id.navigationTooltipTextView1, 21);
        sViewsWithIds.put(AppResources.id.navigationTooltipCardView2, 22);
        sViewsWithIds.put(AppResources.id.navigationTooltipTextView2, 23);
        sViewsWithIds.put(AppResources.id.navigationTooltipCardView3, 24);
        sViewsWithIds.put(AppResources.id.navigationTooltipTextView3, 25);
        sViewsWithIds.put(AppResources.id.navigationTooltipCardView4, 26);
        sViewsWithIds.put(AppResources.id.navigationTooltipTextView4, 27);
        sViewsWithIds.put(AppResources.id.navigationTooltipCardView5, 28);
        sViewsWithIds.put(AppResources.id.navigationTooltipTextView5, 29);
        sViewsWithIds.put(AppResources.id.adLine, 30);
        sViewsWithIds.put(AppResources.id.bottomNativeAdFrame, 31);
        sViewsWithIds.put(AppResources.id.snackBarButton, 32);
        sViewsWithIds.put(AppResources.id.progressLayout, 33);
        sViewsWithIds.put(AppResources.id.snackBarProgress, 34);
        sViewsWithIds.put(AppResources.id.expandContainer, 35);
        sViewsWithIds.put(AppResources.id.snackBarText, 36);
        sViewsWithIds.put(AppResources.id.exitLayout, 37);
        sViewsWithIds.put(AppResources.id.prepareImageView, 38);
        sViewsWithIds.put(AppResources.id.adViewContainer, 39);
        sViewsWithIds.put(AppResources.id.buttonLayout, 40);
        sViewsWithIds.put(AppResources.id.exitButton, 41);
        sViewsWithIds.put(AppResources.id.cancelButton, 42);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 43 must be one past the highest slot, 42; adding a view to the map means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for isLoading and slot 1 for
        // quizLeftCount, matching the cases in onFieldChange. Each array element is cast to the
        // view type the parent constructor expects, so a slot that points at a different view type
        // fails with ClassCastException here.
        super(bindingComponent, root, 2,
            (View) bindings[30], (FrameLayout) bindings[39], (FrameLayout) bindings[31], (LinearLayout) bindings[6],
            (BottomNavigationView) bindings[7], (LinearLayout) bindings[40], (CardView) bindings[42], (CardView) bindings[41],
            (ConstraintLayout) bindings[37], (LinearLayout) bindings[35], (FragmentContainerView) bindings[4],
            (ConstraintLayout) bindings[0], (CardView) bindings[14], (View) bindings[5], (Guideline) bindings[8], (Guideline) bindings[9],
            (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[12], (CardView) bindings[20], (CardView) bindings[22],
            (CardView) bindings[24], (CardView) bindings[26], (CardView) bindings[28], (ImageView) bindings[15], (ImageView) bindings[16],
            (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (TextView) bindings[21], (TextView) bindings[23],
            (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[29], (ImageView) bindings[38], (ConstraintLayout) bindings[33],
            (LinearLayout) bindings[3], (CardView) bindings[1], (TextView) bindings[2], (CardView) bindings[13], (CardView) bindings[32],
            (ColorCircularProgress) bindings[34], (TextView) bindings[36]);
        // Clears the binding tags on the four views that expressions write to, once lookup no
        // longer needs them.
        this.main.setTag(null);
        this.progressView.setTag(null);
        this.quizNumberRedDot.setTag(null);
        this.quizNumberTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first pass to compute every bound view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks used by executeBindings (0xd and 0xe), so a full
                // invalidation refreshes both the progress view and the quiz badge; it also
                // replaces the all-ones start value.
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
        // Id 2 is the only variable this layout declares; any other id leaves variableSet false so
        // the caller can tell it was not accepted.
        boolean variableSet = true;
        // variable id 2: viewModel
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel after
        // taking the bits, so the pass it triggers sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes executeBindings re-read both LiveData
            // objects and register observers on them.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isLoading, 1 for
        // quizLeftCount. Any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuizLeftCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value change is
        // reported; only then is 0x1 set and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizLeftCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuizLeftCount, int fieldId) {
        // Same as the isLoading handler, but sets 0x2, which only the quiz badge mask 0xe tests.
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
        // Copying and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Integer viewModelQuizLeftCountGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Integer> viewModelQuizLeftCount = null;
        int viewModelQuizLeftCountViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean boxViewModelIsLoadingGetValue = false;
        java.lang.String viewModelQuizLeftCountJavaLangObjectNull = null;
        int viewModelQuizLeftCountGetValueInt = 0;
        boolean viewModelQuizLeftCountGetValueInt0 = false;
        // Read once, so both branches use the same model even if setViewModel runs meanwhile.
        kr.pelnolia.moneypig.MainActivityViewModel viewModel = mViewModel;

        // 0xf covers all four input bits; with none set nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so this runs when isLoading changed, the model changed or on
            // full invalidation, but not when only quizLeftCount changed (0x2 & 0xd = 0).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the LiveData in slot 0 so its changes reach onFieldChange; with a null
                // model null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData or a null value both fall through to safeUnbox, which turns null
                // into false, so the progress view ends up GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                boxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Records which outcome was chosen in the local copy of the flags only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(boxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((boxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe = 0x2 | 0x4 | 0x8, so this runs for a quizLeftCount change, a new model or full
            // invalidation, and skips an isLoading-only change.
            if((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.quizLeftCount
                        viewModelQuizLeftCount = viewModel.getQuizLeftCount();
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelQuizLeftCount);


                    // A missing LiveData or value unboxes to 0, so a null model gives a hidden red
                    // dot and the text "0".
                    if (viewModelQuizLeftCount != null) {
                        // read viewModel.quizLeftCount.getValue()
                        viewModelQuizLeftCountGetValue = viewModelQuizLeftCount.getValue();
                    }


                    // read safeUnbox(viewModel.quizLeftCount.getValue())
                    viewModelQuizLeftCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizLeftCountGetValue);
                    // read safeUnbox(viewModel.quizLeftCount.getValue()) == 0
                    viewModelQuizLeftCountGetValueInt0 = viewModelQuizLeftCountGetValueInt == 0;
                // As with isLoading, this marks the chosen outcome in the local flags only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelQuizLeftCountGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.quizLeftCount.getValue()) == 0 ? View.GONE : View.VISIBLE
                    viewModelQuizLeftCountViewVISIBLEViewGONE = ((viewModelQuizLeftCountGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read String.valueOf(safeUnbox(viewModel.quizLeftCount.getValue()))
                    viewModelQuizLeftCountJavaLangObjectNull = java.lang.String.valueOf(viewModelQuizLeftCountGetValueInt);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the progress view depends on isLoading, so it is the only view touched under
            // mask 0xd.
            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Example: quizLeftCount holding 3 makes the red dot VISIBLE and the text "3"; holding 0
        // hides the dot but still sets the text to "0".
        if ((dirtyFlags & 0xeL) != 0) {

            this.quizNumberRedDot.setVisibility(viewModelQuizLeftCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizNumberTextView, viewModelQuizLeftCountJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.quizLeftCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.quizLeftCount.getValue()) == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(viewModel.quizLeftCount.getValue()) == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
