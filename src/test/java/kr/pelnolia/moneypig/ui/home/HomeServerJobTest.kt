/*
 * The home tab's earning through its view model against the app server's replacement: a reward
 * plan is handed out, and awarding it by plan pays the plan's sum into the user's balance.
 */
package kr.pelnolia.moneypig.ui.home

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.point.CashPointPlanUseCase
import kr.pelnolia.domain.usecase.point.HeartPointPlanUseCase
import kr.pelnolia.domain.usecase.point.RewardPlanUseCase
import kr.pelnolia.domain.usecase.user.UserProfileUseCase
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeServerJobTest : ServerJobTest() {
    @Test
    fun thePigsPlanIsPaidByTheServer() {
        val user = signUp()
        val vm = HomeFragmentViewModel(RewardPlanUseCase(repository), CashPointPlanUseCase(repository),
            HeartPointPlanUseCase(repository), UserProfileUseCase(repository))
        vm.getRewardPlan()
        val plan = vm.rewardPlanResponse.awaitValue().data.rewardPlan.plan
        assertTrue(plan.isNotEmpty())
        vm.getTotalCashPoint()
        val paid = vm.cashPointPlanResponse.awaitValue()
        assertEquals(plan.sum(), paid.data.totalCashPoint)
        assertEquals(plan.sum().toLong(), server.accounts.getValue(user.user._id).cash)
    }
}
