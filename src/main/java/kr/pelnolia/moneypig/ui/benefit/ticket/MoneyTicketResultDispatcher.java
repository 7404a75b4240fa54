/*
 * Delivers a loaded composition to one of two owners. The target is cast only at call time, so
 * kind 0 needs a MoneyTicketActivity and every other kind a MoneyTicketFragment, or the call fails
 * with ClassCastException.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import x.u_2;

// Hands a loaded composition to the activity (kind 0) or to the fragment (any other kind).
public final class MoneyTicketResultDispatcher implements u_2 {
    public final int kind;
    public final Object target;

    public MoneyTicketResultDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(final Object o) {
        final int kind = this.kind;
        if (kind == 0) {
            MoneyTicketActivity.setCoinComposition((MoneyTicketActivity)this.target, (x.g)o);
            return;
        }
        MoneyTicketFragment.onLottieCompositionLoaded((MoneyTicketFragment)this.target, (x.g)o);
    }
}
