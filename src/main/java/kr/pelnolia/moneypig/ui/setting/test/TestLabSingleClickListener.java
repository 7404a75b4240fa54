/*
 * Forwards every click to the static TestLabActivity.onUserDeleteButtonClick with the clicked
 * view. It holds no activity reference, unlike TestLabClickListener.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import android.view.View;

public final class TestLabSingleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TestLabActivity.onUserDeleteButtonClick(view);
    }
}
