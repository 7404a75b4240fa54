/*
 * Forwards each invoke argument to one of four NaverPayFragment handlers, chosen by id, and
 * returns what that handler returns.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import I9.l_2;
import kr.pelnolia.domain.model.api.GiftBuyResponse;

import app.result.B_2;

public final class NaverPayCallback implements l_2 {
    public final int id;
    public final NaverPayFragment fragment;

    public NaverPayCallback(NaverPayFragment naverPayFragment, int i) {
        this.id = i;
        this.fragment = naverPayFragment;
    }

    @Override // I9.l_2
    public final Object invoke(Object obj) {
        // The expected argument types are GiftBuyResponse for id 0, B_2 for 1, Integer for 2
        // (unboxed, so null throws), and String for 3 or any other id.
        switch (this.id) {
            case 0:
                return NaverPayFragment.onViewCreated$lambda$7(this.fragment, (GiftBuyResponse) obj);
            case 1:
                return NaverPayFragment.onViewCreated$lambda$8(this.fragment, (B_2) obj);
            case 2:
                return NaverPayFragment.onViewCreated$lambda$9(this.fragment, ((Integer) obj).intValue());
            default:
                return NaverPayFragment.onViewCreated$lambda$10(this.fragment, (String) obj);
        }
    }
}
