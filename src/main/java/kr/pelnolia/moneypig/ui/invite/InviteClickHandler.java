/*
 * Click listener that passes the clicked view to one fragment handler chosen by the selector.
 * Selectors 0, 1 and 2 call InviteFragment's back, KakaoTalk and URL-share handlers. Any other
 * value calls Invite2Fragment.onBackButtonClicked.
 */
package kr.pelnolia.moneypig.ui.invite;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseFragment;

/**
 * Click listener of the invite fragments; {@code selector} picks the target method.
 */
public final class InviteClickHandler implements View.OnClickListener {

  public final int selector;
  public final BaseFragment fragment;

  public InviteClickHandler(BaseFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (selector) {
      // The fragment is cast when the view is clicked, not at construction. A selector that does
      // not match the fragment only fails when the view is tapped.
      case 0: InviteFragment.onBackClick((InviteFragment) fragment, view); break;
      case 1: InviteFragment.onKakaoTalkClick((InviteFragment) fragment, view); break;
      case 2: InviteFragment.onUrlShareClick((InviteFragment) fragment, view); break;
      default: Invite2Fragment.onBackButtonClicked((Invite2Fragment) fragment, view); break;
    }
  }
}
