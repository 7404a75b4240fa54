/*
 * Holds the fragment typed as BaseFragment and casts it per kind on each click. Kinds 0, 1 and 2
 * need a TicketScratchFragment and every other kind a TicketWinnerFragment. A mismatched fragment
 * fails with ClassCastException only at click time, not at construction.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import android.view.View;
import kr.pelnolia.moneypig.base.BaseFragment;

// Routes a click to the scratch or winner fragment's click handlers, chosen by kind.
public final class TicketFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public TicketFragmentClickListener(final BaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind == 0) {
            TicketScratchFragment.onBackClick((TicketScratchFragment)this.fragment, view);
            return;
        }
        // Kind 1 goes to the winner click and kind 2 to the CTA click; kind 3, for example,
        // reaches the winner fragment's back button.
        if (kind != 1) {
            if (kind != 2) {
                TicketWinnerFragment.onBackButtonClicked((TicketWinnerFragment)this.fragment, view);
            }
            else {
                TicketScratchFragment.onCtaClick((TicketScratchFragment)this.fragment, view);
            }
        }
        else {
            TicketScratchFragment.onWinnerClick((TicketScratchFragment)this.fragment, view);
        }
    }
}
