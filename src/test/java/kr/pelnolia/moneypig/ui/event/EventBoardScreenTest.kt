/*
 * The event board as the "event" path opens it (EventActivity): the upload button's photo picker
 * hands a photo to the upload dialog, which stores it (the Firebase Storage stand-in) and posts it;
 * the post opens in the detail screen; another user reports it from the list; the author deletes
 * it, and the detail screen, left with no post, closes.
 */
package kr.pelnolia.moneypig.ui.event

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import kr.pelnolia.domain.model.api.EventPostItem
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.event.adapter.EventAdapter
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialog
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Native graphics lets the test compress a real 8x8 bitmap into a PNG for the upload.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class EventBoardScreenTest : ScreenTest() {
    /**
     * Each call starts a new EventActivity, once for the author and once for the reader.
     */
    private fun openBoard(): EventActivity = start(EventActivity::class.java)

    @Test
    fun photoPostIsUploadedReportedAndDeleted() {
        val author = signUp()
        val board = openBoard()
        with(board.shown<EventHomeFragment>().binding) {
            assertOnScreen(titleTextView, eventRecyclerView, uploadTextView, uploadButton)
            uploadButton.performClick()
        }
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The upload button starts the picker. receiveResult answers that started intent with
        // RESULT_OK and the PNG's file Uri, which opens the upload dialog.
        shadowOf(board).receiveResult(board.started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        with(board.shown<EventUploadDialog>().binding) {
            assertOnScreen(titleTextView, uploadImageView, contentEditText, countTextView, uploadButton)
            contentEditText.setText("추석 잘 보내세요")
            uploadButton.performClick()
        }
        idle("post uploaded") { state.posts.isNotEmpty() }
        // single() fails if more than one post was stored.
        val post = state.posts.single()
        assertEquals("추석 잘 보내세요", post.content)
        // The stored image must match the picked file byte for byte.
        assertArrayEquals(photo.readBytes(), File(Uri.parse(post.imageUrl).path!!).readBytes())
        // The author's detail screen is captured now, while it is shown, because its delete button
        // is pressed only after the reader's turn.
        val mine = board.shown<EventDetailFragment>()
        with(board.shown<EventUploadCompleteDialog>().binding) {
            assertOnScreen(titleTextView, bodyTextView, chatButton, closeButton)
            closeButton.performClick()
        }

        val reader = signUp()
        val other = openBoard()
        val list = other.shown<EventHomeFragment>().binding.eventRecyclerView
        // Position 1 is the first post; position 0 holds the header, as the second test shows.
        idle("post listed") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        with(other.shown<EventDetailFragment>().binding) {
            assertOnScreen(eventViewPager, leftImageView, rightImageView, userTextView, contentTextView, reportButton)
            reportButton.performClick()
        }
        // The reader's referral code is expected in the stored post's reports.
        idle("post reported") { reader.user.referralCode in post.reports }

        PrefManager.jwtToken = author.token
        PrefManager.userInfo = author
        mine.binding.deleteButton.performClick()
        idle("post deleted") { state.posts.isEmpty() }
        // With its only post deleted, the author's detail screen must leave the fragment manager.
        idle("the emptied detail screen closes") { board.supportFragmentManager.find(EventDetailFragment::class.java) == null }
    }

    @Test
    fun ownPostOnAnEmptyBoardGoesRightAfterTheHeader() {
        signUp()
        val list = openBoard().shown<EventHomeFragment>().binding.eventRecyclerView
        idle("header listed") { list.findViewHolderForAdapterPosition(0) != null }
        val board = list.adapter as EventAdapter
        // On an empty board, addMyPost returns 1 and places the post at index 1, right after the
        // header at 0.
        assertEquals(1, board.addMyPost(EventPostItem(postId = "mine")))
        assertEquals("mine", board.postItemList[1].postId)
    }
}
