/*
 * Tests two SDK helpers under Robolectric. The first is the inquiry page, which opens as a VIEW
 * intent only once a user is logged in and carries the app id and user id as query parameters. The
 * second is the post-notification permission helper. The permission tests drive the helper's
 * activities by hand: they take the started intent from the application's shadow, build that
 * activity with the same intent, and hand it a permission or settings result. They then read the
 * GrantStatus values the helper emitted, while the NotificationManager shadow sets whether
 * notifications are enabled.
 */
package com.zenvitec.buzzad.benefit.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.sdk.BenefitSdkFixture
import org.junit.After
import org.junit.Assert.assertEquals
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
class InquiryAndNotificationPermissionTest {
    /**
     * Set up without a login, so the inquiry test can check the signed-out case first.
     */
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        fixture.initialize()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun theInquiryPageOpensForTheSignedInUserOnly() {
        // Called while signed out: no activity is started, so the shadow has no next intent.
        InquiryManager.showInquiryPage(fixture.app)
        assertNull(shadowOf(fixture.app).nextStartedActivity)

        fixture.login("user-4")
        InquiryManager.showInquiryPage(fixture.app)
        val intent = shadowOf(fixture.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val url = intent.data!!
        // Only the path is compared, so the query string the SDK appends has no effect on this
        // check.
        assertEquals(Uri.parse(fixture.server.baseUrl + "benefit/offerwall/inquiry").path, url.path)
        assertEquals(BenefitSdkFixture.APP_ID, url.getQueryParameter("app_id"))
        assertEquals("user-4", url.getQueryParameter("publisher_user_id"))
        // The page names the app and the user it was asked for.
        val page = java.net.URL(url.toString()).readText()
        assertTrue(BenefitSdkFixture.APP_ID in page && "user-4" in page)
    }

    /**
     * Sets the notification state the helper reads; the tests flip it to stand for the user's
     * answer.
     */
    private fun notificationsEnabled(enabled: Boolean) {
        shadowOf(fixture.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
    }

    @Test
    fun theNotificationPermissionIsAskedOnceAndTheAnswerReported() {
        notificationsEnabled(false)
        val helper = BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper
        val answers = mutableListOf<GrantStatus>()
        // With true the request counts as required, so while notifications are off the helper
        // starts PermissionActivity.
        helper.requestPostNotificationPermissionIfNeeded(true).subscribe { status -> answers += status }

        val request = shadowOf(fixture.app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, request.component!!.className)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        // Enabled before the result is delivered, so the state the helper checks afterwards agrees
        // with the granted answer.
        notificationsEnabled(true)
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(GrantStatus.GRANTED), answers)
        // Drops any intents left over from the first request, so the null check below sees only
        // what the second call starts.
        shadowOf(fixture.app).clearNextStartedActivities()

        // Asked once: a request that is not required is answered without asking again.
        notificationsEnabled(false)
        helper.requestPostNotificationPermissionIfNeeded(false).subscribe { status -> answers += status }
        assertNull(shadowOf(fixture.app).nextStartedActivity)
        assertEquals(listOf(GrantStatus.GRANTED, GrantStatus.GRANTED), answers)
    }

    @Test
    fun theSettingsForwardReportsWhatTheUserLeftInSettings() {
        notificationsEnabled(false)
        val helper = BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper
        val answers = mutableListOf<GrantStatus>()
        // startAppSettings emits the status reported once the user comes back from settings.
        helper.startAppSettings().subscribe { status -> answers += status }

        val forward = shadowOf(fixture.app).nextStartedActivity
        assertEquals(PermissionForwardSettingsActivity::class.java.name, forward.component!!.className)
        // Building the forward activity makes it start the app-details settings screen for a
        // result, read just below.
        val activity: Activity = Robolectric.buildActivity(PermissionForwardSettingsActivity::class.java, forward).setup().get()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // A cancelled result while notifications are still off is reported as a single DENIED.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        assertEquals(listOf(GrantStatus.DENIED), answers)
    }
}
