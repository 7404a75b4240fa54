/*
 * Wraps the point redemption history layout in an object whose final fields hold its two container
 * frames, swipe-refresh layout, toolbar and root. Both inflate overloads build the view tree and
 * then hand the root to bind, and callers with an already inflated root can call bind directly.
 * bind checks each required child in turn and builds the instance through the private constructor
 * only when all of them are present. Once built, the fields never change, so the binding can be
 * held for the life of the view tree.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pointContainerView;

  @NonNull
  public final FrameLayout pointHistoryContainerView;

  /**
   * This is the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout pointRedemptionHistoryActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private BstActivityPointRedemptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pointContainerView, @NonNull FrameLayout pointHistoryContainerView,
      @NonNull ConstraintLayout pointRedemptionHistoryActivity,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pointContainerView = pointContainerView;
    this.pointHistoryContainerView = pointHistoryContainerView;
    this.pointRedemptionHistoryActivity = pointRedemptionHistoryActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_point_redemption_history, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the error code below, and the return
    // inside it skips that code. Lookups run in order and stop at the first missing view.
    missingId: {
      id = ResourceIds.id.pointContainerView;
      FrameLayout pointContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = ResourceIds.id.pointHistoryContainerView;
      FrameLayout pointHistoryContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryContainerView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be missing; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout pointRedemptionHistoryActivity = (ConstraintLayout) rootView;

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityPointRedemptionHistoryBinding((ConstraintLayout) rootView,
          pointContainerView, pointHistoryContainerView, pointRedemptionHistoryActivity,
          swipeRefreshLayout, toolbar);
    }
    // Example: if pointContainerView is found but pointHistoryContainerView is null, id still
    // holds ResourceIds.id.pointHistoryContainerView, so the message names that view and
    // swipeRefreshLayout and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
