/*
 * Binds the banner fragment's layout: a FrameLayout root holding a card and a text for the banner
 * index, a RecyclerView for banners, and error and progress views. inflate, in either form,
 * produces the root and passes it to bind. bind checks the five children one by one and only then
 * builds the binding, whose fields are all final. Each bind call builds a new binding object.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstFragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerIndexCardView;

  @NonNull
  public final TextView bannerIndexTextView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so every field here is non-null.
   */
  private BstFragmentBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bannerIndexCardView, @NonNull TextView bannerIndexTextView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerIndexCardView = bannerIndexCardView;
    this.bannerIndexTextView = bannerIndexTextView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true and a non-null parent it
    // is added afterwards; with a null parent that call throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.bst_fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup and read only after a break, so at the
    // throw it always holds the id of the child found missing.
    missingId: {
      id = ResourceIds.id.bannerIndexCardView;
      CardView bannerIndexCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexCardView == null) {
        break missingId;
      }

      id = ResourceIds.id.bannerIndexTextView;
      TextView bannerIndexTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the checks, so a layout lacking a required child fails
      // with the NullPointerException below before any root type check.
      return new BstFragmentBannerBinding((FrameLayout) rootView, bannerIndexCardView,
          bannerIndexTextView, bannerRecyclerView, errorView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
