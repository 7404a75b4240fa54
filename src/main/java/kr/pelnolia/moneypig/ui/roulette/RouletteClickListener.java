/*
 * Forwards view clicks from RouletteFragment or RouletteWinnerFragment to their static handlers.
 * The fragment is stored as BaseFragment and cast to the concrete type that the chosen handler
 * needs.
 */
package kr.pelnolia.moneypig.ui.roulette;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseFragment;

// Click listener shared by the roulette fragments; the type selects the handler.
public final class RouletteClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public RouletteClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 need a RouletteFragment and map to its third, fourth, first and second
        // handlers in that order. Any other code needs a RouletteWinnerFragment. Pairing a code
        // with the wrong fragment type throws ClassCastException when clicked.
        switch (this.type) {
            case 0:
                RouletteFragment.onInitThirdClick((RouletteFragment) this.fragment, view);
                return;
            case 1:
                RouletteFragment.onInitFourthClick((RouletteFragment) this.fragment, view);
                return;
            case 2:
                RouletteFragment.onInitFirstClick((RouletteFragment) this.fragment, view);
                return;
            case 3:
                RouletteFragment.onInitSecondClick((RouletteFragment) this.fragment, view);
                return;
            default:
                RouletteWinnerFragment.onInitClick((RouletteWinnerFragment) this.fragment, view);
                return;
        }
    }
}
