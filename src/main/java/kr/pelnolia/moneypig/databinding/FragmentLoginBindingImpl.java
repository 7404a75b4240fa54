/*
 * Fills in the fragment_login binding. It finds the views through an id-to-slot table, passes them
 * to the parent constructor, and marks the binding dirty. The dirty state is a single long guarded
 * by this object's monitor. invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it. No variables or observed fields exist, so a rebind never
 * writes to a view.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  /**
   * Null because the layout declares no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id an array slot from 1 to 17, with slot 0 left for the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.titleTextView, 1);
    sViewsWithIds.put(AppResources.id.imageView1, 2);
    sViewsWithIds.put(AppResources.id.textView1, 3);
    sViewsWithIds.put(AppResources.id.imageView4, 4);
    sViewsWithIds.put(AppResources.id.textView4, 5);
    sViewsWithIds.put(AppResources.id.cancelLineText, 6);
    sViewsWithIds.put(AppResources.id.imageView2, 7);
    sViewsWithIds.put(AppResources.id.textView2, 8);
    sViewsWithIds.put(AppResources.id.imageView3, 9);
    sViewsWithIds.put(AppResources.id.textView3, 10);
    sViewsWithIds.put(AppResources.id.tooltipLayout, 11);
    sViewsWithIds.put(AppResources.id.tooltipTextView, 12);
    sViewsWithIds.put(AppResources.id.kakaoLoginButton, 13);
    sViewsWithIds.put(AppResources.id.kakaoImageView, 14);
    sViewsWithIds.put(AppResources.id.startKakaoTextView, 15);
    sViewsWithIds.put(AppResources.id.shineView, 16);
    sViewsWithIds.put(AppResources.id.testLoginButton, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 18 covers the root plus the seventeen ids in the table. This count and the table must
    // change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, while the indices come from the table.
    // For example, cancelLineText has slot 6, so bindings[6] goes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root, cast to the ConstraintLayout type the layout uses.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the dirty field's initialiser has run, so the flags end up as exactly bit 0
    // with a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, since there is nothing finer-grained to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and reports success without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind does nothing but reset the flags, which clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
