/*
 * Concrete binding for activity_first_draw with no variables, so a binding pass only clears the
 * pending state. mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and
 * slot 1 the view mapped to 1 in sViewsWithIds. The private constructor casts those two slots.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags under the
 * instance lock.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.AppResources;

public class ActivityFirstDrawBindingImpl extends ActivityFirstDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.fragmentContainerView, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFirstDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 must cover the root at index 0 plus the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityFirstDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ending with invalidateAll schedules the first binding pass.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
