/*
 * Event board through EventActivityViewModel, which the board, the upload dialog and the detail
 * screen share: the photo goes to storage (the Firebase Storage stand-in) and the post points at
 * it; another user reports it; the author deletes it.
 */
package kr.pelnolia.moneypig.ui.event

import android.net.Uri
import java.io.File
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.event.DeleteEventPostUseCase
import kr.pelnolia.domain.usecase.event.ListEventPostUseCase
import kr.pelnolia.domain.usecase.event.ReportEventPostUseCase
import kr.pelnolia.domain.usecase.event.UploadEventPostUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBoardJobTest : ServerJobTest() {

    /**
     * A fresh view model per user, all over the same repository. board stays the author's and
     * other is the reader's.
     */
    private fun viewModel() = EventActivityViewModel(ListEventPostUseCase(repository), UploadEventPostUseCase(repository),
        DeleteEventPostUseCase(repository), ReportEventPostUseCase(repository))

    @Test
    fun photoPostIsListedReportedAndDeleted() {
        val author = signUp()
        val board = viewModel()
        board.listEventPost()
        // A new board lists no posts.
        assertTrue(board.listEventPostResponse.awaitValue().posts.isEmpty())

        // These four bytes must come back unchanged: the post's imageUrl is parsed as a file path
        // and read byte for byte.
        val photo = byteArrayOf(1, 2, 3, 4)
        board.imageByteArray = photo
        // imageByteArray is set before uploadImage, which takes only the post's text.
        board.uploadImage("추석 잘 보내세요")
        val post = board.uploadEventPostResponse.awaitValue().postData
        assertEquals("추석 잘 보내세요", post.content)
        assertArrayEquals(photo, File(Uri.parse(post.imageUrl).path!!).readBytes())
        // myPostId keeps the author's post id; deleteEventPost later clears it to an empty string.
        assertEquals(post.postId, board.myPostId)

        val reader = signUp()
        val other = viewModel()
        other.listEventPost()
        // The reader sees exactly that one post. The first report returns the reader's referral
        // code as reporter, and a second report of the same post is refused with 409.
        assertEquals(listOf(post.postId), other.listEventPostResponse.awaitValue().posts.map { it.postId })
        other.reportEventPost(post.postId)
        assertEquals(reader.user.referralCode, other.reportEventPostResponse.awaitValue().reporter)
        other.reportEventPost(post.postId)
        assertEquals(409, other.reportEventPostError.awaitValue())

        // Setting both jwtToken and userInfo back to the author's makes the delete run as the
        // author.
        PrefManager.jwtToken = author.token
        PrefManager.userInfo = author
        board.deleteEventPost()
        assertEquals(post.postId, board.deleteEventPostResponse.awaitValue().deletedPostId)
        assertEquals("", board.myPostId)
    }
}
