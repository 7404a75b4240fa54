/*
 * Shopping: the Coupang list and the visit reward as CoupangFragmentViewModel asks for them; a
 * second visit in the same time slot is refused.
 */
package kr.pelnolia.moneypig.ui.shopping

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.shopping.CoupangItemUseCase
import kr.pelnolia.domain.usecase.shopping.CoupangRewardUseCase
import kr.pelnolia.moneypig.ui.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoupangVisitJobTest : ServerJobTest() {

    @Test
    fun visitPaysOncePerTimeSlot() {
        signUp()
        val vm = CoupangFragmentViewModel(CoupangItemUseCase(repository), CoupangRewardUseCase(repository))
        vm.getCoupangItem("ad-id")
        assertEquals(state.products.size, vm.coupangItemResponse.await().products.size)

        vm.getCoupangReward()
        val reward = vm.coupangRewardResponse.await().data
        assertTrue(reward.awardAmount > 0)
        assertEquals(reward.awardAmount, reward.pointBalance.amount)

        vm.getCoupangReward()
        assertEquals("ALREADY_REWARDED", vm.coupangRewardError.await().code)
    }
}
