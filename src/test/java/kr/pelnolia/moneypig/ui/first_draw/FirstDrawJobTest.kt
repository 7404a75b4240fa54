/*
 * The first-withdrawal celebration as the withdrawal result opens it (FirstDrawActivity with the
 * money total): the reward button claims the reward from the server, then the flip cards turn
 * and show it; the reward is paid once.
 */
package kr.pelnolia.moneypig.ui.first_draw

import android.content.Intent
import android.view.View
import kr.pelnolia.domain.usecase.point.FirstDrawRewardUseCase
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.awaitValue
import kr.pelnolia.moneypig.assertSetOffFrom
import kr.pelnolia.moneypig.firstCoinAsTheSecondSetsOff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstDrawJobTest : ScreenTest() {

    @Test
    fun rewardIsClaimedThenTheCardsFlip() {
        val me = signUp()
        give(me, 20000)
        // The reward is claimed for an account marked directly in the test server as having
        // exactly one withdrawal.
        server.accounts.getValue(me.user._id).withdrawals = 1
        val celebration = start(FirstDrawActivity::class.java, Intent().putExtra("total_money", 9500))
        val screen = celebration.shown<FirstDrawFragment>()
        assertOnScreen(screen.binding.initTitleTextView, screen.binding.initBody1TextView, screen.binding.rewardButton)
        screen.binding.rewardButton.performClick()
        // The flip cards appear only after the server's answer to the reward button has arrived.
        idle("reward claimed") { screen.viewModel.firstDrawRewardResponse.value != null }
        assertEquals(View.VISIBLE, screen.binding.flipLayout.visibility)
        val reward = screen.viewModel.rewardAmount
        assertTrue(reward > 0)
        // The server's balance must equal the 20000 given plus the reward the view model reports,
        // so the amount shown and the amount paid agree.
        assertEquals(20000L + reward, server.accounts.getValue(me.user._id).cash)

        val cards = screen.binding.flipRecyclerView
        // Waiting for position 3 means at least four cards are laid out before the first and
        // fourth are checked.
        idle("cards laid out") { cards.findViewHolderForAdapterPosition(3) != null }
        assertOnScreen(screen.binding.totalMoneyTextView, screen.binding.flipTitleTextView, cards.findViewHolderForAdapterPosition(0)!!.itemView,
            cards.findViewHolderForAdapterPosition(3)!!.itemView)
        // Tapping the third card turns the cards. The title changes only once they have turned, so
        // the test polls its text.
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val title = celebration.getString(R.string.first_draw_reward_amount_title, reward.toString())
        idle("the reward shown once the cards have turned") { screen.binding.flipTitleTextView.text.toString() == title }

        // paid once
        val again = FirstDrawFragmentViewModel(FirstDrawRewardUseCase(repository))
        again.getFirstDrawReward()
        assertEquals(400, again.firstDrawRewardError.awaitValue())
    }

    @Test
    fun coinsSetOffFromTheCoinImage() {
        server.accounts.getValue(signUp().user._id).withdrawals = 1
        val screen = start(FirstDrawActivity::class.java, Intent().putExtra("total_money", 9500)).shown<FirstDrawFragment>()
        screen.binding.rewardButton.performClick()
        // This test waits on rewardAmount rather than the response LiveData.
        idle("reward claimed") { screen.viewModel.rewardAmount > 0 }
        val cards = screen.binding.flipRecyclerView
        idle("cards laid out") { cards.findViewHolderForAdapterPosition(2) != null }
        // The coin watcher is set up before the tap so it sees the coins the tap sends off. Its
        // getter stays null until two coins have flown.
        val first = firstCoinAsTheSecondSetsOff(screen.binding.coinContainer)
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle("two coins fly") { first() != null }
        // The first coin must start from coinAnimationImageView.
        assertSetOffFrom(screen.binding.coinAnimationImageView, first()!!)
    }
}
