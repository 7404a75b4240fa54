/*
 * Concrete binding for the exchange-day dialog. The public constructor gathers the root card and
 * four id-mapped views into a five-slot array through mapBindings, and the private one casts each
 * slot into the matching base field. The layout has no variables or observed fields. The single
 * dirty bit therefore only tracks whether the first bind pass has run, and executeBindings just
 * clears it.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogExchangeDayBindingImpl extends DialogExchangeDayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 hold the mapped views; slot 0 is the root card, as the cast in the private
    // constructor shows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.titleTextView, 1);
    sViewsWithIds.put(AppResources.id.bodyTextView, 2);
    sViewsWithIds.put(AppResources.id.moreButton, 3);
    sViewsWithIds.put(AppResources.id.exchangeButton, 4);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public DialogExchangeDayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogExchangeDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of order (body 2, exchange 4, more 3, title 1); since title, body and
    // exchange are all TextViews, mixing up their indexes would compile and silently swap the
    // fields.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (CardView) bindings[3], (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Stores the binding on the root, then sets the pending bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit and marks a full bind as due.
        mDirtyFlags = 0x1L;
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
    // Clearing the bit under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
