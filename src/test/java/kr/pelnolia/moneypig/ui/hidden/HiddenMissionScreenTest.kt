/*
 * The surprise mission, as MainActivity opens it once today's quiz is done: the ad notice and the
 * rewarded ad, then the catch game, whose caught amount the server awards.
 */
package kr.pelnolia.moneypig.ui.hidden

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.MainTabTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiddenMissionScreenTest : MainTabTest() {

    @Test
    fun afterTheQuizTheAdThenTheCatchGameAwardsTheCaughtAmount() {
        val me = signUp()
        val main = startMain()
        // The quiz is marked done after MainActivity has started. Selecting the quiz tab
        // afterwards is what launches the surprise mission.
        PrefManager.todayQuizComplete = true
        main.setNavigation(R.id.nav_quiz)
        // peekNextStartedActivity leaves the intent queued, so started() can still take it next.
        waitFor("the surprise mission") { shadowOf(main).peekNextStartedActivity() != null }
        val hidden = started(main, HiddenActivity::class.java)
        // The view model records that the mission was opened from the quiz.
        assertEquals("quiz", hidden.viewModel.from)

        val bottom = hidden.supportFragmentManager.fragments.filterIsInstance<HiddenBottomFragment>().single()
        assertOnScreen(bottom.binding.closeButton, bottom.binding.titleTextView, bottom.binding.statusCardView1, bottom.binding.statusCardView3, bottom.binding.bodyTextView, bottom.binding.nextButton)
        bottom.binding.nextButton.performClick()
        // The game fragment must be resumed before its views are touched.
        waitFor("the game") { hidden.supportFragmentManager.fragments.any { it is HiddenGameFragment && it.isResumed } }
        val game = hidden.supportFragmentManager.fragments.filterIsInstance<HiddenGameFragment>().single()
        idle(2)
        assertOnScreen(game.binding.closeButton, game.binding.titleTextView, game.binding.containerLayout)
        val t = SystemClock.uptimeMillis()
        // A single touch-down at (10, 10), with the down time equal to the event time, starts the
        // catch.
        game.binding.containerLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The caught amount is whatever the server credits. The result title must contain that
        // same number.
        waitFor("the award") { server.accounts.getValue(me.user._id).cash > 0 }
        val caught = server.accounts.getValue(me.user._id).cash
        waitFor("the result") { game.binding.nextButton.visibility == View.VISIBLE }
        assertOnScreen(game.binding.titleTextView, game.binding.bodyTextView, game.binding.nextButton)
        assertTrue(game.binding.titleTextView.text.toString().contains(caught.toString()))
    }
}
