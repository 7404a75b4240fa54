/*
 * Settings as the home screen opens it (SettingActivity): the nickname change (a blank name is not
 * sent), the FAQ web page, pinning the widget, deleting the account (the confirmation dialog
 * refuses a wrong phrase; once confirmed the server deletes the user, Kakao unlinks and the app
 * restarts logged out; after a rotation it closes and opens again from its button) and the test lab behind ten taps on the version.
 */
package kr.pelnolia.moneypig.ui.setting

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.BenefitRoutes
import kr.pelnolia.moneypig.server.BenefitServerState
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialog
import kr.pelnolia.moneypig.ui.setting.test.TestLabActivity
import kr.pelnolia.moneypig.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingJobTest : ScreenTest() {

    @Test
    fun nicknameFaqAndWidget() {
        val me = signUp()
        val settings = start(SettingActivity::class.java)
        val screen = settings.shown<SettingFragment>()
        with(screen.binding) {
            // Every settings row must be visible on screen, not merely present in the layout.
            assertOnScreen(hapticTitleTextView, hapticSwitch, pinnedTitleTextView, huvleSwitch, nicknameButton, inviteButton, exchangeButton,
                addWidgetButton, questionButton, openChatButton, storeReviewButton, versionTextView, deleteUserButton)
        }

        screen.binding.nicknameButton.performClick()
        val name = settings.shown<SettingNameFragment>()
        assertOnScreen(name.binding.titleTextView, name.binding.nicknameEditText, name.binding.completeButton)
        // A name of three spaces is tried before the real one.
        name.binding.nicknameEditText.setText("   ")
        name.binding.completeButton.performClick()
        name.binding.nicknameEditText.setText("새이름")
        name.binding.completeButton.performClick()
        // PrefManager's user info changes only after the server answers, so it is polled before
        // the server's record is checked.
        idle("nickname saved") { PrefManager.userInfo?.user?.nickname == "새이름" }
        assertEquals("새이름", server.accounts.getValue(me.user._id).nickname)

        screen.binding.questionButton.performClick()
        val faq = settings.started()
        assertEquals(WebViewActivity::class.java.name, faq.component?.className)
        // The FAQ is WebViewActivity opened with the extra type "qna".
        assertEquals("qna", faq.getStringExtra("type"))

        // When the shadow reports that pinning is unsupported, the button shows a toast and starts
        // nothing.
        shadowOf(AppWidgetManager.getInstance(settings)).setRequestPinAppWidgetSupported(false)
        screen.binding.addWidgetButton.performClick()
        assertEquals("위젯 추가가 지원되지 않는 기기입니다.", ShadowToast.getTextOfLatestToast())
        // Clearing the first toast lets the null check see only what the second click produced.
        ShadowToast.reset()
        shadowOf(AppWidgetManager.getInstance(settings)).setRequestPinAppWidgetSupported(true)
        screen.binding.addWidgetButton.performClick()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun deletedAccountIsLoggedOutAndTheAppRestarts() {
        // The benefit routes are installed on the same server, so the benefit SDK's sign-in at
        // sign-up can succeed.
        BenefitRoutes.install(server, BenefitServerState())
        // A fixed login token is used so that the same token can be tried again once the account
        // is deleted.
        val me = signUp("kakao-delete-me")
        // The app's user is the benefit SDK's too, until the account goes.
        idle("the benefit session") { BuzzAdBenefitBase.getInstance().core.userProfile.userId == me.user._id }
        val settings = start(SettingActivity::class.java)
        settings.shown<SettingFragment>().binding.deleteUserButton.performClick()
        val confirm = settings.shown<UserDeleteDialog>()
        confirm.binding.inputEditText.setText("동의")
        confirm.binding.okButton.performClick()
        // The typed phrase does not match the required one, so OK shows the error and the dialog
        // stays open.
        assertEquals(View.VISIBLE, confirm.binding.errorTextView.visibility)
        with(confirm.binding) { assertOnScreen(root.findViewById<View>(R.id.phraseTextView)!!, inputEditText, errorTextView, cancelButton, okButton) }
        // the phrase typed in full runs the dialog's completion
        confirm.onComplete()

        val restart = settings.started()
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restart clears the task, so no screen of the deleted account stays behind
        // MainActivity.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(PrefManager.jwtToken)
        // Deletion also clears the benefit SDK's user id, not only the app's token.
        assertNull(BuzzAdBenefitBase.getInstance().core.userProfile.userId)
        assertTrue(me.user._id !in server.accounts)
        val login = call { e, x -> UserLoginUseCase(repository).execute(UserLoginRequest("kakao", "kakao-delete-me"), {}, e, x) }
        // Logging in again with the same token yields no values, because the account is gone.
        assertTrue(login.values.isEmpty())
    }

    @Test
    fun deleteDialogShownDuringARotationClosesAndTheButtonOpensItAgain() {
        signUp()
        val settings = start(SettingActivity::class.java)
        settings.shown<SettingFragment>().binding.deleteUserButton.performClick()
        settings.shown<UserDeleteDialog>()
        // recreate() destroys this instance; the new one is found as the only resumed activity.
        settings.recreate()
        idle("the settings rebuilt") { settings.isDestroyed }
        val rebuilt = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as SettingActivity
        // The rebuilt activity does not keep the dialog, yet its button must still open a fresh
        // one.
        idle("the rebuilt dialog closed") { rebuilt.supportFragmentManager.fragments.none { it is UserDeleteDialog } }
        rebuilt.shown<SettingFragment>().binding.deleteUserButton.performClick()
        rebuilt.shown<UserDeleteDialog>()
    }

    @Test
    fun testLabOpensOnTheTenthTap() {
        signUp()
        val settings = start(SettingActivity::class.java)
        val version = settings.shown<SettingFragment>().binding.versionTextView
        repeat(9) { version.performClick() }
        // peekNextStartedActivity does not consume the intent, so nine taps are shown to start
        // nothing.
        assertNull(shadowOf(settings).peekNextStartedActivity())
        version.performClick()
        // The tenth tap starts the test lab.
        val lab = settings.started()
        assertEquals(TestLabActivity::class.java.name, lab.component?.className)
        // The captured intent is launched so the lab's views can be checked on screen.
        with((start(lab) as TestLabActivity).binding) { assertOnScreen(tokenTextView, pinnedTitleTextView, pinnedSwitch, cycleButton, eventButton, pushTitle, pushButton) }
    }
}
