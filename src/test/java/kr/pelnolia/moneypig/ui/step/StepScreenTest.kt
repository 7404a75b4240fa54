/*
 * The step tab: its button opens the comment dialog; completing it records the comment and the
 * button then reads as done.
 */
package kr.pelnolia.moneypig.ui.step

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepScreenTest : MainTabTest() {

    /**
     * Runs the whole flow against one signed-up user: the button's label and the
     * stepCommentComplete flag are checked both before and after the dialog, so the test shows
     * that both change only through completing it.
     */
    @Test
    fun theCommentDialogRecordsTheCommentAndTheButtonReadsDone() {
        signUp()
        val main = startMain()
        val step = main.tab<StepFragment>(R.id.nav_step, "stepFragment")
        assertEquals(step.getString(R.string.pedometer_teaser_cta_1), step.binding.commentButtonTextView.text.toString())
        assertOnScreen(step.binding.leftLayout, step.binding.rightLayout, step.binding.stepVoiceRecyclerView.getChildAt(0), step.binding.commentButton)
        assertFalse(PrefManager.stepCommentComplete)

        step.binding.commentButton.performClick()
        // The comment dialog is found under the fragment tag TicketDialog, and the wait below
        // polls the same tag, so a change of tag must be made in both places.
        val dialog = main.shown<StepCommentDialog>("TicketDialog")
        assertOnScreen(dialog.binding.titleTextView, dialog.binding.closeButton, dialog.binding.messageEditText, dialog.binding.lengthTextView, dialog.binding.completeButton)
        dialog.binding.messageEditText.setText("기다리고 있어요")
        dialog.binding.completeButton.performClick()
        // Removal of the dialog is polled rather than assumed, so the flag and label checks only
        // run once no fragment holds that tag.
        waitFor("the dialog closed") { main.supportFragmentManager.findFragmentByTag("TicketDialog") == null }
        assertTrue(PrefManager.stepCommentComplete)
        assertEquals(step.getString(R.string.pedometer_teaser_cta_2), step.binding.commentButtonTextView.text.toString())
    }
}
