/*
 * Runs one of four posted actions for a tutorial fragment or a login fragment, chosen by kind. The
 * fragment is stored as a BaseFragment.
 */
package kr.pelnolia.moneypig.ui.splash;

import kr.pelnolia.moneypig.base.BaseFragment;

public final class TutorialFragmentRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void run() {
        // Kinds 0 to 2 cast the fragment to TutorialFragment, and any other kind casts it to
        // LoginFragment. The cast happens inside run, so a wrong fragment type fails only when the
        // runnable executes.
        switch (this.kind) {
            case 0: {
                TutorialFragment$initCycle0Step1$1.onPostedRun((TutorialFragment) this.fragment);
                return;
            }
            case 1: {
                TutorialFragment$initRainbowPigLevel$2.onPostedRun((TutorialFragment) this.fragment);
                return;
            }
            case 2: {
                TutorialFragment.onPostedRun((TutorialFragment) this.fragment);
                return;
            }
            default: {
                LoginFragment.onPostedRun((LoginFragment) this.fragment);
            }
        }
    }

    public TutorialFragmentRunnable(final BaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
