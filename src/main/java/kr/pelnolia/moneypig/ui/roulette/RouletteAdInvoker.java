/*
 * Wraps a no-argument I9.a_2 action so that it can be passed on as an I9.a_2 itself. invoke uses
 * kind to choose which of two static handlers receives the wrapped action: 0 picks runNextAction,
 * and any other value picks runAction.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteAdInvoker implements I9.a_2 {
    public final int kind;
    public final I9.a_2 action;

    public RouletteAdInvoker(I9.a_2 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RouletteFragment$showInterstitialAdRoulette$1.runNextAction(this.action);
            default:
                return RouletteFragment$showInterstitialAdRoulette$1$2$1.runAction(this.action);
        }
    }
}
