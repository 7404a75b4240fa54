/*
 * Robolectric tests that drive the campaign screens end to end against a BoosterFixture. Each test
 * starts the SDK through the fixture and opens a screen through BuzzBoosterCampaign or an
 * activity's start helper. It then takes the started activity with fixture.launchNext and polls
 * with fixture.waitUntil until the UI or the fixture's recorded users (fixture.state.users)
 * reflect the tap. Assertions cover both what is on screen (assertOnScreen) and what the server
 * side stored: attended dates, points, entered codes and referrals.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import org.robolectric.shadows.ShadowDialog
import kr.pelnolia.moneypig.assertOnScreen
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zenvitec.booster.BoosterFixture
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignScreensTest {
    /**
     * A new fixture is built for each test and closed in tearDown, so users, codes and points
     * never carry from one test to the next.
     */
    private lateinit var fixture: BoosterFixture
    private lateinit var host: Activity

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        // The host goes through its full lifecycle with setup() so that it can serve as the
        // context that starts the SDK's screens.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = fixture.close()

    @Test
    fun attendanceCampaignOpensByIdAndItsActionMarksTodayOnTheServer() {
        // The assertions below read the user stored under BoosterFixture.USER_ID, so this
        // no-argument start has to leave that user signed in.
        fixture.start()
        BuzzBoosterCampaign.showCampaign(host, "attendance-1")
        // showCampaign only asks for the activity to be started; launchNext takes that pending
        // start and builds the activity.
        val activity = fixture.launchNext(CampaignActivity::class.java).get()
        // The attendance view is attached only after the campaign has loaded and its type picked
        // this layout, so the button lookup has to wait.
        fixture.waitUntil { activity.attendanceCampaignView.parent != null }

        val button = activity.requireViewById<TextView>(R.id.actionButton)
        assertEquals("출석하기", button.text.toString())
        assertOnScreen(activity.requireViewById(R.id.toolbarBackButton), activity.requireViewById(R.id.firstTitleTextView), button, activity.requireViewById(R.id.nextMonthButton))
        button.performClick()
        // The label changes only after the server call returns, which is why the test polls
        // instead of asserting right after the click.
        fixture.waitUntil { button.text.toString() == "출석 완료" }

        val user = fixture.state.users.getValue(BoosterFixture.USER_ID)
        // Exactly one date is stored, in the yyyy-MM-dd form that LocalDate.toString gives, so one
        // click must record exactly one day.
        assertEquals(setOf(LocalDate.now().toString()), user.attended)
        // The user starts this test with no points, so a single attendance leaves exactly
        // BOOSTER_ATTEND_POINT (10).
        assertEquals(BOOSTER_ATTEND_POINT, user.point)
        // Once attendance is marked, the button loses its click listener, so a second tap cannot
        // attend twice.
        assertFalse(button.hasOnClickListeners())
    }

    @Test
    fun referralCampaignOpensByTypeAndTheCodeOfAnotherUserIsVerifiedThenAuthorizedForBoth() {
        // The friend's code and account exist before user-2 signs in, so the verification below
        // can find an owner for that code.
        val friendCode = fixture.state.codeOf("friend")
        fixture.state.user("friend")
        fixture.start("user-2")
        // This opens the campaign by CampaignType, while the other tests open it by campaign id.
        BuzzBoosterCampaign.showCampaign(host, CampaignType.Referral)
        val campaign = fixture.launchNext(CampaignActivity::class.java).get()
        fixture.waitUntil { campaign.referralCampaignView.parent != null }
        // The code shown must be the signed-in user's own code (user-2), not the friend's.
        assertEquals(fixture.state.codeOf("user-2"), campaign.requireViewById<TextView>(R.id.codeTextView).text.toString())
        assertOnScreen(campaign.requireViewById(R.id.codeTextView), campaign.requireViewById(R.id.shareButton), campaign.requireViewById(R.id.navigateText))
        campaign.requireViewById<View>(R.id.navigateLayout).performClick()

        val activity = fixture.launchNext(ReferralActivity::class.java).get()
        // Tapping the navigate layout starts ReferralActivity, which is taken here as the next
        // launch.
        val verify = activity.requireViewById<TextView>(R.id.verificationButton)
        // The layout already reads "확인"; the Idle state (after the brand theme loads) adds the tap.
        fixture.waitUntil { verify.hasOnClickListeners() && verify.text.toString() == "확인" }
        assertOnScreen(activity.requireViewById(R.id.toolbarBackButton), activity.requireViewById(R.id.referralCodeEditText), verify, activity.requireViewById(R.id.completeButton))
        // The listener is added only after the referral screen is open, so the exact-list check
        // below sees only the events from the verify tap.
        val events = mutableListOf<String>()
        BuzzBooster.getInstance().addUserEventListener(object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                events += userEvent.name
            }
        })

        val code = activity.requireViewById<TextView>(R.id.referralCodeEditText)
        code.text = friendCode
        // The soft keyboard is shown first so that the check after the click proves that tapping
        // verify hides it.
        val keyboard = activity.getSystemService(InputMethodManager::class.java)!!
        keyboard.showSoftInput(code, 0)
        verify.performClick()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        // The confirm event is checked right after the click without waiting, so it must be sent
        // synchronously on the tap, before the server answers.
        assertEquals(listOf("referral_code_confirm_button_click"), events)
        fixture.waitUntil { verify.text.toString() == "확인 완료" }
        val complete = activity.requireViewById<View>(R.id.completeButton)
        complete.performClick()
        // The complete button stops being clickable at once, which keeps a second tap from
        // authorizing the code twice.
        assertFalse(complete.isClickable)
        assertTrue("referral_code_authorize_button_click" in events)
        // The friend's points rise only once the server has authorized the referral, so this wait
        // marks the end of that call.
        fixture.waitUntil { fixture.state.users.getValue("friend").point > 0 }
        fixture.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertOnScreen(ShadowDialog.getLatestDialog().requireViewById(R.id.titleTextView), ShadowDialog.getLatestDialog().requireViewById(R.id.confirmButton))

        // Authorization stores the entered code on user-2 and records user-2 under the friend's
        // referrals, and each side gets 100 points.
        assertEquals(friendCode, fixture.state.users.getValue("user-2").enteredCode)
        assertEquals(setOf("user-2"), fixture.state.users.getValue("friend").referred)
        assertEquals(100, fixture.state.users.getValue("friend").point)
        assertEquals(100, fixture.state.users.getValue("user-2").point)
    }

    @Test
    fun ownCodeIsRefusedAndCampaignsNeedASignedInUser() {
        // Passing null starts the SDK with no signed-in user.
        fixture.start(null)
        BuzzBoosterCampaign.showCampaign(host, "attendance-1")
        // Without a user, opening a campaign leads to ErrorActivity instead of CampaignActivity.
        val error = fixture.launchNext(ErrorActivity::class.java).get()
        assertEquals("로그인이 필요합니다", error.requireViewById<TextView>(R.id.errorMessageTextView).text.toString())
        assertOnScreen(error.requireViewById(R.id.toolbarBackButton), error.requireViewById(R.id.errorMessageTextView))

        // The later lookups of user-3 in fixture state rely on this sign-in registering that user
        // with the fixture.
        BuzzBooster.setUser(com.zenvitec.booster.external.BuzzBoosterUser.Builder().setUserId("user-3").build())
        ReferralActivity.startActivity(host)
        val activity = fixture.launchNext(ReferralActivity::class.java).get()
        val verify = activity.requireViewById<TextView>(R.id.verificationButton)
        fixture.waitUntil { verify.hasOnClickListeners() && verify.text.toString() == "확인" }
        // user-3 enters its own code, which the verification must refuse.
        activity.requireViewById<TextView>(R.id.referralCodeEditText).text = fixture.state.codeOf("user-3")
        verify.performClick()
        // The refusal message has no known view id, so the whole window's view tree is searched
        // for it.
        fixture.waitUntil { activity.window.decorView.shows("내 초대 코드는 입력할 수 없습니다.") }

        // The button keeps its unconfirmed label, and nothing is stored for user-3.
        assertEquals("확인", verify.text.toString())
        assertNull(fixture.state.users.getValue("user-3").enteredCode)
        assertTrue(fixture.state.users.getValue("user-3").referred.isEmpty())
    }

    /**
     * Depth-first search for a TextView whose text equals the argument exactly; groups recurse
     * into their children, and any other view answers false.
     */
    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    private companion object {
        /**
         * Points that one attendance adds in the fixture's data.
         */
        const val BOOSTER_ATTEND_POINT = 10
    }
}
