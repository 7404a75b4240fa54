/*
 * Concrete binding for the upload-again dialog. The public constructor lets mapBindings walk the
 * view tree into a three-slot array, and the private one casts slot 0 to the root card and slots 1
 * and 2 to the buttons. The layout has no variables or observed fields, so the single dirty bit
 * only records that the first bind pass is still due. executeBindings does nothing but clear that
 * bit.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogEventUploadAgainBindingImpl extends DialogEventUploadAgainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root card, as the cast in
    // the private constructor shows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.cancelButton, 1);
    sViewsWithIds.put(AppResources.id.uploadButton, 2);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public DialogEventUploadAgainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two id-mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogEventUploadAgainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.cardview.widget.CardView) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind or getBinding on the same view returns
    // it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it means a full bind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings clears the bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Nothing is bound here; clearing the bit under the lock is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
