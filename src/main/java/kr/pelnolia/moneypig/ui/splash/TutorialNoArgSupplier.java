/*
 * Runs one of six TutorialFragment actions that take no arguments, using the stored fragment, and
 * returns whatever that action returns.
 */
package kr.pelnolia.moneypig.ui.splash;

import kotlin.jvm.functions.Function0;

public final class TutorialNoArgSupplier implements Function0 {
    public final int kind;
    public final TutorialFragment fragment;

    @Override
    public final Object invoke() {
        // Kind 0 runs the first action, kind 1 the second, and so on up to kind 4. Kind 5, or any
        // value outside the range such as 9, runs the sixth action. A wrong kind therefore quietly
        // picks the sixth action instead of failing.
        switch (this.kind) {
            case 0: {
                return TutorialFragment.onFirstAction(this.fragment);
            }
            case 1: {
                return TutorialFragment.onSecondAction(this.fragment);
            }
            case 2: {
                return TutorialFragment.onThirdAction(this.fragment);
            }
            case 3: {
                return TutorialFragment.onFourthAction(this.fragment);
            }
            case 4: {
                return TutorialFragment.onFifthAction(this.fragment);
            }
            default: {
                return TutorialFragment.onSixthAction(this.fragment);
            }
        }
    }

    public TutorialNoArgSupplier(final TutorialFragment targetMethod, final int kind) {
        this.kind = kind;
        this.fragment = targetMethod;
    }
}
