/*
 * Robolectric tests of BuzzEntryPoint. Entry-point JSON is seeded for the app under the "external"
 * category, keyed by type, and load reports either the list of loaded types or a BuzzAdError. The
 * popup, FAB and bottom sheet are then shown on Robolectric activities, and clicks on them are
 * checked to open the benefit hub with the landing's query. Further tests cover hiding and
 * re-showing the FAB, the popup's "do not show today" choice turning canShow off, and the error
 * types load reports before init and without a session. setUp also resets BuzzEntryPoint's shared
 * state.
 */
package com.zenvitec.entrypoint

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.gson.JsonParser
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import com.zenvitec.sdk.BenefitSdkFixture
import kr.pelnolia.moneypig.assertOnScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzEntryPointTest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        BuzzEntryPoint.reset()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * Builds the JSON for one entry point: the id also supplies the title and display_order, and
     * extra defaults to the JSON literal null.
     */
    private fun item(id: Int, type: String, landing: String, extra: String = "null") = """{"id":$id,"app_id":1,"title":"entry $id",
        "extra_data":$extra,
        "image_url":"","category":"external","type":"$type","landing":{"type":"page","url":"$landing"},
        "start_time":"2020-01-01T00:00:00+09:00","end_time":"2099-12-31T23:59:59+09:00","status_type":1,"display_order":$id}"""

    /**
     * Both callbacks add to the same list, so it holds either the list of loaded types or the
     * error. It returns after the first callback, which is why a success compares as
     * listOf(listOf(...)).
     */
    private fun load(): List<Any> {
        val result = mutableListOf<Any>()
        BuzzEntryPoint.load({ result.add(it) }, { result.add(it) })
        fixture.waitUntil { result.isNotEmpty() }
        return result
    }

    @Test
    fun aLoadedPopupShowsAndItsLandingOpensTheHubWithTheLinksQuery() {
        // The landing URL carries the query tab=mission, which the hub config later shows as the
        // map {"tab": "mission"}.
        fixture.state.entryPoints[BenefitSdkFixture.APP_ID] = JsonParser.parseString(
            """{"external":{"popup":[${item(11, "popup", "https://hub.example/event?tab=mission")}],"banner":[]}}""").asJsonObject
        fixture.initialize()
        fixture.login("user-9")

        assertEquals(listOf(listOf(BuzzEntryPointType.POPUP)), load())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuzzEntryPoint.showPopup(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Idling the main looper finishes the dialog's pending work before its views are checked
        // for being on screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertOnScreen(dialog.findViewById(com.zenvitec.buzzad.benefit.R.id.imagePopupDialog)!!,
            dialog.findViewById(com.zenvitec.buzzad.benefit.R.id.checkDoNotShowToday)!!, dialog.findViewById(com.zenvitec.buzzad.benefit.R.id.buttonPopupDialogClose)!!)
        dialog.findViewById<com.zenvitec.buzzbenefit.ImageOrLottieView>(com.zenvitec.buzzad.benefit.R.id.imagePopupDialog)!!.performClick()

        assertFalse(dialog.isShowing)
        // The hub may be started from either the activity or the application, so both queues are
        // checked.
        val hub = shadowOf(activity).nextStartedActivity ?: shadowOf(fixture.app).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, hub.component!!.className)
        @Suppress("DEPRECATION")
        val config = hub.getParcelableExtra<BuzzBenefitHubConfig>(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG)!!
        assertEquals(mapOf("tab" to "mission"), config.queryParams)
    }

    @Test
    fun theFabAndTheBottomSheetShowTheirEntryPoints() {
        fixture.state.entryPoints[BenefitSdkFixture.APP_ID] = JsonParser.parseString(
            """{"external":{"fab":[${item(21, "fab", "https://hub.example/fab", """{"message":{"text":"포인트 받기","is_active":true}}""")}],
            "bottom_sheet":[${item(22, "bottom_sheet", "https://hub.example/sheet")}]}}""").asJsonObject
        fixture.initialize()
        fixture.login("user-9")
        // Both types come in one list, FAB before BOTTOM_SHEET.
        assertEquals(listOf(listOf(BuzzEntryPointType.FAB, BuzzEntryPointType.BOTTOM_SHEET)), load())

        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // The FAB is added into the activity's content view, so it is looked up there.
        BuzzEntryPoint.showFab(activity, content)
        val fab = content.findViewById<android.view.View>(com.zenvitec.buzzad.benefit.R.id.buttonFab)!!
        assertEquals("포인트 받기", content.findViewById<TextView>(com.zenvitec.buzzad.benefit.R.id.textFabMessage)!!.text.toString())
        fab.performClick()
        val hub = shadowOf(activity).nextStartedActivity ?: shadowOf(fixture.app).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, hub.component!!.className)

        BuzzEntryPoint.showBottomSheet(activity)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.findViewById<com.zenvitec.buzzbenefit.ImageOrLottieView>(com.zenvitec.buzzad.benefit.R.id.imageBottomSheet) != null)
    }

    @Test
    fun hidingTheFabLeavesTheScreenShownAndAnotherShowBringsItBack() {
        fixture.state.entryPoints[BenefitSdkFixture.APP_ID] = JsonParser.parseString(
            """{"external":{"fab":[${item(23, "fab", "https://hub.example/fab")}]}}""").asJsonObject
        fixture.initialize()
        fixture.login("user-9")
        load()
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        BuzzEntryPoint.showFab(activity, content)
        val fab = content.findViewById<android.view.View>(com.zenvitec.buzzad.benefit.R.id.buttonFab)!!

        // The FAB object is reached through BuzzEntryPoint's private static instance and its fab
        // field, and hidden directly: only the FAB disappears, while content stays shown.
        ReflectionHelpers.getField<BuzzEntryPointFab>(ReflectionHelpers.getStaticField<BuzzEntryPoint>(BuzzEntryPoint::class.java, "instance"), "fab").hide()
        assertTrue(content.isShown)
        assertFalse(fab.isShown)
        // A second showFab on the same content makes the hidden FAB visible again.
        BuzzEntryPoint.showFab(activity, content)
        assertTrue(fab.isShown)
    }

    @Test
    fun notTodayHidesThePopupUntilTomorrow() {
        fixture.state.entryPoints[BenefitSdkFixture.APP_ID] = JsonParser.parseString(
            """{"external":{"popup":[${item(12, "popup", "https://hub.example/")}]}}""").asJsonObject
        fixture.initialize()
        fixture.login("user-9")
        load()
        assertTrue(BuzzEntryPoint.canShow(BuzzEntryPointType.POPUP))

        BuzzEntryPoint.showPopup(Robolectric.buildActivity(Activity::class.java).setup().get())
        val dialog = ShadowDialog.getLatestDialog()
        // Ticking the box before closing records the choice, after which canShow(POPUP) turns
        // false.
        dialog.findViewById<AppCompatCheckBox>(com.zenvitec.buzzad.benefit.R.id.checkDoNotShowToday)!!.isChecked = true
        dialog.findViewById<TextView>(com.zenvitec.buzzad.benefit.R.id.buttonPopupDialogClose)!!.performClick()

        assertFalse(dialog.isShowing)
        assertFalse(BuzzEntryPoint.canShow(BuzzEntryPointType.POPUP))
    }

    @Test
    fun loadFailsBeforeInitAndWhenTheServerFails() {
        // Before initialize, the only callback is a NOT_INITIALIZED error.
        val before = load().single() as BuzzAdError
        assertEquals(BuzzAdError.Type.NOT_INITIALIZED, before.type)
        fixture.initialize()
        // No session: the entry point server refuses.
        val refused = load().single() as BuzzAdError
        // Without a login, the server's refusal arrives as UNKNOWN, and since nothing was loaded
        // canShow(POPUP) stays false.
        assertEquals(BuzzAdError.Type.UNKNOWN, refused.type)
        assertFalse(BuzzEntryPoint.canShow(BuzzEntryPointType.POPUP))
    }
}
