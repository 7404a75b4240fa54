/*
 * Lets one a_2 implementation stand for two callbacks. The action number picks the callback, and
 * invoke() returns that callback's result.
 */
package kr.pelnolia.moneypig.ui.fortune;

import I9.a_2;

// Invokes the fortune callback chosen by the action id on its target.
public final class FortuneActionInvoker implements a_2 {
    public final int action;
    public final Object target;

    public FortuneActionInvoker(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must match the action: 0 needs a FortuneFragment and any other value needs an
        // a_2. Otherwise the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                return FortuneFragment$mainFortuneLotto$1.invokeSuspend$lambda$3$lambda$1((FortuneFragment) this.target);
            default:
                return FortuneFragment$showInterstitialAdFortune$1.showInterstitialAdFortune$lambda$8$lambda$7$lambda$6$lambda$5((a_2) this.target);
        }
    }
}
