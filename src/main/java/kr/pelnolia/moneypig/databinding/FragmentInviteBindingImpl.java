/*
 * Fills in the fragment_invite binding. At construction time it looks up each view through a table
 * from view id to array slot. It hands the views to the parent constructor, tags the root, and
 * marks itself dirty. Dirty state lives in one long guarded by this object's monitor.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view, since the binding has no variables.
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

public class FragmentInviteBindingImpl extends FragmentInviteBinding {
  /**
   * A null table means the layout has no included sub-layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the slots
   * run from 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.actionBarLayout, 1);
    sViewsWithIds.put(AppResources.id.backButton, 2);
    sViewsWithIds.put(AppResources.id.imageView, 3);
    sViewsWithIds.put(AppResources.id.titleTextView, 4);
    sViewsWithIds.put(AppResources.id.codeLayout, 5);
    sViewsWithIds.put(AppResources.id.codeTextView, 6);
    sViewsWithIds.put(AppResources.id.kakaoShareButton, 7);
    sViewsWithIds.put(AppResources.id.kakaoImageView, 8);
    sViewsWithIds.put(AppResources.id.startKakaoTextView, 9);
    sViewsWithIds.put(AppResources.id.linkShareButton, 10);
    sViewsWithIds.put(AppResources.id.inviteCountTextView, 11);
    sViewsWithIds.put(AppResources.id.inviteExplainTextView, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 13 is the root plus the twelve mapped ids. If a view is added to the
    // table, this count must grow to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the table, not the parameter order. For example, codeLayout has id slot
    // 5, so it is passed as bindings[5] in the third position.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read to identify the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initialisers, so it replaces the all-ones starting value with just bit
    // 0 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, because there are no variables or observable fields to
        // track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since no variable exists to receive the
    // value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind. No view is written, and afterwards
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
