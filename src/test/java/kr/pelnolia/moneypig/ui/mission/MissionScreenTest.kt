/*
 * The mission tab opens the benefit hub, the game wall page (with the user and a verifier), the
 * offerwall and invite; coming back from one of them offers the join sheet.
 */
package kr.pelnolia.moneypig.ui.mission

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import io.adjoe.sdk.PlaytimeCatalogActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MissionScreenTest : MainTabTest() {

    @Test
    fun theTabOpensTheHubTheGameWallTheOfferwallAndInvite() {
        val me = signUp()
        // Signed in to the app, the user is signed in to the benefit SDK, whose consent the home tab grants.
        waitFor("the benefit session") { benefit.sessions.values.any { it.userId == me.user._id } }
        val main = startMain()
        val device = benefit.sessions.values.first { it.userId == me.user._id }.deviceId
        waitFor("the benefit consent") { benefit.consents[device] == true }
        val mission = main.tab<MissionFragment>(R.id.nav_mission, "missionFragment")
        val launched = shadowOf(main)
        assertOnScreen(mission.binding.titleTextView, mission.binding.adjoeButton, mission.binding.zenvitecButton, mission.binding.gmoButton)

        mission.binding.zenvitecButton.performClick()
        val hub = launched.nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, hub.component?.className)
        // The hub's page is the user's.
        val hubScreen = open(BuzzBenefitHubActivity::class.java, hub)
        waitFor("the hub") { hubScreen.supportFragmentManager.fragments.isNotEmpty() }
        val page = hubScreen.supportFragmentManager.fragments.single().requireView()
            .findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!
        waitFor("the hub's page") { page.childCount == 1 }
        val url = Uri.parse(shadowOf(page.getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals(me.user._id, url.getQueryParameter("publisher_user_id"))
        // Back from the hub, the tab offers the join sheet.
        mainController.pause().resume()
        main.shown<JoinBottomSheet>("BankBottomSheet")

        mission.binding.gmoButton.performClick()
        val wall = launched.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wall.action)
        assertEquals(me.user._id, wall.data!!.getQueryParameter("u"))
        assertTrue(wall.data!!.getQueryParameter("verifier")!!.isNotEmpty())

        mission.binding.adjoeButton.performClick()
        waitFor("the offerwall") { launched.peekNextStartedActivity()?.component?.className == PlaytimeCatalogActivity::class.java.name }
        launched.nextStartedActivity

        mission.showInviteActivity()
        assertEquals(InviteActivity::class.java.name, launched.nextStartedActivity.component?.className)
    }
}
