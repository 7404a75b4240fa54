/*
 * Drives MoneyTicketActivityViewModel directly against the test server. After buyMoneyTicket,
 * either resultTicketResponse carries a prize that matches the drawn ticket and the account's
 * cash, or, with too few points, buyTicketFail fires and the cash stays as given. Each test builds
 * its own view model over the shared repository.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.WinnerMoneyTicketUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Money lottery: a bought ticket (5 points) is completed at once and its prize paid; short of 5 points the buy fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoneyTicketActivityViewModelTest : ServerJobTest() {
    override val state = AppState(TopDraws())

    /**
     * A fresh view model per call, so no LiveData value carries over from an earlier buy.
     */
    private fun viewModel() = MoneyTicketActivityViewModel(
        CashPointBalanceUseCase(repository), BuyMoneyTicketUseCase(repository), ResultMoneyTicketUseCase(repository),
        WinnerMoneyTicketUseCase(repository), HiddenMissionStatusUseCase(repository),
    )

    @Test
    fun buyingATicketCompletesItAndPaysThePrize() {
        val me = signUp()
        give(me, 7)
        val vm = viewModel()
        vm.buyMoneyTicket()
        val result = vm.resultTicketResponse.awaitValue()
        // lastTicketId keys the server's draw, so the paid prize is checked against what was
        // actually drawn for this ticket.
        assertEquals(state.draws.getValue(vm.lastTicketId).prize, result.data.prize)
        assertEquals(1, result.data.rank)
        // With 7 points and a price of 5, a prize P must leave 2 + P points, and the server's cash
        // must equal that same number.
        assertEquals(7 - 5 + result.data.prize, result.data.currentPoints)
        assertEquals(result.data.currentPoints.toLong(), server.accounts.getValue(me.user._id).cash)
        // An empty failedMoneyTicketId shows that no ticket was left marked as failed after a
        // successful buy.
        assertEquals("", PrefManager.failedMoneyTicketId)
    }

    @Test
    fun withFewerThanFivePointsTheBuyFails() {
        val me = signUp()
        give(me, 4)
        val vm = viewModel()
        vm.buyMoneyTicket()
        vm.buyTicketFail.awaitValue()
        assertNull(vm.resultTicketResponse.value)
        assertEquals(4L, server.accounts.getValue(me.user._id).cash)
        // isLoading is awaited until it turns false, so loading must also be cleared after a
        // failed buy.
        assertEquals(false, vm.isLoading.awaitValue { !it })
    }
}
