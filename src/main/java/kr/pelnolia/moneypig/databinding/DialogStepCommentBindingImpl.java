/*
 * Finds the views of dialog_step_comment once and never updates them. mapBindings fills a
 * nine-slot array through sViewsWithIds, and the constructor hands those slots to the parent. With
 * no variables or observed fields, setVariable, onFieldChange and executeBindings only do
 * bookkeeping on mDirtyFlags.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogStepCommentBindingImpl extends DialogStepCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is absent from this map; it holds the root ConstraintLayout, found by its tag.
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.titleTextView, 1);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.messageEditText, 2);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.errorTextView, 3);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.lengthTextView, 4);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeButton, 5);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.completeTextView, 6);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.closeButton, 7);
    sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.confettiLottieView1, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogStepCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count, 0 through 8: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogStepCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange is never reached with a real slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag served only to locate the root during mapping; clearing it frees getTag() for other
    // use.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so a later lookup from that view returns this instance.
    setRootTag(root);
    // Sets bit 0, so hasPendingBindings reports true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the method returns true whatever the id or value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flags under the lock is all a pass does.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
