/*
 * Shares one Function0 class between three callbacks that each need an owner. kind selects the
 * static method, and owner is cast to the type that method expects. Kinds 0 and 1 take a
 * CashDrawActivityViewModel, and any other kind takes a CashDrawFragment.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import kotlin.jvm.functions.Function0;

// Runs the owner's callback selected by kind.
public final class ViewModelActionDispatcher implements Function0 {
    public final int kind;
    /**
     * Held for the dispatcher's lifetime, so the callback keeps this view model or fragment
     * reachable for as long as the dispatcher itself is referenced.
     */
    public final Object owner;

    public ViewModelActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CashDrawActivityViewModel$postCashDraw$1.onCashDrawComplete((CashDrawActivityViewModel) this.owner);
            case 1:
                return CashDrawActivityViewModel$postGiftBuy$1.onGiftRequestComplete((CashDrawActivityViewModel) this.owner);
            // The default branch catches every kind except 0 and 1, and casts owner to
            // CashDrawFragment.
            default:
                return CashDrawFragment.onIdInfoDismissed((CashDrawFragment) this.owner);
        }
    }
}
