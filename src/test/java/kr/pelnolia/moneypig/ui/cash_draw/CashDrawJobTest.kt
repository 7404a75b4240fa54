/*
 * Cash withdrawal and the Naver Pay coupon through CashDrawActivityViewModel, the form the
 * withdrawal screens fill, against the server replacement.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.point.CashDrawUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.domain.usecase.point.GiftRequestUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashDrawJobTest : ServerJobTest() {

    private fun viewModel() = CashDrawActivityViewModel(
        CashPointBalanceUseCase(repository), CashDrawUseCase(repository), GiftRequestUseCase(repository))

    private fun CashDrawActivityViewModel.balance(): Int {
        cashPointBalanceResponse.value = null
        cashPointBalance()
        return cashPointBalanceResponse.await().data.amount
    }

    @Test
    fun withdrawalPaysOutTheFormAndLowersTheBalance() {
        give(signUp(), 20000)
        val vm = viewModel().apply {
            price = 10000; name = "홍길동"; idNumber = "9001011"; bank = "국민"; accountNumber = "12345678901"
        }
        assertEquals(20000, vm.balance())

        vm.postCashDraw()
        val paid = vm.cashDrawResponse.await().data
        assertEquals(10500, paid.amount)
        assertEquals(listOf("홍길동", "12345678901", "9001011", "국민"), listOf(paid.accountName, paid.accountNo, paid.idNo, paid.bank))
        assertEquals(9500, vm.balance())
    }

    @Test
    fun refusedWithdrawalsReachTheErrorStream() {
        give(signUp(), 3000)
        val vm = viewModel().apply { price = 5000; name = "홍길동"; idNumber = "9001011"; bank = "국민"; accountNumber = "1" }
        vm.balance()
        vm.postCashDraw()
        assertEquals(400, vm.cashDrawOnError.await())
        assertEquals(3000, vm.balance())

        // the local guard: a blocked token never reaches the server
        PrefManager.jwtToken = "BLOCKED_JWT_TOKEN_PLACEHOLDER"
        val blocked = viewModel().apply { price = 1000 }
        blocked.postCashDraw()
        assertEquals(444, blocked.cashDrawOnError.await())
        blocked.postGiftBuy()
        assertEquals(444, blocked.giftRequestOnError.await())
    }

    @Test
    fun naverPayCouponGoesToThePhoneNumber() {
        give(signUp(), 20000)
        val vm = viewModel().apply { goodsCode = state.goods.keys.first(); phoneNumber = "01012345678" }
        vm.postGiftBuy()
        val coupon = vm.giftBuyResponse.await().data
        assertEquals("01012345678", coupon.recverTelNo)
        assertEquals(20000 - coupon.sellPriceAmt.toInt(), vm.balance())

        val badPhone = viewModel().apply { goodsCode = state.goods.keys.first(); phoneNumber = "0101" }
        badPhone.postGiftBuy()
        assertEquals(400, badPhone.giftRequestOnError.await())
        // no goods picked: refused before any request
        val noGoods = viewModel().apply { phoneNumber = "01012345678" }
        noGoods.postGiftBuy()
        assertEquals(400, noGoods.giftRequestOnError.await())
        assertNull(noGoods.giftBuyResponse.value)
    }
}
