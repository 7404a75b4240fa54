/*
 * Receives a loaded animation composition and passes it, together with the fragment, to a handler
 * on HomeFragment$getHugeMoneyAnimation$1. Selector 0 goes to the confetti handler and every other
 * value goes to the rainbow-confetti handler.
 */
package kr.pelnolia.moneypig.ui.home;

import animation.AnimationComposition;
import animation.ResultListener;

/** Hands a loaded animation composition to the handler picked by selector. */
public final class HomeFragmentAnimationResultCallback implements ResultListener {
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentAnimationResultCallback(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object p1) {
        switch (selector) {
            case 0 : HomeFragment$getHugeMoneyAnimation$1.onConfettiLoaded(fragment, (AnimationComposition) p1); break;
            default : HomeFragment$getHugeMoneyAnimation$1.onRainbowConfettiLoaded(fragment, (AnimationComposition) p1);
        }
    }
}
