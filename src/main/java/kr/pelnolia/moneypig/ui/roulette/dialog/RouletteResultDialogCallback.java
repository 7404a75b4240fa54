/*
 * Feeds one-argument callbacks back into a RouletteResultDialog. kind picks both the cast applied
 * to the incoming value and the static handler on the dialog that receives it. 0 expects a
 * RouletteCommentResponse, 1 an Integer count, and any other kind a String.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.RouletteCommentResponse;

public final class RouletteResultDialogCallback implements Function1 {
    public final int kind;
    public final RouletteResultDialog dialog;

    public RouletteResultDialogCallback(RouletteResultDialog rouletteResultDialog, int kind) {
        this.kind = kind;
        this.dialog = rouletteResultDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RouletteCommentResponse response = (RouletteCommentResponse) obj;
                return RouletteResultDialog.onWinnerMessageSuccess(this.dialog, response);
            }
            case 1: {
                // Unboxing throws NullPointerException if a null count arrives, and a value that
                // is not an Integer fails the cast.
                int intValue = (Integer) obj;
                return RouletteResultDialog.onCountChanged(this.dialog, intValue);
            }
            default:
                return RouletteResultDialog.onMessageReceived(this.dialog, (String) obj);
        }
    }
}
