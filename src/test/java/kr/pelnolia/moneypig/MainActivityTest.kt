/*
 * MainActivity, started as the launcher does for a logged-in user: the splash is asked for a result,
 * then the bottom navigation switches between home, step, roulette, quiz and mission, back from a
 * tab returns home, and back on home shows the exit dialog, whose exit button ends the app. The
 * Huvle opt-in sheet asks for the notification permissions on "on" and opens the settings on "off".
 * A finished exchange brings MainActivity back with a review prompt, whose "later" postpones it.
 */
package kr.pelnolia.moneypig

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.dialog.HuvleBottomSheet
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragment
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.HomeFragment
import kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialog
import kr.pelnolia.moneypig.ui.mission.MissionFragment
import kr.pelnolia.moneypig.ui.roulette.RouletteFragment
import kr.pelnolia.moneypig.ui.setting.SettingActivity
import kr.pelnolia.moneypig.ui.step.StepFragment
import kr.pelnolia.moneypig.util.UtilManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerJobTest() {

    /**
     * closeActivities pauses, stops and destroys every activity start() recorded, newest first,
     * then idles the looper a second, so the next test begins with no open screens.
     */
    @After
    fun close() = closeActivities()

    /**
     * Null unless exactly one added, unhidden fragment sits in the container, so waitFor keeps
     * looping while a switch still shows two or none.
     */
    private fun MainActivity.shownTab(): Fragment? =
        supportFragmentManager.fragments.singleOrNull { it.id == R.id.fragmentContainerView && it.isAdded && !it.isHidden }

    @Test
    fun bottomNavigationSwitchesTabsAndBackShowsTheExitDialog() {
        signUp()
        val main = launchMain()
        waitFor("the home tab") { main.shownTab() is HomeFragment }
        // Ends on home, so the loop also checks the return to the first tab.
        val tabs = listOf(
            R.id.nav_step to StepFragment::class.java,
            R.id.nav_roulette to RouletteFragment::class.java,
            R.id.nav_quiz to QuizFragment::class.java,
            R.id.nav_mission to MissionFragment::class.java,
            R.id.nav_home to HomeFragment::class.java,
        )
        for ((item, screen) in tabs) {
            main.binding.bottomNavigationView.selectedItemId = item
            waitFor(screen.simpleName) { screen.isInstance(main.shownTab()) }
        }

        // Quiz is selected again so the first back starts from a tab other than home.
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_quiz
        waitFor("the quiz tab") { main.shownTab() is QuizFragment }
        // Back from a tab must switch to home and move the bottom selection with it, without
        // opening the exit dialog.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("home after back") { main.shownTab() is HomeFragment }
        assertEquals(R.id.nav_home, main.binding.bottomNavigationView.selectedItemId)
        assertFalse(main.binding.exitLayout.isVisible)

        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the exit dialog") { main.binding.exitLayout.isVisible }
        assertOnScreen(main.binding.cancelButton, main.binding.exitButton)
        main.binding.cancelButton.performClick()
        waitFor("the exit dialog to close") { !main.binding.exitLayout.isVisible }
        // Cancel only hides the layout; the activity keeps running.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the exit dialog again") { main.binding.exitLayout.isVisible }
        main.binding.exitButton.performClick()
        // Checked without waiting, so the exit click must finish the activity synchronously.
        assertTrue(main.isFinishing)
    }

    @Test
    fun huvleSheetOnAsksForTheNotificationPermissionsAndOffOpensTheSettings() {
        signUp()
        val main = launchMain()
        waitFor("the home tab") { main.shownTab() is HomeFragment }
        // Shows the sheet anew on each call and waits until the tagged fragment has a view, so its
        // binding can be used.
        fun sheet(): HuvleBottomSheet {
            main.showHuvleBottomSheet()
            waitFor("the Huvle sheet") { (main.supportFragmentManager.findFragmentByTag("HuvleBottomSheet") as? HuvleBottomSheet)?.view != null }
            return main.supportFragmentManager.findFragmentByTag("HuvleBottomSheet") as HuvleBottomSheet
        }
        // Drains the started-activity queue so the peek below can see only what the off button
        // starts.
        while (shadowOf(main).nextStartedActivity != null) continue

        sheet().also { assertOnScreen(it.binding.titleTextView, it.binding.okButton, it.binding.offButton) }.binding.offButton.performClick()
        // peek leaves the intent queued; the condition looks only at the next one.
        waitFor("the settings") { shadowOf(main).peekNextStartedActivity()?.component?.className == SettingActivity::class.java.name }

        sheet().binding.okButton.performClick()
        waitFor("the permission request") { shadowOf(main).lastRequestedPermission != null }
        // Compared as lists, so the requested permissions must match HomeFragment.PERMISSIONS in
        // order too.
        assertEquals(HomeFragment.PERMISSIONS.toList(), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aFinishedExchangeAsksForAReviewThatLaterPostpones() {
        signUp()
        val main = launchMain()
        waitFor("the home tab") { main.shownTab() is HomeFragment }
        // Delivered through onNewIntent to the running activity, as for a single-top start.
        newIntent(main, Intent(main, MainActivity::class.java).putExtra("exchange_complete", true))
        // Waiting for the resumed dialog ensures its views are bound before they are checked.
        waitFor("the review prompt") { main.supportFragmentManager.fragments.any { it is AppReviewDialog && it.isResumed } }
        val review = main.supportFragmentManager.fragments.filterIsInstance<AppReviewDialog>().single()
        assertOnScreen(review.binding.titleTextView, review.binding.okButton, review.binding.cancelButton)
        review.binding.cancelButton.performClick()
        // Checked right after the click: "later" must store today's date, as getCurrentDateAsInt
        // gives it, in appReviewLaterDate_2 synchronously.
        assertEquals(UtilManager.getCurrentDateAsInt(), PrefManager.appReviewLaterDate_2)
    }
}
