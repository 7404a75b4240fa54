/*
 * No-argument callback that calls one method on a stored target chosen by the selector. Selectors
 * 0 to 2 pass the target, as an Invite2FragmentViewModel, to resetLoading of the count, reward or
 * push-message request. Any other value calls Invite2Fragment.onLoadNextChunk.
 */
package kr.pelnolia.moneypig.ui.invite;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback of the invite screens; {@code selector} picks the target method.
 */
public final class InviteDataSupplier implements Function0 {

  public final int selector;
  /**
   * Typed as Object because it holds a view model for selectors 0 to 2 and a fragment otherwise.
   */
  public final Object target;

  public InviteDataSupplier(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (selector) {
      case 0: return Invite2FragmentViewModel$getInviteCount$1.resetLoading((Invite2FragmentViewModel) target);
      case 1: return Invite2FragmentViewModel$getInviteReward$1.resetLoading((Invite2FragmentViewModel) target);
      case 2: return Invite2FragmentViewModel$sendInvitePushMessage$1.resetLoading((Invite2FragmentViewModel) target);
      default: return Invite2Fragment.onLoadNextChunk((Invite2Fragment) target);
    }
  }
}
