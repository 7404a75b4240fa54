/*
 * Shares one click-listener class between ExchangeDayFragment and CashDrawResultFragment by
 * holding the fragment as a BaseFragment and casting it in each case.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int id;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 need an ExchangeDayFragment. Any other id needs a CashDrawResultFragment and
        // runs its complete-button handler, so a mismatched fragment throws ClassCastException.
        switch (this.id) {
            case 0:
                ExchangeDayFragment.onViewCreated$lambda$0((ExchangeDayFragment) this.fragment, view);
                return;
            case 1:
                ExchangeDayFragment.onViewCreated$lambda$1((ExchangeDayFragment) this.fragment, view);
                return;
            default:
                CashDrawResultFragment.initCompleteButton$lambda$4((CashDrawResultFragment) this.fragment, view);
                return;
        }
    }
}
