/*
 * The start's jobs from the splash on, against the app server's replacement on the port the
 * settings name: the status gate, the tutorial's taps (the total is the sum of the taps taken, one
 * count-up at a time), its ad guide (its last page leads to the rainbow pig), the tutorial's Kakao
 * login (register, then login; JWT and user stored) and the friend code (recorded by the server,
 * reward shown, splash result "Y"); the hidden test-login dialog closes on a rotation; the login
 * screen tells a failed login.
 */
package kr.pelnolia.moneypig.ui.splash

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.waitFor
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.net.HttpURLConnection
import java.net.URL
import java.time.OffsetDateTime
import java.time.ZoneId
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.closeActivities
import kr.pelnolia.moneypig.kakaoLogin
import kr.pelnolia.moneypig.start as startActivity
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialog
import kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest : ServerJobTest() {
    /**
     * Activities are closed after each test, so the rotation tests find only their own resumed
     * activity.
     */
    @After fun stop() = closeActivities()

    private fun launch(): SplashActivity = startActivity(SplashActivity::class.java)

    /**
     * The current step is whatever fragment fills the splash's container, or null before one is
     * added.
     */
    private fun SplashActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

    /** The friend, registered and logged in on the server as another Kakao user would be. */
    private fun friendCode(): String {
        // Talks to the server over plain HTTP instead of through the app's repository.
        fun post(path: String, body: String): String {
            val c = URL("http://127.0.0.1:18080/$path").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
            // HttpURLConnection throws on an error status here, so a failed register or login
            // stops the test.
            return c.inputStream.bufferedReader().use { it.readText() }
        }
        post("auth/register", """{"type":"kakao","token":"kakao-friend"}""")
        val login = post("auth/login", """{"type":"kakao","token":"kakao-friend"}""")
        // The referral code is taken from the login reply's JSON with a word-character pattern.
        return Regex("\"referralCode\":\"(\\w+)\"").find(login)!!.groupValues[1]
    }

    @Test
    fun statusGateHoldsTheStartDuringABlockAndLetsItPassOtherwise() {
        // The block runs from one hour before to one hour after now at Seoul's offset; nanoseconds
        // are dropped so the strings end in whole seconds.
        val now = OffsetDateTime.now(ZoneId.of("Asia/Seoul"))
        state.status["type"] = "block"
        state.status["title"] = "점검 중"
        state.status["blockStartTime"] = now.minusHours(1).withNano(0).toString()
        state.status["blockEndTime"] = now.plusHours(1).withNano(0).toString()
        val activity = launch()
        waitFor("the status dialog") { (activity.current() as? SplashFragment)?.binding?.statusLayout?.visibility == View.VISIBLE }
        val splash = activity.current() as SplashFragment
        assertOnScreen(splash.binding.splashImageView, splash.binding.titleTextView, splash.binding.okButton)
        assertEquals("점검 중", splash.binding.titleTextView.text.toString())
        // During a block the close button is hidden, and OK finishes the activity.
        assertEquals(View.GONE, splash.binding.closeButton.visibility)
        splash.binding.okButton.performClick()
        assertTrue(activity.isFinishing)

        // Moving the block's end to a minute ago lets a fresh launch pass on to the tutorial.
        state.status["blockEndTime"] = now.minusMinutes(1).withNano(0).toString()
        val next = launch()
        waitFor("the tutorial after the block") { next.current() is TutorialFragment }
    }

    @Test
    fun forceUpdateAboveThisVersionCannotBeClosed() {
        state.status["type"] = "force_update"
        // A force update at version "200" must hide the close button and keep the tutorial from
        // opening.
        state.status["forceUpdateVersion"] = "200"
        val activity = launch()
        waitFor("the update dialog") { (activity.current() as? SplashFragment)?.binding?.statusLayout?.visibility == View.VISIBLE }
        assertEquals(View.GONE, (activity.current() as SplashFragment).binding.closeButton.visibility)
        assertFalse(activity.current() is TutorialFragment)
    }

    @Test
    fun theTutorialsTotalIsTheSumOfItsTaps() {
        val activity = launch()
        waitFor("the tutorial") { activity.current() is TutorialFragment }
        val tutorial = activity.current() as TutorialFragment
        // The button's full alpha is the sign that the tutorial is ready for taps.
        waitFor("the pig's button") { tutorial.binding.ctaButton.alpha == 1f }
        assertOnScreen(tutorial.binding.totalMoneyTextView, tutorial.binding.pigImageView, tutorial.binding.ctaButton, tutorial.binding.loginButton)
        // Runs the looper in 10 ms steps until the clock (which running animations move on too) has passed [millis].
        fun pass(millis: Long) {
            val end = SystemClock.uptimeMillis() + millis
            // Idling in small steps lets animations and posted work run as the clock moves.
            while (SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // Three taps 400 ms apart: the second comes while the first one's count-up (500 ms) runs and is not taken.
        repeat(3) {
            tutorial.binding.pigImageView.performClick()
            pass(400)
        }
        // Taps at 0, 400 and 800 ms: the one at 400 falls inside the first count-up, so two are
        // taken, and the extra 600 ms lets the last count-up finish.
        pass(600)
        assertEquals(2 * TutorialFragment.MONEY_PER_TOUCH, tutorial.activityViewModel.totalMoney.value)
        tutorial.binding.pigImageView.performClick()
        waitFor("the reward") { tutorial.binding.rewardLayout.visibility == View.VISIBLE }
        // The next taken tap raises the total to three taps' worth and brings up the reward
        // layout.
        assertEquals(3 * TutorialFragment.MONEY_PER_TOUCH, tutorial.activityViewModel.totalMoney.value)
        // No notification permission yet: the permission card follows the reward.
        waitFor("the permission card") { tutorial.binding.alertDialogLayout.visibility == View.VISIBLE }
        assertOnScreen(tutorial.binding.alertTitle, tutorial.binding.allowButton, tutorial.binding.notAllowButton)
        tutorial.binding.notAllowButton.performClick()
        // Declining the permission moves the tutorial on to the ad step.
        waitFor("the ad step") { PrefManager.currentTutorialStep == "cycleAd_step1" }
    }

    @Test
    fun theTutorialsAdGuidePagesToItsLastPageWhichLeadsToTheRainbowPig() {
        // Permissions are granted before launch, so no permission card comes between the taps and
        // the ad step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*TutorialFragment.PERMISSIONS)
        val activity = launch()
        waitFor("the tutorial") { activity.current() is TutorialFragment }
        val tutorial = activity.current() as TutorialFragment
        // One tap per count-up: a tap during the last one's count-up is not taken.
        repeat(TutorialFragment.TOUCHES_PER_CYCLE) {
            tutorial.binding.pigImageView.performClick()
            // Each tap must land after the previous count-up, so the exact multiple is awaited
            // before the next tap.
            waitFor("the count-up") { tutorial.activityViewModel.totalMoney.value == (it + 1) * TutorialFragment.MONEY_PER_TOUCH }
            // The count-up ends one step delay after its last number.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        waitFor("the ad step") { PrefManager.currentTutorialStep == "cycleAd_step1" }
        tutorial.binding.ctaButton.performClick()
        // The ad guide lives in the tutorial's child fragment manager, not the activity's.
        waitFor("the ad guide") { (tutorial.childFragmentManager.findFragmentByTag("TutorialAdDialog") as? TutorialAdDialog)?.isResumed == true }
        val guide = tutorial.childFragmentManager.findFragmentByTag("TutorialAdDialog") as TutorialAdDialog
        assertOnScreen(guide.binding.tutorialViewPager, guide.binding.bodyTextView, guide.binding.dotRecyclerView, guide.binding.ctaButton)
        // Four presses of the guide's button page past its last page and close it.
        repeat(4) { guide.binding.ctaButton.performClick() }
        waitFor("the guide to close") { tutorial.childFragmentManager.findFragmentByTag("TutorialAdDialog") == null }
        assertEquals("cycleRainbow_step1", PrefManager.currentTutorialStep)
    }

    @Test
    fun testLoginDialogShownDuringARotationCloses() {
        val activity = launch()
        waitFor("the tutorial") { activity.current() is TutorialFragment }
        val tutorial = activity.current() as TutorialFragment
        // The hidden button opens the test-login dialog only after TEST_LOGIN_TAPS presses.
        repeat(TutorialFragment.TEST_LOGIN_TAPS) { tutorial.binding.testLoginButton.performClick() }
        waitFor("the test login") { activity.supportFragmentManager.fragments.any { it is TestLoginDialog } }
        activity.recreate()
        waitFor("the splash rebuilt") { activity.isDestroyed }
        val rebuilt = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as SplashActivity
        // The rebuilt splash must not bring the dialog back.
        waitFor("the rebuilt dialog closed") { rebuilt.supportFragmentManager.fragments.none { it is TestLoginDialog } }
    }

    @Test
    fun loginScreenTellsAFailedLogin() {
        val activity = launch()
        waitFor("the tutorial") { activity.current() is TutorialFragment }
        val login = LoginFragment()
        // commitNow makes the fragment's view model available before userLogin is called with a
        // token that has no account.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, login).commitNow()
        login.viewModel.userLogin("kakao-no-account")
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.kakao_login_error_text) }
    }

    @Test
    fun newUserLogsInWithKakaoAndIsStored() {
        val activity = launch()
        kakaoLogin(activity)
        val user = PrefManager.userInfo!!.user
        assertNotNull(PrefManager.jwtToken)
        // A first login counts as one.
        assertEquals(1L, user.loginCount)
        assertTrue(server.accounts.containsKey(user._id))
    }

    @Test
    fun friendCodeIsRecordedAndItsRewardShown() {
        // The friend's code is created on the server before the app logs in.
        val code = friendCode()
        val activity = launch()
        // The returned tutorial's button leads on to the friend-code step.
        kakaoLogin(activity).binding.ctaButton.performClick()
        waitFor("the friend-code screen") { activity.current() is RecommendFragment }
        val recommend = activity.current() as RecommendFragment
        recommend.binding.recommendEditText.setText(code)
        recommend.binding.completeButton.performClick()
        waitFor("the reward screen") { activity.current() is RecommendResultFragment }
        val result = activity.current() as RecommendResultFragment
        val me = server.accounts.getValue(PrefManager.userInfo!!.user._id)
        // The server records the friend as the new user's referrer.
        assertEquals(code, me.referrer!!.referralCode)
        // Only digits are compared, so formatting such as a thousands separator in the text does
        // not matter.
        waitFor("the count-up") { result.binding.totalMoneyTextView.text.toString().filter { it.isDigit() } == AppRoutes.INVITE_POINT.toString() }
        result.binding.continueButton.performClick()
        waitFor("the splash result") { activity.isFinishing }
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The splash reports a new user to its caller with the extra "Y".
        assertEquals("Y", shadow.resultIntent.getStringExtra("isNewUser"))
    }

    @Test
    fun wrongFriendCodeShowsTheError() {
        val activity = launch()
        kakaoLogin(activity).binding.ctaButton.performClick()
        waitFor("the friend-code screen") { activity.current() is RecommendFragment }
        val recommend = activity.current() as RecommendFragment
        // A code that no account has.
        recommend.binding.recommendEditText.setText("NOSUCH")
        recommend.binding.completeButton.performClick()
        waitFor("the error") { recommend.binding.errorTextView.visibility == View.VISIBLE }
        assertOnScreen(recommend.binding.titleTextView, recommend.binding.recommendEditText, recommend.binding.lineView,
            recommend.binding.errorTextView, recommend.binding.completeButton)
        // On an error the screen stays on the friend-code step.
        assertTrue(activity.current() is RecommendFragment)
    }
}
