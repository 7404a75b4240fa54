/*
 * Drives the event-post and eCPM use cases through the shared repository against the in-process
 * server, reading either the emitted value or the HTTP error code from each call's outcome. The
 * post test switches users by rewriting the stored JWT, because signUp leaves only the most recent
 * user's token in PrefManager. The eCPM test edits the server state directly and expects the
 * served table to mirror it, and the report test reads local preferences without any server call.
 */
package kr.pelnolia.domain.usecase.event

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.usecase.daro.GetEcpmUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Event posts (upload, list, report once, delete by the author only) and the eCPM table (the stored report reads empty before it is first stored). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventPostJobTest : ServerJobTest() {

    /**
     * Lists up to 10 posts for a referral code, with an empty third argument. .value needs exactly
     * one emitted value, so a failed listing throws here instead of returning an empty page.
     */
    private fun list(code: String) = call { e, x -> ListEventPostUseCase(repository).execute(ListEventPostRequest(code, 10, ""), {}, e, x) }.value

    @Test
    fun postsAreListedReportedOnceAndDeletedByTheirAuthor() {
        val author = signUp()
        val code = author.user.referralCode
        val post = call { e, x ->
            UploadEventPostUseCase(repository).execute(UploadEventPostRequest("event-1", code, "돼지", "오늘 만 원 모았어요", ""), {}, e, x)
        }.value
        // A second upload by the same author to event-1 is refused with 409, and the listing then
        // marks the first post as this user's own.
        assertEquals(409, call { e, x ->
            UploadEventPostUseCase(repository).execute(UploadEventPostRequest("event-1", code, "돼지", "또 올려요", ""), {}, e, x)
        }.error?.code)
        assertEquals(post.postId, list(code).myPostId)

        // signUp replaces the stored JWT, so the reports and the first delete attempt below are
        // made as reader.
        val reader = signUp()
        val report = ReportEventPostUseCase(repository)
        assertEquals(reader.user.referralCode, call { e, x ->
            report.execute(ReportEventPostRequest(post.postId, reader.user.referralCode), {}, e, x)
        }.value.reporter)
        // A repeated report by the same reader is 409, and the post's reports set still holds one
        // referral code.
        assertEquals(409, call { e, x -> report.execute(ReportEventPostRequest(post.postId, reader.user.referralCode), {}, e, x) }.error?.code)
        assertEquals(setOf(reader.user.referralCode), list(code).posts.single().reports)
        // A delete by reader is 403. The post must still exist, because the author's delete below
        // has to return its id.
        assertEquals(403, call { e, x -> DeleteEventPostUseCase(repository).execute(DeleteEventPostRequest(post.postId), {}, e, x) }.error?.code)

        // The author's token is put back so the delete runs as the post's author; afterwards the
        // listing is empty.
        PrefManager.jwtToken = author.token
        assertEquals(post.postId, call { e, x -> DeleteEventPostUseCase(repository).execute(DeleteEventPostRequest(post.postId), {}, e, x) }.value.deletedPostId)
        assertTrue(list(code).posts.isEmpty())
    }

    @Test
    fun theEcpmTableComesFromTheServer() {
        // The server's eCPM map is changed before the call, and the table must hold one entry per
        // map key, not only the one that was added.
        state.ecpm["moneypig_android_RV_main_2"] = 21.5
        val table = call { e, x -> GetEcpmUseCase(repository).execute({}, e, x) }.value
        assertEquals(state.ecpm.size, table.data.size)
        assertEquals(21.5, table.data.single { it.unit == "moneypig_android_RV_main_2" }.ecpm, 0.0)
    }

    @Test
    fun theEcpmReportReadsEmptyBeforeItIsStored() {
        // removeAll clears the stored preferences first. The getter still returns a report, and
        // its data list is expected to be empty.
        PrefManager.removeAll()
        assertTrue(PrefManager.ecpmReport.data.isEmpty())
    }
}
