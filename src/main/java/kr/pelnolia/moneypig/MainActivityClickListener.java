/*
 * One click-listener class serves several MainActivity views; the type code given with the
 * activity picks the handler, and the clicked view is passed through.
 */
package kr.pelnolia.moneypig;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int type;

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 handles the rank click and code 1 confirms exit. Any other code, 2 included,
        // dismisses the exit prompt, so an unexpected code dismisses rather than throwing.
        switch (this.type) {
            case 0:
                MainActivity.onRankClick(this.activity, view);
                break;
            case 1:
                MainActivity.onExitConfirmClick(this.activity, view);
                break;
            default:
                MainActivity.onExitDismissClick(this.activity, view);
                break;
        }
    }
}
