/*
 * Shares one Function0 class between two completion callbacks. The constructor fixes kind, and
 * invoke() returns whatever the selected static method returns. No owner object is held, because
 * both targets are static.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import kotlin.jvm.functions.Function0;

// Supplies the no-argument callback selected by kind.
public final class StateSupplierDispatcher implements Function0 {
    public final int kind;

    public StateSupplierDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to the cash-point-balance callback. Any other value, not only 1, goes to the
        // first-draw-status one.
        switch (this.kind) {
            case 0:
                return CashDrawActivityViewModel$cashPointBalance$1.onCashPointBalanceComplete();
            default:
                return CashDrawResultFragmentViewModel$getFirstDrawStatus$1.returnUnit();
        }
    }
}
