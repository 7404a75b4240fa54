/*
 * Binds the error activity layout: a root ConstraintLayout, kept privately for getRoot and again
 * as errorActivity, plus an error view and a toolbar. inflate builds the tree detached, optionally
 * attaches it, then hands it to bind, which validates the two children and throws on the first one
 * missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorActivity;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private BstActivityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorActivity, @NonNull ErrorView errorView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorActivity = errorActivity;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, must reach bind, hence attachToRoot false followed by a
    // manual addView when requested.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_error, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityErrorBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, ahead of the
      // missing-view checks.
      ConstraintLayout errorActivity = (ConstraintLayout) rootView;

      id = ResourceIds.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only when errorView was found, so a layout missing both children reports
      // errorView.
      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityErrorBinding((ConstraintLayout) rootView, errorActivity, errorView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
