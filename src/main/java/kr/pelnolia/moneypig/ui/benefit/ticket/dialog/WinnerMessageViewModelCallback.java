/*
 * Forwards one invoke argument, together with the stored view model, to one of two static handlers
 * on WinnerMessageDialogViewModel$putWinnerMessage$1. Index 0 casts the argument to an okhttp
 * Response.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import I9.l_2;

import okhttp3.Response;

// Shared one-argument callback; handlerIndex selects which view model handler runs.
public final class WinnerMessageViewModelCallback implements l_2 {
    public final int handlerIndex;
    public final WinnerMessageDialogViewModel model;

    public WinnerMessageViewModelCallback(WinnerMessageDialogViewModel model, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj){
        switch (handlerIndex){
            case 0: { return WinnerMessageDialogViewModel$putWinnerMessage$1.handleResponse( this.model,  (Response) obj); }
            // Every nonzero index treats the argument as a String message.
            default: { return WinnerMessageDialogViewModel$putWinnerMessage$1.handleMessage( this.model, (String) obj); }
        }
    }
}
