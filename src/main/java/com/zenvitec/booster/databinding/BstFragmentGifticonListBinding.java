/*
 * Binds the gifticon list fragment's layout: a ConstraintLayout root holding an error view, a
 * RecyclerView for gifticons and a progress bar. Instances come only from bind; inflate just
 * creates the root first and optionally attaches it. Once a binding is built its fields are final,
 * so pointing it at different views means binding again.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstFragmentGifticonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView gifticonRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private and reached only from bind, after all three lookups have returned non-null views.
   */
  private BstFragmentGifticonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView gifticonRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.gifticonRecyclerView = gifticonRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params suited to that
    // parent without being added to it twice.
    View root = inflater.inflate(ResourceIds.layout.bst_fragment_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentGifticonListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: errorView, gifticonRecyclerView, then progressBar. The first
    // null stops the block, and the remaining children are not checked.
    missingId: {
      id = ResourceIds.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.id.gifticonRecyclerView;
      RecyclerView gifticonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gifticonRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of its type.
      return new BstFragmentGifticonListBinding((ConstraintLayout) rootView, errorView,
          gifticonRecyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
