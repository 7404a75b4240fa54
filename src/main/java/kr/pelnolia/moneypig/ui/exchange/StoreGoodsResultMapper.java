/*
 * Sends one callback argument to the getStoreGoods callback class. Depending on selector, the
 * argument goes either to onError as a String or to onResponse as an okhttp Response.
 */
package kr.pelnolia.moneypig.ui.exchange;

import I9.l_2;

import okhttp3.Response;

public final class StoreGoodsResultMapper implements l_2 {
    // 0 maps a response, anything else maps an error message
    public final int selector;

    public StoreGoodsResultMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts throw ClassCastException if the argument type doesn't match the selector.
        if (this.selector != 0) {
            return ExchangeHomeFragmentViewModel$getStoreGoods$1.onError((String) obj);
        }
        return ExchangeHomeFragmentViewModel$getStoreGoods$1.onResponse((Response) obj);
    }
}
