/*
 * Robolectric tests of ZenvitecSdk's initialize, login and logout against the fixture's server,
 * and of the privacy policy manager that initialize makes available. Consent is read and granted
 * through server calls tied to the session's device id, and both calls fail once logout removes
 * the session. The second test checks the login error types for a call before initialize and for
 * an empty user id, and that neither call creates a session.
 */
package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbenefit.BuzzBenefit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenvitecSdkTest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun initializeThenLoginGrantsConsentOnTheServerAndLogoutEndsTheSession() {
        // Before initialize there is no manager.
        assertNull(BuzzBenefit.getPrivacyPolicyManager())
        fixture.initialize()
        assertTrue(ZenvitecSdk.isInitialized)
        val manager = BuzzBenefit.privacyPolicyManager
        assertNotNull(manager)
        manager!!

        fixture.login("user-1")
        assertTrue(ZenvitecSdk.isLoggedIn)
        // single() also asserts that the login created exactly one session.
        val session = fixture.state.sessions.values.single()
        assertEquals(BenefitSdkFixture.APP_ID, session.appId)
        assertEquals("user-1", session.userId)

        // The check the app makes: no consent yet, so it grants it.
        assertEquals(false, runBlocking { manager.isConsentGranted() }.getOrThrow())
        assertTrue(runBlocking { manager.grantConsent() }.isSuccess)
        // The server stores consent under the device id of the session.
        assertEquals(true, fixture.state.consents[session.deviceId])
        assertEquals(true, runBlocking { manager.isConsentGranted() }.getOrThrow())

        ZenvitecSdk.logout()
        assertFalse(ZenvitecSdk.isLoggedIn)
        // Logout also clears the user id held in the core user profile.
        assertNull(BuzzAdBenefitBase.getInstance().core.userProfile.userId)
        // Without a session the server can't be asked: the check fails (and the app grants again).
        assertTrue(runBlocking { manager.isConsentGranted() }.isFailure)
        assertTrue(runBlocking { manager.grantConsent() }.isFailure)
    }

    @Test
    fun loginFailsBeforeInitializeAndForAnEmptyUserId() {
        val errors = mutableListOf<ZenvitecSdkLoginListener.ErrorType>()
        val listener = object : ZenvitecSdkLoginListener {
            override fun onSuccess() = throw AssertionError("no login expected")
            override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) {
                errors += errorType
            }
        }
        ZenvitecSdk.login(ZenvitecSdkUser("user-1"), listener)
        fixture.initialize()
        ZenvitecSdk.login(ZenvitecSdkUser(""), listener)

        // The errors are checked without waitUntil, so both failures must have been delivered by
        // the time the login calls return.
        assertEquals(listOf(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED, ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID), errors)
        assertFalse(ZenvitecSdk.isLoggedIn)
        assertTrue(fixture.state.sessions.isEmpty())
    }
}
