/*
 * One View.OnClickListener class serves three buttons of a RouletteResultDialog. The kind chosen
 * at construction decides whether a click goes to the winner, close or complete handler, and each
 * handler receives the dialog and the clicked view.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import android.view.View;

public final class RouletteResultDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RouletteResultDialog dialog;

    public RouletteResultDialogClickListener(RouletteResultDialog rouletteResultDialog, int kind) {
        this.kind = kind;
        this.dialog = rouletteResultDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RouletteResultDialog rouletteResultDialog = this.dialog;
        switch (kind) {
            case 0:
                RouletteResultDialog.onWinnerButtonClick(rouletteResultDialog, view);
                return;
            case 1:
                RouletteResultDialog.onCloseButtonClick(rouletteResultDialog, view);
                return;
            // Any kind other than 0 or 1 falls through to the complete-button handler.
            default:
                RouletteResultDialog.onCompleteButtonClick(rouletteResultDialog, view);
                return;
        }
    }
}
