/*
 * Forwards focus changes to NaverPayFragment handlers along with the fragment, the view and the
 * new focus state. Id 0 picks lambda$4 and every other id picks lambda$5.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

public final class NaverPayFocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final NaverPayFragment fragment;

    public NaverPayFocusListener(NaverPayFragment naverPayFragment, int i) {
        this.id = i;
        this.fragment = naverPayFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z8) {
        // The focus flag is passed through untouched, so the handler sees both gaining and losing
        // focus.
        switch (this.id) {
            case 0:
                NaverPayFragment.onViewCreated$lambda$4(this.fragment, view, z8);
                return;
            default:
                NaverPayFragment.onViewCreated$lambda$5(this.fragment, view, z8);
                return;
        }
    }
}
