/*
 * Sends view clicks to static handlers on WinnerMessageDialog or TicketDialog. The handler is
 * chosen by an index fixed at construction, and the stored fragment is cast to the matching dialog
 * type before the call.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseDialogFragment;

// Shared click listener; handlerIndex selects which dialog handler runs.
public final class DialogClickListener implements View.OnClickListener {
    public final int handlerIndex;
    public final BaseDialogFragment fragment;

    public DialogClickListener(BaseDialogFragment challengeFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = challengeFragment;
    }

    @Override
    public final void onClick(View view){
        switch (handlerIndex){
            // Indexes 0 and 1 need the fragment to be a WinnerMessageDialog: 0 runs the complete
            // handler, and 1 runs the close handler.
            case 0:
                WinnerMessageDialog.onCompleteClick((WinnerMessageDialog)fragment, view);
                break;
            case 1:
                WinnerMessageDialog.onCloseClick((WinnerMessageDialog)fragment, view);
                break;
            // Every index other than 0 and 1 ends here, so the fragment must be a TicketDialog or
            // the cast throws ClassCastException.
            default:
                TicketDialog.onCloseButtonClick((TicketDialog)fragment, view);
                break;
        }
    }
}
