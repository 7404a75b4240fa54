/*
 * Lets one callback class stand in for three WinnerMessageDialog handlers. The single invoke
 * argument is cast by index: 0 expects a WinnerMessageResponse, 1 an Integer error code, and
 * anything else a String. Each handler's return value is passed back unchanged.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import I9.l_2;

import kr.pelnolia.domain.model.api.WinnerMessageResponse;

// Shared one-argument callback; handlerIndex selects which dialog handler runs.
public final class WinnerMessageDialogCallback implements l_2 {
    public final int handlerIndex;
    public final WinnerMessageDialog dialog;

    public WinnerMessageDialogCallback(WinnerMessageDialog dialog, int handlerIndex ) {
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj){
        switch (this.handlerIndex){
            case 0: { return WinnerMessageDialog.handleWinnerMessageResponse( this.dialog, (WinnerMessageResponse) obj); }
            case 1: { return WinnerMessageDialog.handleErrorCode( this.dialog, (Integer) obj); }
            // All indexes outside 0 and 1 reach this branch, so the argument must be a String
            // here.
            default: { return WinnerMessageDialog.handleWinnerMessageException( this.dialog, (String) obj); }
        }
    }
}
