/*
 * Binds a banner item layout, rooted at a CardView, to an object exposing the card, a label, a
 * text container, two title texts and an image as final fields. The inflate overloads create the
 * view tree and pass its root to bind; bind can also be called on a root that is already inflated.
 * bind reuses the root as the card field, looks up the five other children in order, and throws a
 * NullPointerException naming the first absent one.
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

public final class BstBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final TextView bannerLabelText;

  @NonNull
  public final LinearLayout bannerTextContainer;

  @NonNull
  public final TextView bannerTitleFirstText;

  @NonNull
  public final TextView bannerTitleSecondText;

  @NonNull
  public final ImageView imageView;

  private BstBannerItemBinding(@NonNull CardView rootView, @NonNull CardView bannerCardView,
      @NonNull TextView bannerLabelText, @NonNull LinearLayout bannerTextContainer,
      @NonNull TextView bannerTitleFirstText, @NonNull TextView bannerTitleSecondText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(ResourceIds.layout.bst_banner_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBannerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The card is the root, so no lookup is made and it can never be missing; a non-CardView
      // root throws ClassCastException here before any child is checked.
      CardView bannerCardView = (CardView) rootView;

      // Lookups start here and run in field-name order, stopping at the first null.
      id = ResourceIds.id.bannerLabelText;
      TextView bannerLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerLabelText == null) {
        break missingId;
      }

      id = ResourceIds.id.bannerTextContainer;
      LinearLayout bannerTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }

      id = ResourceIds.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside bannerCardView, so both fields refer to the
      // one card.
      return new BstBannerItemBinding((CardView) rootView, bannerCardView, bannerLabelText,
          bannerTextContainer, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    // Example: if bannerLabelText and bannerTextContainer are found but bannerTitleFirstText is
    // null, id holds ResourceIds.id.bannerTitleFirstText, the message names it, and the second
    // title and image are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
