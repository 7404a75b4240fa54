/*
 * Wraps one calendar cell layout: a LinearLayout root with a CardView cell container, day and
 * bottom text views, and a highlight icon. Both inflate overloads end in bind, which checks the
 * four children in declaration order and only then calls the private constructor, so every public
 * field on a built instance is non-null. getRoot hands back the same LinearLayout that bind
 * received.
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

import com.zenvitec.booster.R;

public final class BstItemCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final CardView cellLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final ImageView highlightIconImageView;

  private BstItemCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull CardView cellLayout, @NonNull TextView dayTextView,
      @NonNull ImageView highlightIconImageView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.cellLayout = cellLayout;
    this.dayTextView = dayTextView;
    this.highlightIconImageView = highlightIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached cell whose layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the cell root itself. Attaching is
    // done explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCalendarCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      // Checks run bottomTextView, cellLayout, dayTextView, then highlightIconImageView. If both
      // bottomTextView and dayTextView came back null, the message would name only bottomTextView,
      // because it is checked first.
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.cellLayout;
      CardView cellLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.highlightIconImageView;
      ImageView highlightIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new BstItemCalendarCellBinding((LinearLayout) rootView, bottomTextView, cellLayout,
          dayTextView, highlightIconImageView);
    }
    // This is reached only through a break, so id always holds the id of a child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
