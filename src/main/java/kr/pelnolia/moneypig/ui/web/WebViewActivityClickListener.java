/*
 * Routes a view click to one of WebViewActivity's static handlers, picked by an action code fixed
 * at construction.
 */
package kr.pelnolia.moneypig.ui.web;

import android.view.View;

public final class WebViewActivityClickListener implements View.OnClickListener {
  public final int action;

  public final WebViewActivity activity;

  public WebViewActivityClickListener(WebViewActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      WebViewActivity.onBackButtonClick(activity, view);
      break;
      // Action 0 calls onBackButtonClick. Every other value, not only 1, falls to onCsButtonClick.
      default:
      WebViewActivity.onCsButtonClick(activity, view);
      break;
    }
  }
}
