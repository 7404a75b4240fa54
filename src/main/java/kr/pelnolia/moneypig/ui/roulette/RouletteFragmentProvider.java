/*
 * When invoked, runs one of three static RouletteFragment actions and returns its result, picked
 * by a type code fixed at construction.
 */
package kr.pelnolia.moneypig.ui.roulette;

// Deferred action of the roulette fragment; the type selects which one runs.
public final class RouletteFragmentProvider implements I9.a_2 {
    public final int type;
    public final RouletteFragment fragment;

    public RouletteFragmentProvider(RouletteFragment rouletteFragment, int i) {
        this.type = i;
        this.fragment = rouletteFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return RouletteFragment.rewardedAdFirstAction(this.fragment);
        } else if (i != 1) {
            return RouletteFragment.next2InviteAction(this.fragment);
        } else {
            return RouletteFragment.rewardedAdSecondAction(this.fragment);
        }
    }
}
