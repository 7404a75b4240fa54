/*
 * Concrete binding for the upload-complete dialog. The public constructor collects the root card
 * and five id-mapped views into a six-slot array through mapBindings. The private constructor
 * hands each slot to the matching base-class field. With no variables or observed fields, the one
 * dirty bit only marks the first bind pass as pending, and executeBindings simply clears it.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogEventUploadCompleteBindingImpl extends DialogEventUploadCompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 hold the id-mapped views; slot 0 is the root card, as the private constructor's
    // cast shows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.titleTextView, 1);
    sViewsWithIds.put(AppResources.id.imageCardView, 2);
    sViewsWithIds.put(AppResources.id.bodyTextView, 3);
    sViewsWithIds.put(AppResources.id.chatButton, 4);
    sViewsWithIds.put(AppResources.id.closeButton, 5);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public DialogEventUploadCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogEventUploadCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order (body 3, chat 4, close 5, image 2, title 1); swapping
    // the two TextView slots 1 and 3 would compile and run but bind the title and body to each
    // other's fields.
    super(bindingComponent, root, 0, (TextView) bindings[3], (CardView) bindings[4], (ImageView) bindings[5], (CardView) bindings[2], (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Lets a later bind or getBinding on the same root return this instance.
    setRootTag(root);
    // Sets the pending bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used and means a full bind is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the bit.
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
    // There is nothing to bind; clearing the bit is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
