/*
 * Drives HiddenGameFragmentViewModel against the test server. Each test signs up, reads the first
 * mission's id through HiddenMissionStatusUseCase and sets it on the view model before calling
 * hiddenMissionAward. It then checks both the LiveData outcome and the cash the server holds for
 * the account. An award of 10 is expected to land in full, while 7 must fail and leave the balance
 * at zero.
 */
package kr.pelnolia.moneypig.ui.hidden

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionAwardUseCase
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Surprise mission: the caught amount is awarded to the open mission; an amount the game can't give is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HiddenGameFragmentViewModelTest : ServerJobTest() {

    @Test
    fun theCaughtAmountIsAwarded() {
        val me = signUp()
        val vm = HiddenGameFragmentViewModel(HiddenMissionAwardUseCase(repository))
        vm.missionId = call { e, x -> HiddenMissionStatusUseCase(repository).execute({}, e, x) }.value!!.data.missions.first()._id
        vm.hiddenMissionAward(10)
        assertEquals(10, vm.hiddenMissionAwardResponse.awaitValue().data.awardedPoint)
        // The awarded 10 is credited one to one as 10 cash.
        assertEquals(10L, server.accounts.getValue(me.user._id).cash)
    }

    @Test
    fun anAmountOutsideTheGameIsRefused() {
        val me = signUp()
        val vm = HiddenGameFragmentViewModel(HiddenMissionAwardUseCase(repository))
        vm.missionId = call { e, x -> HiddenMissionStatusUseCase(repository).execute({}, e, x) }.value!!.data.missions.first()._id
        vm.hiddenMissionAward(7)
        // A refused amount fires the failure LiveData, and no cash is credited.
        vm.hiddenMissionAwardFail.awaitValue()
        assertEquals(0L, server.accounts.getValue(me.user._id).cash)
    }
}
