/*
 * Routes a view click to one of two static CrashActivity handlers, chosen by the action code fixed
 * at construction, and passes the clicked view along.
 */
package kr.pelnolia.moneypig.ui.crash;

import android.view.View;

/**
 * action 값에 따라 CrashActivity 의 클릭 핸들러를 호출한다.
 */
public final class CrashClickListener implements View.OnClickListener {

    public final int action;
    public final CrashActivity activity;

    public CrashClickListener(CrashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only action 0 restarts; every other value, not just 1, goes to the chat handler.
        switch (action) {
            case 0:
                CrashActivity.onRestartButtonClick(activity, it);
                return;
            default:
                CrashActivity.onChatButtonClick(activity, it);
                return;
        }
    }
}
