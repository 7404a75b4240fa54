/*
 * Stateless one-argument callback for the invite view models' requests. Selectors come in pairs:
 * the even one passes an OkHttp Response and the odd one a String to the matching ignore handler.
 * Pairs 0–1, 2–3 and 4–5 cover the count, reward and push-message requests of
 * Invite2FragmentViewModel, and 6–7 cover the count request of InviteFragmentViewModel.
 */
package kr.pelnolia.moneypig.ui.invite;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

/**
 * One-argument callback of the invite view models' requests, taking either a
 * {@link Response} or a {@link String}; {@code selector} picks the target method.
 */
public final class InviteResponseParser implements Function1 {

  public final int selector;

  public InviteResponseParser(int selector) {
    this.selector = selector;
  }

  @Override
  public Object invoke(Object p1) {
    switch (selector) {
      case 0: return Invite2FragmentViewModel$getInviteCount$1.ignoreResponse((Response) p1);
      case 1: return Invite2FragmentViewModel$getInviteCount$1.ignoreString((String) p1);
      case 2: return Invite2FragmentViewModel$getInviteReward$1.ignoreResponse((Response) p1);
      case 3: return Invite2FragmentViewModel$getInviteReward$1.ignoreString((String) p1);
      case 4: return Invite2FragmentViewModel$sendInvitePushMessage$1.ignoreResponse((Response) p1);
      case 5: return Invite2FragmentViewModel$sendInvitePushMessage$1.ignoreString((String) p1);
      case 6: return InviteFragmentViewModel$getInviteCount$1.ignoreResponse((Response) p1);
      // Every selector above 6 or below 0 lands here and casts the argument to String. Passing a
      // Response with such a selector therefore fails the cast.
      default: return InviteFragmentViewModel$getInviteCount$1.ignoreString((String) p1);
    }
  }
}
