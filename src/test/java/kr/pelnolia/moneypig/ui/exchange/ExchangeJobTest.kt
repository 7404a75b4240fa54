/*
 * The exchange store from the "exchange" path (GoalActivity): the server's goods are listed and
 * picking one opens the withdrawal for it; the Naver Pay coupon goes to the phone number typed in;
 * the exchange-day screen counts the days to the next 1st of the month.
 */
package kr.pelnolia.moneypig.ui.exchange

import android.content.Intent
import android.view.View
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivity
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragment
import kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragment
import kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragment
import kr.pelnolia.moneypig.ui.exchange.adapter.ExchangeAdapter
import kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialog
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangeJobTest : ScreenTest() {

    /**
     * Starts GoalActivity on the "exchange" path, taps the cash button of the goods row for code,
     * confirms in ExchangeDayDialog and returns the intent that started. The tests below check
     * that intent or launch it. The first four adapter rows are fixed, so the row is 4 plus the
     * code's index in state.goods.keys. For example, the first goods code sits at position 4 and
     * the third at position 6.
     */
    private fun openGoods(code: String): Intent {
        val goal = start(GoalActivity::class.java, Intent().putExtra("path", "exchange"))
        val list = goal.shown<ExchangeHomeFragment>().binding.exchangeRecyclerView
        // banner, title, cash, title, then the server's goods
        val row = 4 + state.goods.keys.indexOf(code)
        // The server's goods arrive asynchronously, so the wait lasts until the adapter holds more
        // than row items and the row can be scrolled to.
        idle("goods listed") { (list.adapter?.itemCount ?: 0) > row }
        // RecyclerView only binds laid-out rows. Scrolling first, then waiting, makes sure the
        // view holder exists before the cast below.
        list.scrollToPosition(row)
        idle("goods row laid out") { list.findViewHolderForAdapterPosition(row) != null }
        val goods = (list.findViewHolderForAdapterPosition(row) as ExchangeAdapter.ExchangeItemViewHolder).binding
        assertOnScreen(goods.cashTitleTextView, goods.itemBodyTextView, goods.cashButton)
        // The cash button does not start the withdrawal directly. It opens ExchangeDayDialog, and
        // only that dialog's exchange button starts it.
        goods.cashButton.performClick()
        with(goal.shown<ExchangeDayDialog>().binding) {
            assertOnScreen(titleTextView, bodyTextView, moreButton, exchangeButton)
            exchangeButton.performClick()
        }
        return goal.started()
    }

    @Test
    fun pickedGoodsOpenTheirWithdrawal() {
        signUp()
        // This test takes the last goods code and the coupon test takes the first, so two
        // different rows get exercised.
        val code = state.goods.keys.last()
        val withdrawal = openGoods(code)
        assertEquals(CashDrawActivity::class.java.name, withdrawal.component?.className)
        // The goods code must arrive twice: as the plain "goodsCode" string and inside the
        // parcelled StoreItem.
        assertEquals(code, withdrawal.getStringExtra("goodsCode"))
        assertEquals(code, withdrawal.getParcelableExtra("storeItem", StoreItem::class.java)?.goodsCode)
    }

    @Test
    fun naverPayCouponGoesToThePhoneNumber() {
        val me = signUp()
        // The 20000 credit pays for the goods. The final assertion expects the balance to drop by
        // the number in slot 3 of this code's goods entry.
        give(me, 20000)
        val code = state.goods.keys.first()
        // Launching the captured intent runs CashDrawActivity with exactly the extras the exchange
        // screen put in it.
        val draw = start(openGoods(code)) as CashDrawActivity
        val form = draw.shown<NaverPayFragment>()
        // The form is filled in only once the balance response has loaded.
        idle("balance") { draw.viewModel.cashPointBalanceResponse.value != null }
        with(form.binding) {
            // With every agreement box ticked, only the phone mismatch is left to block the first
            // submit.
            listOf(info0CheckBox, info1CheckBox, info2CheckBox, info3CheckBox).forEach { it.isChecked = true }
            phoneEditText.setText("01012345678")
            // The confirmation differs in its last digit, so the error text must show and the
            // first submit must leave phoneNumber empty.
            phoneCheckEditText.setText("01012345679")
            assertEquals(View.VISIBLE, phoneCheckErrorTextView.visibility)
            assertOnScreen(phoneEditText, phoneCheckEditText, phoneCheckErrorTextView, info3CheckBox, completeButton)
            completeButton.performClick()
            assertEquals("", draw.viewModel.phoneNumber)
            // Once the confirmation matches, the second submit goes through to
            // CashDrawResultFragment.
            phoneCheckEditText.setText("01012345678")
            completeButton.performClick()
        }
        draw.shown<CashDrawResultFragment>()
        // single() also proves that only one coupon was issued across the two clicks.
        assertEquals("01012345678", state.coupons.single()["recverTelNo"])
        assertEquals(20000L - state.goods.getValue(code)[3] as Int, server.accounts.getValue(me.user._id).cash)
    }

    @Test
    fun exchangeDayCountsDownToTheFirst() {
        signUp()
        // The "day" goods code opens ExchangeDayFragment instead of a coupon form.
        val draw = start(CashDrawActivity::class.java, Intent().putExtra("goodsCode", "day"))
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        // The count is in days from today in Seoul to the 1st of next month. On the 15th of a
        // 30-day month that is 16, so D-16. On a 1st it is a whole month ahead.
        val days = ChronoUnit.DAYS.between(today, today.plusMonths(1).withDayOfMonth(1))
        with(draw.shown<ExchangeDayFragment>().binding) {
            assertEquals("다음 출금데이 D-$days", nextDayTextView.text.toString())
            assertOnScreen(backButton, nextDayTextView, alertButton)
        }
    }
}
