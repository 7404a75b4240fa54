/*
 * Sends a view click to RecommendFragment or to RecommendResultFragment, depending on kind. The
 * fragment is stored as a BaseFragment and cast only when the click arrives.
 */
package kr.pelnolia.moneypig.ui.splash;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseFragment;

public final class RecommendClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    @Override
    public final void onClick(final View view) {
        // Kind 0 needs a RecommendFragment, and any other kind needs a RecommendResultFragment.
        // With the wrong fragment type, the cast throws when the click arrives, not when the
        // listener is built.
        switch (this.kind) {
            case 0: {
                RecommendFragment.onViewClick((RecommendFragment) this.fragment, view);
                return;
            }
            default: {
                RecommendResultFragment.onViewClick((RecommendResultFragment) this.fragment, view);
                return;
            }
        }
    }

    public RecommendClickListener(final BaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
