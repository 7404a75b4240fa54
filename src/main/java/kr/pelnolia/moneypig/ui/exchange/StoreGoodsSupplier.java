/*
 * Takes no arguments and returns, as an Object, whatever onEmpty of the getStoreGoods callback
 * class returns.
 */
package kr.pelnolia.moneypig.ui.exchange;

import I9.a_2;

public final class StoreGoodsSupplier implements a_2 {
    public StoreGoodsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ExchangeHomeFragmentViewModel$getStoreGoods$1.onEmpty();
    }
}
