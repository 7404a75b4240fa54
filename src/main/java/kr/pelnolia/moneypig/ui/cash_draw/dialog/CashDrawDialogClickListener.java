/*
 * Lets one click-listener class serve two buttons of CashDrawCheckDialog; the id chosen at
 * construction decides which static handler receives the dialog and the clicked view.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import android.view.View;

public final class CashDrawDialogClickListener implements View.OnClickListener {
    public final int id;
    public final CashDrawCheckDialog dialog;

    public CashDrawDialogClickListener(CashDrawCheckDialog cashDrawCheckDialog, int i) {
        this.id = i;
        this.dialog = cashDrawCheckDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        CashDrawCheckDialog cashDrawCheckDialog = this.dialog;
        // Id 0 runs lambda$0, and every other id, including negative ones, runs lambda$1.
        switch (i) {
            case 0:
                CashDrawCheckDialog.onViewCreated$lambda$0(cashDrawCheckDialog, view);
                return;
            default:
                CashDrawCheckDialog.onViewCreated$lambda$1(cashDrawCheckDialog, view);
                return;
        }
    }
}
