/*
 * Routes one invoke call to one of four error handlers on CashDrawActivityViewModel, chosen by the
 * id fixed at construction. Ids 0 and 1 go to the cash-draw handlers; id 2 and any other value go
 * to the gift-buy handlers.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import I9.l_2;
import okhttp3.Response;

public final class CashDrawModelCallback implements l_2 {
    public final int id;
    public final CashDrawActivityViewModel viewModel;

    public CashDrawModelCallback(CashDrawActivityViewModel cashDrawActivityViewModel, int i) {
        this.id = i;
        this.viewModel = cashDrawActivityViewModel;
    }

    @Override // I9.l_2
    public final Object invoke(Object obj) {
        // Ids 0 and 2 expect an okhttp Response and the others a String, so passing the wrong type
        // fails with ClassCastException.
        switch (this.id) {
            case 0:
                return CashDrawActivityViewModel$postCashDraw$1.invoke$handleCashDrawError(this.viewModel, (Response) obj);
            case 1:
                return CashDrawActivityViewModel$postCashDraw$1.invoke$handleCashDrawException(this.viewModel, (String) obj);
            case 2:
                return CashDrawActivityViewModel$postGiftBuy$1.invoke$handleGiftRequestError(this.viewModel, (Response) obj);
            default:
                return CashDrawActivityViewModel$postGiftBuy$1.invoke$handleGiftRequestException(this.viewModel, (String) obj);
        }
    }
}
