/*
 * Binds the bst_toast layout that CustomToast shows: a LinearLayout root, which also stands as
 * snackBarParent, holding the message text. Written in the form of the other bindings of this
 * package.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * Built only through inflate or bind, which check the layout's shape once. After that, the public
 * fields are never null.
 */
public final class BstToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout snackBarParent;

  @NonNull
  public final TextView snackBarText;

  private BstToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout snackBarParent,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarParent = snackBarParent;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as BstStampItemBinding: inflate unattached, passing the parent for
    // LayoutParams, then call addView. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bst_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // snackBarParent needs no lookup because it is the root cast to LinearLayout. A different
      // root type throws ClassCastException here rather than the missing-view NullPointerException
      // below.
      LinearLayout snackBarParent = (LinearLayout) rootView;

      id = R.id.snackBarText;
      TextView snackBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // rootView and snackBarParent are the same object, so getRoot() and snackBarParent return
      // the same view.
      return new BstToastBinding((LinearLayout) rootView, snackBarParent, snackBarText);
    }
    // Reached only when snackBarText is absent. getResourceName turns the int into a
    // package:id/snackBarText style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
