/*
 * A single listener class covers two buttons, chosen by kind. Kind 0 calls `handleBackClick`, and
 * any other value calls `handleExchangeClick`. Both receive the stored fragment and the clicked
 * view.
 */
package kr.pelnolia.moneypig.ui.history;

import android.view.View;

/** Click listener that forwards to the fragment handler selected by {@code kind}. */
public final class HistoryFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryFragmentClickListener(HistoryFragment historyFragment, int i) {
        this.kind = i;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind, not just 1, falls through to the exchange handler.
        switch (this.kind) {
            case 0:
                HistoryFragment.handleBackClick(this.fragment, view);
                return;
            default:
                HistoryFragment.handleExchangeClick(this.fragment, view);
                return;
        }
    }
}
