/*
 * The exchange store's goods, as ExchangeHomeFragmentViewModel loads them from the server.
 */
package kr.pelnolia.moneypig.ui.exchange

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.exchange.GetStoreGoodsUseCase
import kr.pelnolia.moneypig.ui.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeJobTest : ServerJobTest() {

    @Test
    fun storeListsTheServersGoods() {
        signUp()
        val vm = ExchangeHomeFragmentViewModel(GetStoreGoodsUseCase(repository))
        vm.getStoreGoods()
        assertEquals(state.goods.keys.toList(), vm.storeGoodsResponse.await().data.map { it.goodsCode })
    }
}
