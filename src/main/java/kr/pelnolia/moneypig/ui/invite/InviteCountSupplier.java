/*
 * No-argument callback with no stored target. Selector 0 returns InviteFragmentViewModel's count
 * ignoreResult, and every other value returns InviteFragment.returnUnit().
 */
package kr.pelnolia.moneypig.ui.invite;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback without a receiver; {@code selector} picks the target method.
 */
public final class InviteCountSupplier implements Function0 {

  public final int selector;

  public InviteCountSupplier(int selector) {
    this.selector = selector;
  }

  @Override
  public Object invoke() {
    switch (selector) {
      case 0: return InviteFragmentViewModel$getInviteCount$1.ignoreResult();
      default: return InviteFragment.returnUnit();
    }
  }
}
