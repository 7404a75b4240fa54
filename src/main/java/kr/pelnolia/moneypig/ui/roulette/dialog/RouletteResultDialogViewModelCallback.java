/*
 * Passes the two outcomes of the winner message request to the view model. Kind 0 hands an OkHttp
 * Response to postWinnerError, and any other kind hands a String to onWinnerMessage.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import I9.l_2;

import okhttp3.Response;

public final class RouletteResultDialogViewModelCallback implements l_2 {
    public final int kind;
    public final RouletteResultDialogViewModel viewModel;

    public RouletteResultDialogViewModelCallback(RouletteResultDialogViewModel rouletteResultDialogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = rouletteResultDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 is given anything other than a
                // Response.
                Response response = (Response) obj;
                return RouletteResultDialogViewModel$putWinnerMessage$1.postWinnerError(this.viewModel, response);
            }
            default:
                return RouletteResultDialogViewModel$putWinnerMessage$1.onWinnerMessage(this.viewModel, (String) obj);
        }
    }
}
