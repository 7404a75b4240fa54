/*
 * Sends a single callback argument to one of the invite fragments' static handlers, chosen by the
 * integer selector fixed at construction. Selectors 0 to 5 cast the stored fragment to
 * Invite2Fragment and cast the argument to the type each handler expects. Any other value goes to
 * InviteFragment.updateInviteCount. The handler's return value is passed back to the caller.
 */
package kr.pelnolia.moneypig.ui.invite;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.FriendData;
import kr.pelnolia.domain.model.api.InvitePushMessageResponse;
import kr.pelnolia.domain.model.api.InviteRewardResponse;
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse;
import kr.pelnolia.moneypig.base.BaseFragment;

/**
 * One-argument callback of the invite fragments; {@code selector} picks which
 * fragment method the argument is passed to.
 */
public final class InviteResponseDispatcher implements Function1 {

  /**
   * Each instance is tied to one selector. The selector and the fragment's concrete class must
   * agree, or the cast in invoke throws a ClassCastException.
   */
  public final int selector;
  public final BaseFragment fragment;

  public InviteResponseDispatcher(BaseFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    switch (selector) {
      // The argument must be a String here. A null argument passes the cast and reaches the
      // handler unchanged.
      case 0: return Invite2Fragment.onShareTypeSelected((Invite2Fragment) fragment, (String) p1);
      case 1: return Invite2Fragment.onInviteSendClicked((Invite2Fragment) fragment, (FriendData) p1);
      case 2: return Invite2Fragment.onInviteReceiptClicked((Invite2Fragment) fragment, (FriendData) p1);
      case 3: return Invite2Fragment.onRecommendedCountResponse((Invite2Fragment) fragment, (UserRecommendedCountResponse) p1);
      case 4: return Invite2Fragment.onInvitePushMessageResponse((Invite2Fragment) fragment, (InvitePushMessageResponse) p1);
      case 5: return Invite2Fragment.onInviteRewardResponse((Invite2Fragment) fragment, (InviteRewardResponse) p1);
      // Every selector other than 0 to 5, including negative ones, lands here. For example,
      // selector 6 with an InviteFragment and a UserRecommendedCountResponse updates the invite
      // count.
      default: return InviteFragment.updateInviteCount((InviteFragment) fragment, (UserRecommendedCountResponse) p1);
    }
  }
}
