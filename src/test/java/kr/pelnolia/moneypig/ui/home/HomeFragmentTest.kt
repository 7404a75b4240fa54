/*
 * The home tab in MainActivity: each tap on the pig takes the next amount of the server's reward
 * plan, counts the shown total up and the taps left down; when the plan is used up the main ad of
 * today's slot (the one MainActivity preloaded) shows, and after it the server pays the plan and
 * the total shown is the server's balance; the 50th filled pig is congratulated. An ad still
 * loading shows the loading bar, which says so when tapped. Each home button opens its dialog or
 * screen; a refused call shows its error.
 */
package kr.pelnolia.moneypig.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import io.adjoe.sdk.PlaytimeCatalogActivity
import java.time.Duration
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivity
import kr.pelnolia.moneypig.ui.event.EventActivity
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog
import kr.pelnolia.moneypig.ui.home.dialog.CycleDialog
import kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheet
import kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialog
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivity
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import kr.pelnolia.moneypig.ui.setting.SettingActivity
import kr.pelnolia.moneypig.ui.shopping.ShoppingActivity
import kr.pelnolia.moneypig.ui.web.WebViewActivity
import lorvidor.DaroMInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : MainTabTest() {

    /**
     * Waits until the home tab's tooltip holds a digit, which is taken as the plan having loaded,
     * and then returns the fragment.
     */
    private fun MainActivity.home(): HomeFragment {
        waitFor("the home tab's plan") {
            (supportFragmentManager.findFragmentByTag("homeFragment") as? HomeFragment)?.binding?.tooltipTextView?.text?.any { it.isDigit() } == true
        }
        return supportFragmentManager.findFragmentByTag("homeFragment") as HomeFragment
    }

    /**
     * Keeps only the digits, so "1,200원" reads as 1200. An empty text reads as -1, which never
     * equals a real total.
     */
    private fun HomeFragment.shownTotal(): Long =
        binding.totalMoneyTextView.text.toString().filter { it.isDigit() }.ifEmpty { "-1" }.toLong()

    /** Taps the pig through [plan], each tap once the last count-up is over; returns the plan's sum. */
    private fun HomeFragment.tapThrough(plan: List<*>): Long {
        // This is a running sum of the plan's amounts. For a plan of 10 and 20 the test waits for
        // 10, then for 30.
        var counted = 0L
        plan.forEachIndexed { i, amount ->
            counted += amount as Int
            binding.pigImageView.performClick()
            waitFor("the count-up to $counted") { shownTotal() == counted }
            // (After the last tap the next plan may already have come.)
            if (i < plan.lastIndex) assertEquals(getString(R.string.home_touch_left_text, plan.size - i - 1), binding.tooltipTextView.text.toString())
            // The tap's count-up ends one step delay after its last number.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return counted
    }

    /**
     * Takes the latest plan the server made for this user. Its entries are read as Int amounts.
     */
    private fun planOf(userId: String) = state.plans.values.last { it["user"] == userId }["plan"] as List<*>

    @Test
    fun tappingThePigEarnsThePlanThroughTheServerAfterTheMainAd() {
        val user = signUp()
        // At 49 cycles, the pig filled in this test is the 50th, which brings up CycleDialog.
        PrefManager.newUserCycleCount = 49
        val main = startMain()
        val home = main.home()
        assertEquals(0L, home.shownTotal())
        assertOnScreen(home.binding.pigImageView, home.binding.moneyLayout, home.binding.tooltipTextView, home.binding.eventButton,
            home.binding.moneyTicketButton, home.binding.zenvitecButton, home.binding.adjoeButton, home.binding.coupangButton,
            home.binding.inviteButton, home.binding.dummyButton, home.binding.chatButton, home.binding.settingButton)
        // The day's first ad is interstitial 1, which MainActivity preloaded.
        waitFor("the preloaded ad") { (main.interstitialAdMain1 as? DaroMInterstitialAd)?.ad?.isReady == true }
        val preloaded = main.interstitialAdMain1 as DaroMInterstitialAd

        val counted = home.tapThrough(planOf(user.user._id))
        waitFor("the award") { server.accounts.getValue(user.user._id).cash == counted }
        // Paying the plan must have used up the preloaded ad, and today's ad count is expected to
        // read 2.
        assertFalse("the preloaded ad was shown", preloaded.ad.isReady)
        assertEquals(2, PrefManager.todayAdCount)
        waitFor("the 50th pig's dialog") { (main.supportFragmentManager.findFragmentByTag("CycleDialog") as? CycleDialog)?.isResumed == true }
        (main.supportFragmentManager.findFragmentByTag("CycleDialog") as CycleDialog).binding.run { assertOnScreen(titleTextView, messageTextView, okButton) }
        // After paying, the server makes a second plan. The shown total must then still equal the
        // amount paid.
        waitFor("the next plan") { state.plans.size == 2 }
        assertEquals(counted, home.shownTotal())
        assertEquals(View.GONE, home.binding.adShowView.visibility)
    }

    @Test
    fun anAdStillLoadingShowsItsBarWhichSaysSoAndThePlanIsPaidWhenItHasShown() {
        val user = signUp()
        val main = startMain()
        val home = main.home()
        // Today's next slot is interstitial 2, which nothing has preloaded yet.
        PrefManager.todayAdCount = 6
        // The plan is used up with no ad ready, so the loading bar and adShowView appear instead
        // of an ad.
        val counted = home.tapThrough(planOf(user.user._id))
        waitFor("the loading bar") { home.binding.adLoadingView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.adShowView.visibility)
        assertOnScreen(home.binding.adLoadingView, home.binding.adShowView)
        home.binding.adLoadingView.performClick()
        // Tapping the loading bar only shows a toast. It does not skip the wait.
        assertEquals(home.getString(R.string.ad_not_read_5_seconds_text), ShadowToast.getTextOfLatestToast())
        // After its wait MainActivity loads the slot's ad and shows it; then the plan is paid.
        waitFor("the award") { server.accounts.getValue(user.user._id).cash == counted }
        assertEquals(View.GONE, home.binding.adLoadingView.visibility)
        // Once the slot's ad has shown, the ad count goes from 6 to 7 and the loading bar is gone.
        assertEquals(7, PrefManager.todayAdCount)
    }

    @Test
    fun theHomeButtonsOpenTheirDialogsAndScreens() {
        val user = signUp()
        // These two settings are in place for the appInfoTextView entry below, which expects
        // FirstDrawActivity to open.
        server.accounts.getValue(user.user._id).withdrawals = 1
        PrefManager.needGetFirstDrawReward = true
        val main = startMain()
        val home = main.home()
        // Each button is paired with the fragment tag its dialog is shown under.
        val dialogs = listOf(
            home.binding.moneyLayout to "PointBottomSheet",
            home.binding.boosterButton to "BoosterDialog",
            home.binding.dummyButton to "TouchGuideDialog",
        )
        for ((button, tag) in dialogs) {
            button.performClick()
            // Waits until the dialog is actually showing, not just added, before checking its
            // views.
            waitFor(tag) { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            val dialog = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            when (dialog) {
                is PointBottomSheet -> dialog.binding.run { assertOnScreen(titleTextView, naverButton, naverTitleTextView, cashButton, cashTitleTextView, nextButton) }
                is BoosterDialog -> assertOnScreen(dialog.binding.boosterProgress, dialog.binding.closeButton)
                is TouchGuideDialog -> assertOnScreen(dialog.binding.gifImageView, dialog.binding.bodyTextView, dialog.binding.nextButton)
            }
            dialog.dismiss()
            // Each dialog is fully removed before the next button is tapped, so only one is open
            // when the next tag is checked.
            waitFor("$tag to close") { main.supportFragmentManager.findFragmentByTag(tag) == null }
        }
        // Each button is paired with a test of the intent it must start. The chat button must also
        // pass type "qna".
        val screens = listOf<Pair<View, (Intent) -> Boolean>>(
            home.binding.moneyTicketButton to { it.component?.className == MoneyTicketActivity::class.java.name },
            home.binding.chatButton to { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra("type") == "qna" },
            home.binding.eventButton to { it.component?.className == EventActivity::class.java.name },
            home.binding.appInfoTextView to { it.component?.className == FirstDrawActivity::class.java.name },
            home.binding.zenvitecButton to { it.component?.className == BuzzBenefitHubActivity::class.java.name },
            home.binding.adjoeButton to { it.component?.className == PlaytimeCatalogActivity::class.java.name },
            home.binding.coupangButton to { it.component?.className == ShoppingActivity::class.java.name },
            home.binding.inviteButton to { it.component?.className == InviteActivity::class.java.name },
            home.binding.settingButton to { it.component?.className == SettingActivity::class.java.name },
        )
        for ((button, opened) in screens) {
            button.performClick()
            val started = mutableListOf<Intent>()
            waitFor("${button.resources.getResourceEntryName(button.id)}'s screen") {
                // Each poll drains every queued intent into started. A tap can queue more than one
                // launch, and any of them may match.
                generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started)
                started.any(opened)
            }
        }
        // After all the launches, the event red dot must be hidden and the home fragment still
        // resumed.
        assertEquals(View.GONE, home.binding.eventRedDot.visibility)
        assertTrue(home.isResumed)
    }

    @Test
    fun aRefusedHomeCallShowsItsError() {
        signUp()
        // An "expired" token makes the home calls fail. The test waits for the "Unauthorized"
        // toast, and the home tab must stay resumed.
        PrefManager.jwtToken = "expired"
        val main = startMain()
        waitFor("the error") { ShadowToast.showedToast("Unauthorized") }
        assertTrue((main.supportFragmentManager.findFragmentByTag("homeFragment") as HomeFragment).isResumed)
    }
}
