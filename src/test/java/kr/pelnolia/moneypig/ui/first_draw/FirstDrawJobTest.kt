/*
 * The first-withdrawal celebration: the check that follows a withdrawal (CashDrawResultFragment's
 * view model) and the reward FirstDrawFragment claims, which is paid once.
 */
package kr.pelnolia.moneypig.ui.first_draw

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.point.CashDrawUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.domain.usecase.point.FirstDrawRewardUseCase
import kr.pelnolia.domain.usecase.point.FirstDrawStatusUseCase
import kr.pelnolia.domain.usecase.point.GiftRequestUseCase
import kr.pelnolia.moneypig.ui.await
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstDrawJobTest : ServerJobTest() {

    private fun eligible(): Boolean {
        val vm = CashDrawResultFragmentViewModel(FirstDrawStatusUseCase(repository))
        vm.getFirstDrawStatus()
        return vm.firstDrawStatusResponse.await().data.isEligible
    }

    @Test
    fun firstWithdrawalEarnsTheCelebrationOnce() {
        give(signUp(), 20000)
        assertEquals(false, eligible())
        val draw = CashDrawActivityViewModel(CashPointBalanceUseCase(repository), CashDrawUseCase(repository), GiftRequestUseCase(repository))
            .apply { price = 5000; name = "홍길동"; idNumber = "9001011"; bank = "국민"; accountNumber = "123" }
        draw.postCashDraw()
        draw.cashDrawResponse.await()
        assertTrue(eligible())

        val reward = FirstDrawFragmentViewModel(FirstDrawRewardUseCase(repository))
        reward.getFirstDrawReward()
        val claimed = reward.firstDrawRewardResponse.await().data.amount
        assertTrue(claimed > 0)
        assertEquals(claimed, reward.rewardAmount)
        assertEquals(false, eligible())

        val again = FirstDrawFragmentViewModel(FirstDrawRewardUseCase(repository))
        again.getFirstDrawReward()
        assertEquals(400, again.firstDrawRewardError.await())
    }
}
