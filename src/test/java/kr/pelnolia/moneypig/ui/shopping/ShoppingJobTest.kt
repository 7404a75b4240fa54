/*
 * Shopping as the home screen opens it (ShoppingActivity, for a result): the visit reward the reward button claims (once per time slot), then the join sheet whose choice
 * becomes the result code that tells MainActivity which tab to open; the Coupang list.
 */
package kr.pelnolia.moneypig.ui.shopping

import kr.pelnolia.domain.usecase.shopping.CoupangItemUseCase
import kr.pelnolia.domain.usecase.shopping.CoupangRewardUseCase
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.awaitValue
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingJobTest : ScreenTest() {

    @Test
    fun visitRewardThenTheJoinSheetPicksTheTab() {
        val me = signUp()
        PrefManager.rouletteResetTime = 0
        PrefManager.needShowAdjoeBottomSheet = false
        val shopping = start(ShoppingActivity::class.java)
        val screen = shopping.shown<CoupangFragment>()
        with(screen.binding) { assertOnScreen(backButton, pigImageView, titleTextView, bodyTextView, info1TextView, info2TextView, rewardButton) }
        screen.binding.rewardButton.performClick()
        assertEquals("https://link.coupang.com/a/cE9Lz0", shopping.started().dataString)
        idle("visit paid") { server.accounts.getValue(me.user._id).cash > 0 }

        with(shopping.shown<JoinBottomSheet>().binding) {
            assertOnScreen(titleTextView, ctaTextView, ctaButton)
            ctaButton.performClick()
        }
        assertEquals(R.id.nav_roulette, shadowOf(shopping).resultCode)
        assertTrue(shopping.isFinishing)

        // the list the view model fetches (the screen itself never asks for it: its initAdapter is empty)
        val again = CoupangFragmentViewModel(CoupangItemUseCase(repository), CoupangRewardUseCase(repository))
        again.getCoupangItem("ad-id")
        assertEquals(state.products.size, again.coupangItemResponse.awaitValue().products.size)
        again.getCoupangReward()
        assertEquals("ALREADY_REWARDED", again.coupangRewardError.awaitValue().code)
    }
}
