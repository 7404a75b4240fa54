/*
 * Inflates the boxed information view and keeps typed references to its LinearLayout root, card,
 * three text views and image. Inflation and binding are split so an already inflated tree can be
 * passed to bind directly; both routes check the same five ids in the same order. A binding is
 * built only when every id resolves, so its non-null fields can be used without checks.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstBoxedInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final TextView infoDenominatorTextView;

  @NonNull
  public final TextView infoGuideTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoTextView;

  private BstBoxedInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView infoCardView, @NonNull TextView infoDenominatorTextView,
      @NonNull TextView infoGuideTextView, @NonNull ImageView infoImageView,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.infoCardView = infoCardView;
    this.infoDenominatorTextView = infoDenominatorTextView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the inflated layout root
    // itself rather than the parent it may join.
    View root = inflater.inflate(ResourceIds.layout.bst_boxed_information_view, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBoxedInformationViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the infoGuideTextView lookup returns null, id still holds
    // ResourceIds.id.infoGuideTextView at the break, and the two later ids are not tried.
    missingId: {
      id = ResourceIds.id.infoCardView;
      CardView infoCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = ResourceIds.id.infoDenominatorTextView;
      TextView infoDenominatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoDenominatorTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.infoGuideTextView;
      TextView infoGuideTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoGuideTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.infoImageView;
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot; a root of another
      // type throws ClassCastException here.
      return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoCardView,
          infoDenominatorTextView, infoGuideTextView, infoImageView, infoTextView);
    }
    // The exception carries the resource name of the failed id, so a layout that lost a view fails
    // at binding, not at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
