/*
 * The money lottery, opened as the benefit hub opens it (nothing else in MainActivity routes to it):
 * a ticket costs 5 points, its scratch card reveals what the server drew and paid, a winner's
 * message joins the winners list; with fewer than 5 points the join sheet comes instead and its
 * choice is handed back to MainActivity.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import android.app.Activity
import android.content.Intent
import android.view.View
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.WinnerMoneyTicketUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.awaitValue
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialog
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialog
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.assertSetOffFrom
import kr.pelnolia.moneypig.firstCoinAsTheSecondSetsOff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyTicketScreenTest : MainTabTest() {
    /**
     * With TopDraws the draw can be asserted on: the ticket bought in the first test is expected
     * to pay 10000.
     */
    override val state = AppState(TopDraws())

    /** From MainActivity (its start stores the eCPM report the ad callbacks read), as the benefit hub opens it. */
    private fun open(points: Int): MoneyTicketActivity {
        val main = startMain()
        // runCatching treats a throwing PrefManager.ecpmReport read as "not stored yet". The
        // lottery opens only once the read succeeds.
        waitFor("the eCPM report") { runCatching { PrefManager.ecpmReport }.isSuccess }
        // total_money carries the balance the screen starts from. Each test passes the same number
        // it gave the account and then waits for totalMoney to match it.
        return open(MoneyTicketActivity::class.java, Intent(main, MoneyTicketActivity::class.java).putExtra("total_money", points))
    }

    @Test
    fun aTicketForFivePointsIsScratchedPaidAndItsWinnersMessageListed() {
        // An earlier winner, so the winners lists are up when the screen opens.
        give(signUp(), 5)
        // The earlier buy runs through a view model of its own and is awaited to completion, so
        // one winner exists before the second user signs up. That is why the winners list later
        // holds 2 rows.
        MoneyTicketActivityViewModel(CashPointBalanceUseCase(repository), BuyMoneyTicketUseCase(repository), ResultMoneyTicketUseCase(repository),
            WinnerMoneyTicketUseCase(repository), HiddenMissionStatusUseCase(repository)).apply { buyMoneyTicket() }.resultTicketResponse.awaitValue()
        // me is the second user. The cash and the winner message checked below belong to this
        // account.
        val me = signUp()
        give(me, 10)
        val lottery = open(10)
        val ticket = lottery.supportFragmentManager.fragments.filterIsInstance<MoneyTicketFragment>().single()
        waitFor("the balance") { lottery.viewModel.totalMoney.value == 10 }
        assertOnScreen(ticket.binding.backButton, ticket.binding.winnerButton, ticket.binding.ticketImageView, ticket.binding.totalTicketButton, ticket.binding.ctaButton)
        // The total-ticket button only shows the prize dialog; closing it returns to the buy
        // screen.
        ticket.binding.totalTicketButton.performClick()
        val prizes = lottery.shown<TicketDialog>("TicketDialog")
        assertOnScreen(prizes.binding.resultImageView, prizes.binding.closeButton)
        prizes.binding.closeButton.performClick()

        // Payment happens at purchase. Cash is already 10 - TICKET_PRICE + 10000 while the card is
        // still covered, before any scratch.
        ticket.binding.ctaButton.performClick()
        waitFor("the scratch card") { lottery.supportFragmentManager.fragments.any { it is TicketScratchFragment && it.view != null } }
        val scratch = lottery.supportFragmentManager.fragments.filterIsInstance<TicketScratchFragment>().single()
        assertOnScreen(scratch.binding.scratchView, scratch.binding.prizeTitleTextView, scratch.binding.prizeBodyTextView)
        assertEquals(10L - AppRoutes.TICKET_PRICE + 10000, server.accounts.getValue(me.user._id).cash)

        scratch.binding.scratchView.scratch()
        // The medal image becomes visible only after the scratch, which marks the reveal as
        // finished and the result row as bound.
        waitFor("the result") { scratch.binding.medalImageView.visibility == View.VISIBLE }
        assertOnScreen(scratch.binding.resultRecyclerView.getChildAt(0), scratch.binding.medalImageView, scratch.binding.prizeTitleTextView, scratch.binding.ctaButton)

        // The CTA opens the winner message dialog. The text typed there must land on the first
        // entry of state.ticketWinners.
        scratch.binding.ctaButton.performClick()
        val message = lottery.shown<WinnerMessageDialog>("WinnerMessageDialog")
        assertOnScreen(message.binding.closeButton, message.binding.messageEditText, message.binding.lengthTextView, message.binding.completeButton)
        message.binding.messageEditText.setText("복권 당첨 감사해요")
        message.binding.completeButton.performClick()
        waitFor("the message") { state.ticketWinners.first().message == "복권 당첨 감사해요" }

        // The winners list must show both winners, and the view model's updateWinnerList must put
        // the newest message first. Row 1 is the earlier winner's.
        scratch.binding.winnerButton.performClick()
        val winners = lottery.shown<TicketWinnerFragment>("TicketWinnerFragment")
        assertEquals(2, winners.binding.winnerRecyclerView.adapter!!.itemCount)
        assertOnScreen(winners.binding.backButton, winners.binding.winnerRecyclerView.getChildAt(1))
        assertEquals("복권 당첨 감사해요", lottery.viewModel.updateWinnerList.value!!.first().message)
    }

    @Test
    fun withFewerThanFivePointsTheJoinSheetComesAndItsChoiceGoesBack() {
        val me = signUp()
        give(me, 3)
        val lottery = open(3)
        val ticket = lottery.supportFragmentManager.fragments.filterIsInstance<MoneyTicketFragment>().single()
        waitFor("the balance") { lottery.viewModel.totalMoney.value == 3 }

        // Pressing buy with 3 points opens the join sheet under the tag "BankBottomSheet". No draw
        // is made, as the empty state.draws shows.
        ticket.binding.ctaButton.performClick()
        val sheet = lottery.shown<JoinBottomSheet>("BankBottomSheet")
        assertTrue(state.draws.isEmpty())
        // The sheet's "type" argument decides the result code handed back: roulette1 maps to the
        // roulette tab id, quiz1 to the quiz tab id, and the third type to 1000. Any other type
        // fails the getValue lookup.
        val type = sheet.requireArguments().getString("type")
        sheet.binding.ctaButton.performClick()
        // The sheet's CTA finishes the lottery, and the result code is read from the shadow once
        // the activity is finishing.
        waitFor("the result") { lottery.isFinishing }
        val expected = mapOf("roulette1" to R.id.nav_roulette, "quiz1" to R.id.nav_quiz, "adjoe1" to 1000).getValue(type!!)
        assertEquals(expected, shadowOf(lottery).resultCode)
    }

    @Test
    fun coinsSetOffFromTheCoinImage() {
        give(signUp(), 10)
        val lottery = open(10)
        waitFor("the balance") { lottery.viewModel.totalMoney.value == 10 }
        lottery.supportFragmentManager.fragments.filterIsInstance<MoneyTicketFragment>().single().binding.ctaButton.performClick()
        waitFor("the scratch card") { lottery.supportFragmentManager.fragments.any { it is TicketScratchFragment && it.view != null } }
        val b = lottery.supportFragmentManager.fragments.filterIsInstance<TicketScratchFragment>().single().binding
        // The watcher is set before scratching, because the coins launch as the card is scratched.
        val first = firstCoinAsTheSecondSetsOff(b.coinContainer)
        b.scratchView.scratch()
        waitFor("two coins fly") { first() != null }
        assertSetOffFrom(b.coinAnimationImageView, first()!!)
    }
}
