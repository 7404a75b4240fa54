/*
 * Two-argument share callback. It first casts its arguments to a Kakao SharingResult and a
 * Throwable, then dispatches on the selector. Selectors 0 and 1 go to InviteFragment's link and
 * talk handlers, and any other value goes to Invite2Fragment.onKakaoShareResult.
 */
package kr.pelnolia.moneypig.ui.invite;

import com.kakao.sdk.share.model.SharingResult;

import kotlin.jvm.functions.Function2;

import kr.pelnolia.moneypig.base.BaseFragment;

/**
 * Kakao share-result callback of the invite fragments.
 */
public final class InviteShareResultHandler implements Function2 {

  public final int selector;
  public final BaseFragment fragment;

  public InviteShareResultHandler(BaseFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The casts happen before the switch, so an argument of the wrong type fails whatever the
    // selector. A null in either argument passes through to the handler unchanged.
    SharingResult result = (SharingResult) p1;
    Throwable error = (Throwable) p2;
    switch (selector) {
      case 0: return InviteFragment.onKakaoLinkShareResult((InviteFragment) fragment, result, error);
      case 1: return InviteFragment.onKakaoTalkShareResult((InviteFragment) fragment, result, error);
      default: return Invite2Fragment.onKakaoShareResult((Invite2Fragment) fragment, result, error);
    }
  }
}
