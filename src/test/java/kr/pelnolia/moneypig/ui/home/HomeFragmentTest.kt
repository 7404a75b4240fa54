/*
 * The home tab in MainActivity: each tap on the pig takes the next amount of the server's reward
 * plan and counts the shown total up; when the plan is used up the server pays it and the total
 * shown is the server's balance; the 50th filled pig is congratulated. The money, booster and guide
 * buttons open their dialogs.
 */
package kr.pelnolia.moneypig.ui.home

import android.os.Looper
import androidx.fragment.app.DialogFragment
import java.time.Duration
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.closeActivities
import kr.pelnolia.moneypig.launchMain
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog
import kr.pelnolia.moneypig.ui.home.dialog.CycleDialog
import kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheet
import kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialog
import kr.pelnolia.moneypig.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ServerJobTest() {

    @After
    fun close() = closeActivities()

    private fun MainActivity.home(): HomeFragment? =
        supportFragmentManager.findFragmentByTag("homeFragment") as? HomeFragment

    private fun HomeFragment.shownTotal(): Long =
        binding.totalMoneyTextView.text.toString().filter { it.isDigit() }.ifEmpty { "-1" }.toLong()

    @Test
    fun tappingThePigEarnsThePlanThroughTheServer() {
        val user = signUp()
        PrefManager.newUserCycleCount = 49
        val main = launchMain()
        waitFor("the home tab's plan") { main.home()?.binding?.tooltipTextView?.text?.any { it.isDigit() } == true }
        val home = main.home()!!
        val plan = state.plans.values.single { it["user"] == user.user._id }["plan"] as List<*>
        assertEquals(0L, home.shownTotal())

        var counted = 0L
        for (amount in plan) {
            counted += amount as Int
            home.binding.pigImageView.performClick()
            waitFor("the count-up to $counted") { home.shownTotal() == counted }
            // The tap's count-up ends one step delay after its last number.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        waitFor("the award") { server.accounts.getValue(user.user._id).cash == counted }
        waitFor("the 50th pig's dialog") { (main.supportFragmentManager.findFragmentByTag("CycleDialog") as? CycleDialog)?.isResumed == true }
        (main.supportFragmentManager.findFragmentByTag("CycleDialog") as CycleDialog).binding.run { assertOnScreen(titleTextView, messageTextView, okButton) }
        waitFor("the next plan") { state.plans.size == 2 }
        assertEquals(counted, home.shownTotal())
    }

    @Test
    fun theHomeButtonsOpenTheirDialogs() {
        signUp()
        val main = launchMain()
        waitFor("the home tab") { main.home()?.isResumed == true }
        val home = main.home()!!
        val buttons = listOf(
            home.binding.moneyLayout to "PointBottomSheet",
            home.binding.boosterButton to "BoosterDialog",
            home.binding.dummyButton to "TouchGuideDialog",
        )
        for ((button, tag) in buttons) {
            button.performClick()
            waitFor(tag) { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            val dialog = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            when (dialog) {
                is PointBottomSheet -> dialog.binding.run { assertOnScreen(titleTextView, naverButton, naverTitleTextView, cashButton, cashTitleTextView, nextButton) }
                is BoosterDialog -> assertOnScreen(dialog.binding.boosterProgress, dialog.binding.closeButton)
                is TouchGuideDialog -> assertOnScreen(dialog.binding.gifImageView, dialog.binding.bodyTextView, dialog.binding.nextButton)
            }
            dialog.dismiss()
            waitFor("$tag to close") { main.supportFragmentManager.findFragmentByTag(tag) == null }
        }
        assertTrue(home.isResumed)
    }
}
