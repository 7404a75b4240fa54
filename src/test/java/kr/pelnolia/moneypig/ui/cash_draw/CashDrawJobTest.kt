/*
 * Cash withdrawal from the store's cash row (CashDrawActivity with goodsCode "cash"): the form
 * refuses a bad field with its message, then pays out through the check screen and its dialog and
 * the first-withdrawal check opens the celebration. The refusals CashDrawActivityViewModel passes
 * on, from the server and from its own guard.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kr.pelnolia.domain.usecase.point.CashDrawUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.domain.usecase.point.GiftRequestUseCase
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.awaitValue
import kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheet
import kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialog
import kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialog
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivity
import kr.pelnolia.moneypig.assertSetOffFrom
import kr.pelnolia.moneypig.firstCoinAsTheSecondSetsOff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashDrawJobTest : ScreenTest() {

    @Test
    fun withdrawalRefusesABadFieldThenPaysOutAndOpensTheCelebration() {
        val me = signUp()
        give(me, 20000)
        // goodsCode "cash" selects the cash withdrawal form. The balance must load before the form
        // is used.
        val draw = start(CashDrawActivity::class.java, Intent().putExtra("goodsCode", "cash"))
        val form = draw.shown<CashDrawFragment>()
        idle("balance") { draw.viewModel.cashPointBalanceResponse.value != null }
        with(form.binding) {
            // nothing typed yet: each field shows its message, and the form scrolls down to the unticked boxes
            completeButton.performClick()
            // canScrollVertically(1) turning false means the scroll view has reached its bottom,
            // where the unticked boxes are.
            idle("scrolled to the boxes") { !scrollView.canScrollVertically(1) }
            assertOnScreen(priceRecyclerView, nameEditText, nameErrorTextView, firstIdEditText, secondIdEditText, idErrorTextView,
                bankTextView, bankErrorTextView, accountEditText, accountCheckEditText, accountCheckErrorTextView, info3CheckBox, completeButton)
            idInputWhyTextView.performClick()
            with(draw.shown<IdInfoDialog>().binding) {
                assertOnScreen(titleTextView, messageTextView, exchangeButton, closeButton)
                closeButton.performClick()
            }
            nameEditText.setText("홍길동")
            firstIdEditText.setText("900101")
            secondIdEditText.setText("1")
            bankTextView.performClick()
            val banks = draw.shown<BankBottomSheet>().binding.bankRecyclerView
            // The bank sheet must bind position 20 before the first and twenty-first rows are
            // checked. Position 1 is the bank picked, and the payout later reports it as its bank.
            idle("banks listed") { banks.findViewHolderForAdapterPosition(20) != null }
            assertOnScreen(banks.findViewHolderForAdapterPosition(0)!!.itemView, banks.findViewHolderForAdapterPosition(20)!!.itemView)
            banks.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bankCardView)!!.performClick()
            accountEditText.setText("12345678901")
            // The confirmation differs from the account only in its last digit, so the submit must
            // stop at the account-check error and no CashDrawCheckFragment may be added.
            accountCheckEditText.setText("12345678902")
            // All five consent boxes are ticked so that the mismatch is the only error left.
            listOf(info0CheckBox, info1CheckBox, info2CheckBox, info3CheckBox, info4CheckBox).forEach { it.isChecked = true }
            completeButton.performClick()
            assertEquals(View.VISIBLE, accountCheckErrorTextView.visibility)
            assertEquals(draw.getString(R.string.account_number_check_error), accountCheckErrorTextView.text.toString())
            assertNull(draw.supportFragmentManager.find(CashDrawCheckFragment::class.java))

            // With both numbers equal, the same submit now moves on to the check screen.
            accountCheckEditText.setText("12345678901")
            completeButton.performClick()
        }
        with(draw.shown<CashDrawCheckFragment>().binding) {
            assertOnScreen(nameTextView, bankAccountTextView, totalAmountTextView, naverPayButton, cancelButton, completeButton)
            // The check screen's complete button opens a confirm dialog. Only that dialog's
            // continue button sends the withdrawal.
            completeButton.performClick()
        }
        with(draw.shown<CashDrawCheckDialog>().binding) {
            assertOnScreen(continueButton, returnButton)
            continueButton.performClick()
        }
        val result = draw.shown<CashDrawResultFragment>()
        assertOnScreen(result.binding.titleTextView, result.binding.messageTextView, result.binding.completeButton)
        assertEquals(20000L - 10000 - 500, server.accounts.getValue(me.user._id).cash)
        val paid = draw.viewModel.cashDrawResponse.value!!.data
        // The ID number sent is the two ID fields joined, 900101 followed by 1, giving 9001011.
        assertEquals(listOf("홍길동", "9001011", "국민", "12345678901"), listOf(paid.accountName, paid.idNo, paid.bank, paid.accountNo))

        result.binding.completeButton.performClick()
        // The result's complete button must start FirstDrawActivity, read from the intent the
        // activity started.
        assertEquals(FirstDrawActivity::class.java.name, draw.started().component?.className)
    }

    @Test
    fun coinsSetOffFromTheCoinImage() {
        give(signUp(), 20000)
        val draw = start(CashDrawActivity::class.java, Intent().putExtra("goodsCode", "cash"))
        idle("balance") { draw.viewModel.cashPointBalanceResponse.value != null }
        // The form is skipped: the view model's fields are set directly and the check screen is
        // shown without going through CashDrawFragment.
        draw.viewModel.apply { price = 10000; name = "홍길동"; idNumber = "9001011"; bank = "국민"; accountNumber = "12345678901" }
        draw.showCashDrawCheckFragment()
        draw.shown<CashDrawCheckFragment>().binding.completeButton.performClick()
        // the reveal runs as the result screen comes, so the watch starts with its view
        var first: () -> Pair<Float, Float>? = { null }
        // With recursive false, only fragments directly in this manager are watched. The safe cast
        // returns early for any other fragment, so first is reset only when a
        // CashDrawResultFragment view is created.
        draw.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                first = firstCoinAsTheSecondSetsOff((f as? CashDrawResultFragment ?: return).binding.coinContainer)
            }
        }, false)
        draw.shown<CashDrawCheckDialog>().binding.continueButton.performClick()
        idle("two coins fly") { first() != null }
        assertSetOffFrom(draw.shown<CashDrawResultFragment>().binding.coinAnimationImageView, first()!!)
    }

    private fun viewModel() = CashDrawActivityViewModel(
        CashPointBalanceUseCase(repository), CashDrawUseCase(repository), GiftRequestUseCase(repository))

    @Test
    fun refusedRequestsReachTheErrorStreams() {
        give(signUp(), 3000)
        // Asks for 5000 with only 3000 given and a one-digit account number. The server's 400 must
        // reach cashDrawOnError.
        val vm = viewModel().apply { price = 5000; name = "홍길동"; idNumber = "9001011"; bank = "국민"; accountNumber = "1" }
        vm.postCashDraw()
        assertEquals(400, vm.cashDrawOnError.awaitValue())
        // A four-digit phone number for the first goods code in state must be refused with 400 on
        // giftRequestOnError.
        val badPhone = viewModel().apply { goodsCode = state.goods.keys.first(); phoneNumber = "0101" }
        badPhone.postGiftBuy()
        assertEquals(400, badPhone.giftRequestOnError.awaitValue())
        // no goods picked: refused before any request
        val noGoods = viewModel().apply { phoneNumber = "01012345678" }
        noGoods.postGiftBuy()
        assertEquals(400, noGoods.giftRequestOnError.awaitValue())

        // the local guard: a blocked token never reaches the server
        PrefManager.jwtToken = "BLOCKED_JWT_TOKEN_PLACEHOLDER"
        val blocked = viewModel().apply { price = 1000 }
        blocked.postCashDraw()
        // A 444 differs from the 400 refusals above, which is how the assertions tell this refusal
        // apart from the server's. It must come back both for the withdrawal and for the gift buy.
        assertEquals(444, blocked.cashDrawOnError.awaitValue())
        blocked.postGiftBuy()
        assertEquals(444, blocked.giftRequestOnError.awaitValue())
    }
}
