/*
 * Drives RouletteResultDialogViewModel against the server's replacement. spinAndComplete runs one
 * try and its complete as the signed-in account and returns the spin's id. putWinnerMessage then
 * posts a comment for that id, and the outcome is read from the view model's LiveData with
 * awaitValue. A later winners fetch confirms the comment was stored. A second signUp before the
 * comment makes the spin another account's, and only the error code comes back.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.usecase.roulette.RouletteCommentUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteCompleteUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteTryUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteWinnerUseCase
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The roulette result dialog's comment: a winner's comment joins the winners list; anyone else gets the error code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouletteResultDialogViewModelTest : ServerJobTest() {
    override val state = AppState(TopDraws())

    private fun spinAndComplete(): String {
        val tried = call { e, x -> RouletteTryUseCase(repository).execute(RouletteTryRequest(encrypt("roulette-try")), {}, e, x) }.value.data
        // The complete must carry the id that the try returned; both requests are sent with
        // encrypted verifiers.
        call { e, x -> RouletteCompleteUseCase(repository).execute(RouletteCompleteRequest(tried.rouletteId, encrypt("roulette-complete")), {}, e, x) }.value
        return tried.rouletteId
    }

    @Test
    fun aWinnersCommentJoinsTheWinnersList() {
        signUp()
        val id = spinAndComplete()
        val vm = RouletteResultDialogViewModel(RouletteCommentUseCase(repository))
        vm.putWinnerMessage(id, "오늘 운이 좋아요")
        assertEquals("오늘 운이 좋아요", vm.winnerMessageResponse.awaitValue().data.message)
        // Waits until isLoading turns false, so this only checks that loading ends after the call.
        assertEquals(false, vm.isLoading.awaitValue { !it })
        // The newest winner comes first, so it is the spin just commented on.
        val winner = call { e, x -> RouletteWinnerUseCase(repository).execute({}, e, x) }.value.data.winners.first()
        assertEquals("오늘 운이 좋아요", winner.comment)
    }

    @Test
    fun someoneElsesSpinGetsTheErrorCode() {
        signUp()
        val id = spinAndComplete()
        signUp()
        val vm = RouletteResultDialogViewModel(RouletteCommentUseCase(repository))
        vm.putWinnerMessage(id, "남의 당첨입니다")
        // The spin belongs to the first account, so the comment from the second one is refused
        // with 404.
        assertEquals(404, vm.winnerMessageOnError.awaitValue())
    }
}
