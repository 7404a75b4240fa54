/*
 * Wraps one of six HomeFragment static calls as a no-argument function, so a single class serves
 * several callbacks and the selector fixes which call runs.
 */
package kr.pelnolia.moneypig.ui.home;

import kotlin.jvm.functions.Function0;

/** Runs the HomeFragment callback picked by selector. */
public final class HomeFragmentSwitchFunction implements Function0 {
    public final int selector;
    public final Object target;

    public HomeFragmentSwitchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selector numbers do not follow the method names: 0 runs the fifth ad action and 2 runs
        // the first. Any value outside 0 to 4 runs onAdWatched, which needs target to be a
        // HomeFragment; otherwise the cast throws ClassCastException.
        switch (selector) {
            case 0 : return HomeFragment.invokeAdActionFifth((Function0) target);
            case 1 : return HomeFragment.invokeAdActionSecond((Function0) target);
            case 2 : return HomeFragment.invokeAdActionFirst((Function0) target);
            case 3 : return HomeFragment.invokeAdActionThird((Function0) target);
            case 4 : return HomeFragment.invokeAdActionFourth((Function0) target);
            default : return HomeFragment.onAdWatched((HomeFragment) target);
        }
    }
}
