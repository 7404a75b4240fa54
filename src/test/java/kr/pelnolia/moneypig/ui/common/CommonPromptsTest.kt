/*
 * The shared prompts of MainActivity's start: the welcome-back dialog for a returning user, the
 * app-open notice (from the notice list the settings name) whose tap routes its event, and the
 * roulette-ready tooltip, which points at its tab above the bottom ad without covering the ad.
 */
package kr.pelnolia.moneypig.ui.common

import android.view.View
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.MainTabTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonPromptsTest : MainTabTest() {

    @Test
    fun aReturningUserIsWelcomedBack() {
        signUp()
        // startMain with isNewUser "N" is what makes this a returning user and brings up
        // OldUserDialog.
        val main = startMain(isNewUser = "N")
        val dialog = main.shown<OldUserDialog>("OldUserDialog")
        assertOnScreen(dialog.binding.titleTextView, dialog.binding.messageTextView, dialog.binding.okButton)
        // The message must carry text, not just be laid out.
        assertTrue(dialog.binding.messageTextView.text.isNotEmpty())
        dialog.binding.okButton.performClick()
        // The OK button must remove the dialog, checked by its tag in the fragment manager.
        waitFor("closed") { main.supportFragmentManager.findFragmentByTag("OldUserDialog") == null }
    }

    @Test
    fun theAppOpenNoticeShowsOnceADayAndItsTapRoutesItsEvent() {
        signUp()
        // newUserCycleCount is set before the start. The notice's live window runs one hour either
        // side of now, formatted in UTC with milliseconds.
        PrefManager.newUserCycleCount = 12
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        state.notices += mapOf("_id" to "n1", "imageUrl" to "http://127.0.0.1:18080/notice.png", "event" to "roulette",
            "utcLiveStart" to utc.format(Instant.now().minusSeconds(3600)), "utcLiveUntil" to utc.format(Instant.now().plusSeconds(3600)),
            "minVersion" to "1", "maxVersion" to "999")
        val main = startMain(awaitNotice = true)
        // A missing dialog surfaces as IllegalStateException from shown. It is rethrown with the
        // fragments, the view model's notice, the cycle count and the stored show date, so a
        // failure says what the screen held.
        val dialog = try { main.shown<AppOpenDialog>("AppOpenDialog") } catch (e: IllegalStateException) {
            throw AssertionError("no notice: screens ${main.supportFragmentManager.fragments}, notice ${main.viewModel.appOpenData.value}, " +
                "cycles ${PrefManager.newUserCycleCount}, shown ${PrefManager.appOpenPopupKeyDate}", e)
        }
        assertOnScreen(dialog.binding.dialogImageView, dialog.binding.closeButton)
        // Tapping the image must route the notice's "roulette" event to the roulette tab.
        dialog.binding.dialogImageView.performClick()
        waitFor("the event's tab") { main.binding.bottomNavigationView.selectedItemId == R.id.nav_roulette }
        // The stored show key must begin with the notice id and an underscore, which ties the
        // daily record to n1.
        assertTrue(PrefManager.appOpenPopupKeyDate!!.startsWith("n1_"))
    }

    @Test
    fun theRouletteTooltipPointsAtItsTabAboveTheBottomAd() {
        signUp()
        val main = startMain()
        val frame = main.binding.bottomNativeAdFrame
        // Waits both for the tooltip to be shown and for the ad's CTA to be inflated into the
        // frame. The positions compared below mean something only once both exist.
        waitFor("the tooltip and the bottom ad") { main.binding.navigationTooltipCardView3.isShown && frame.findViewById<View>(R.id.mainBottomCtaButton) != null }
        assertEquals(main.getString(R.string.navigation_local_tooltip_text_1), main.binding.navigationTooltipTextView3.text.toString())
        assertOnScreen(main.binding.navigationTooltipCardView3, frame.requireViewById<View>(R.id.iconImageView), frame.requireViewById<View>(R.id.mainBottomTitleTextView), frame.requireViewById<View>(R.id.mainBottomCtaButton))
        val tip = IntArray(2).also { main.binding.navigationTooltipCardView3.getLocationInWindow(it) }
        val ad = IntArray(2).also { frame.getLocationInWindow(it) }
        // Both positions are in window coordinates. The tooltip's top plus its height must not
        // pass the ad's top: a tooltip at y 1500 with height 100 needs the ad at y 1600 or lower.
        assertTrue("the tooltip ends above the bottom ad", tip[1] + main.binding.navigationTooltipCardView3.height <= ad[1])
    }
}
