/*
 * Binds the referral screen layout to an object that exposes its two buttons, guide text, progress
 * bar, code input field and toolbar as final fields. Inflating goes through the three-argument
 * inflate, which always ends in bind. bind looks up each required child in a fixed order, stops
 * with a NullPointerException naming the first one that is absent, and otherwise builds the
 * instance. Callers that already hold an inflated root can skip inflate and call bind on it.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.Button;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView guideMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText referralCodeEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button verificationButton;

  /**
   * Private, so bind is the only way to build an instance, and every field it sets has already
   * passed a null check.
   */
  private BstActivityReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeButton, @NonNull TextView guideMessageTextView,
      @NonNull ProgressBar progressBar, @NonNull EditText referralCodeEditText,
      @NonNull Toolbar toolbar, @NonNull Button verificationButton) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.guideMessageTextView = guideMessageTextView;
    this.progressBar = progressBar;
    this.referralCodeEditText = referralCodeEditText;
    this.toolbar = toolbar;
    this.verificationButton = verificationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound; the
    // parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_referral, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityReferralBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block means a required view was null; only a full run reaches the return
    // inside.
    missingId: {
      id = ResourceIds.id.completeButton;
      // The cast expects the library Button type; a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Button completeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.guideMessageTextView;
      TextView guideMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.referralCodeEditText;
      EditText referralCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.verificationButton;
      // Last lookup: reaching past this check means all six children were found.
      Button verificationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new BstActivityReferralBinding((ConstraintLayout) rootView, completeButton,
          guideMessageTextView, progressBar, referralCodeEditText, toolbar, verificationButton);
    }
    // Example: if completeButton and guideMessageTextView are found but progressBar is null, id
    // holds ResourceIds.id.progressBar and the message names it; the three later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
