/*
 * Routes clicks on NaverPayFragment's views to one of three static handlers, passing the fragment
 * and the clicked view; the id fixed at construction picks the handler.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

public final class NaverPayClickListener implements View.OnClickListener {
    public final int id;
    public final NaverPayFragment fragment;

    public NaverPayClickListener(NaverPayFragment naverPayFragment, int i) {
        this.id = i;
        this.fragment = naverPayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 reach lambdas 2 and 3, and any other id reaches lambda$6.
        switch (this.id) {
            case 0:
                NaverPayFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 1:
                NaverPayFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
            default:
                NaverPayFragment.onViewCreated$lambda$6(this.fragment, view);
                return;
        }
    }
}
