/*
 * The roulette tab: a spin runs through the ad-close notice and the ad to the server's try and complete,
 * the result dialog shows what the server awarded and the balance takes it; a winner's comment
 * joins the winners list, a refused one shows the dialog's error line; its close button closes it
 * and its complete button runs the next spin; with the day's chances used the wheel stays locked
 * and the reminder for the reset is enqueued.
 */
package kr.pelnolia.moneypig.ui.roulette

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.model.api.RouletteWinnerResponse
import kr.pelnolia.domain.usecase.roulette.RouletteCompleteUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteTryUseCase
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.common.AdCloseDialog
import kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouletteScreenTest : MainTabTest() {
    /**
     * The server state is built with TopDraws, and the exact award of 1000 expected after the
     * first spin rests on the draws it makes.
     */
    override val state = AppState(TopDraws())

    /** The day's first spin: through the ad-close notice and the ad to its result dialog. */
    private fun MainActivity.firstSpin(roulette: RouletteFragment): RouletteResultDialog {
        // The tap waits for the status to load, and the text only has to contain the digit 3.
        waitFor("the status") { roulette.binding.currentRemainCountText.text.contains("3") }
        assertOnScreen(roulette.binding.winnerButton, roulette.binding.chance1ImageView, roulette.binding.currentRemainCountText, roulette.binding.rouletteImageView, roulette.binding.fortuneButton)
        // This is the day's first spin, so the ad-close notice must appear before the ad; its two
        // views are checked before the helper moves on.
        roulette.binding.rouletteImageView.performClick()
        // The first spin's ad comes after the ad-close notice.
        shown<AdCloseDialog>("AdCloseDialog").binding.run { assertOnScreen(beforeAdLottieView, bodyTextView) }
        // The type argument comes from the return type, so the same tag lookup yields the
        // RouletteResultDialog.
        return shown("RouletteResultDialog")
    }

    @Test
    fun aSpinShowsAndPaysWhatTheServerAwardedAndTheWinnersCommentJoinsTheList() {
        val me = signUp()
        val main = startMain()
        val roulette = main.tab<RouletteFragment>(R.id.nav_roulette, "rouletteFragment")
        val result = main.firstSpin(roulette)
        // The title is compared exactly, so the number's formatting with a thousands separator is
        // part of what is checked.
        assertEquals("1,000원 당첨!", result.binding.resultTitleTextView.text.toString())
        // The server balance is read at once, but the main view model's totalMoney is fetched
        // asynchronously, so it is polled.
        assertEquals(1000L, server.accounts.getValue(me.user._id).cash)
        waitFor("the balance") { main.viewModel.totalMoney.value == 1000 }
        // One spin used: the remaining count falls from 3 to 2.
        waitFor("the status after the spin") { roulette.binding.currentRemainCountText.text.contains("2") }

        result.binding.messageEditText.setText("오늘 운이 좋아요")
        result.binding.winnerButton.performClick()
        // The dialog removes itself once the comment is accepted; the main view model then reloads
        // the winners, and the newest comment is first.
        waitFor("the comment") { main.supportFragmentManager.findFragmentByTag("RouletteResultDialog") == null }
        waitFor("the winners") { main.viewModel.rouletteWinnerResponse.value?.data?.winners?.firstOrNull()?.comment == "오늘 운이 좋아요" }

        roulette.binding.winnerButton.performClick()
        val winners = started(main, RouletteActivity::class.java)
        // The winners go to RouletteActivity as the parcelable extra "winnerInfo"; after one spin
        // it holds exactly one winner.
        assertEquals("오늘 운이 좋아요", winners.intent.getParcelableExtra("winnerInfo", RouletteWinnerResponse::class.java)!!.data.winners.single().comment)
        waitFor("the winners list") { winners.supportFragmentManager.fragments.any { it is RouletteWinnerFragment && it.view != null } }
        val list = winners.supportFragmentManager.fragments.filterIsInstance<RouletteWinnerFragment>().single()
        // One adapter item matches the single winner in the intent.
        assertEquals(1, list.binding.winnerRecyclerView.adapter!!.itemCount)
        assertOnScreen(list.binding.backButton, list.binding.winnerRecyclerView.getChildAt(0))
    }

    @Test
    fun theResultDialogShowsARefusedCommentsErrorOffersTheNextSpinAndCloses() {
        signUp()
        val main = startMain()
        val first = main.firstSpin(main.tab(R.id.nav_roulette, "rouletteFragment"))
        assertOnScreen(first.binding.closeButton, first.binding.resultTitleTextView, first.binding.resultBodyTextView,
            first.binding.messageEditText, first.binding.winnerButton, first.binding.completeButton)
        // Five spaces enable the button; the server refuses a comment that is empty once trimmed.
        first.binding.messageEditText.setText("     ")
        // The comment is blank once trimmed, so the server refuses it and the dialog shows the
        // error line instead of closing.
        first.binding.winnerButton.performClick()
        waitFor("the comment's error") { first.binding.errorTextView.visibility == View.VISIBLE }
        assertEquals(first.getString(R.string.winner_message_error_text), first.binding.errorTextView.text.toString())
        assertOnScreen(first.binding.errorTextView)
        // "Spin once more": the dialog closes and the next spin runs.
        assertEquals(first.getString(R.string.roulette_more_chance_text), first.binding.completeTextView.text.toString())
        first.binding.completeButton.performClick()
        // Counting roulette draws on the server state shows that the complete button really
        // started a second spin.
        waitFor("the next spin") { state.draws.values.count { it.kind == "roulette" } == 2 }
        var second: RouletteResultDialog? = null
        waitFor("its result") {
            // The old dialog can still answer to the same tag while it closes, so only a
            // different, resumed instance counts as the second result.
            second = (main.supportFragmentManager.findFragmentByTag("RouletteResultDialog") as? RouletteResultDialog)?.takeIf { it !== first && it.isResumed }
            second != null
        }
        second!!.binding.closeButton.performClick()
        // The close button removes the dialog without starting another spin.
        waitFor("the result to close") { main.supportFragmentManager.findFragmentByTag("RouletteResultDialog") == null }
    }

    @Test
    fun aSecondTapWhileTheAdIsAwaitedSpinsOnce() {
        signUp()
        // Clearing this flag skips the ad-close notice, so both taps land while the ad is still
        // awaited.
        PrefManager.isFirstAdOpenRoulette = false
        val main = startMain()
        val roulette = main.tab<RouletteFragment>(R.id.nav_roulette, "rouletteFragment")
        waitFor("the status") { roulette.binding.currentRemainCountText.text.contains("3") }
        roulette.binding.rouletteImageView.performClick()
        roulette.binding.rouletteImageView.performClick()
        main.shown<RouletteResultDialog>("RouletteResultDialog")
        // A single roulette draw on the server shows that the second tap did not start another
        // spin.
        assertEquals(1, state.draws.values.count { it.kind == "roulette" })
    }

    @Test
    fun theDailyLimitHoldsAndTheResetReminderIsEnqueued() {
        signUp()
        repeat(AppRoutes.DAILY_SPINS) {
            // Uses up the day's chances before the screen opens; each try's rouletteId is passed
            // to its complete, and each request carries an encrypted verifier.
            val tried = call { e, x -> RouletteTryUseCase(repository).execute(RouletteTryRequest(encrypt("roulette-try")), {}, e, x) }.value.data
            call { e, x -> RouletteCompleteUseCase(repository).execute(RouletteCompleteRequest(tried.rouletteId, encrypt("roulette-complete")), {}, e, x) }
        }
        val main = startMain()
        val roulette = main.tab<RouletteFragment>(R.id.nav_roulette, "rouletteFragment")
        // With no chances left the remaining-count text is hidden and the timer views take its
        // place.
        waitFor("the count-down") { roulette.binding.currentRemainCountText.visibility == View.GONE }
        assertOnScreen(roulette.binding.timerTextView, roulette.binding.timerSubTextView)

        roulette.binding.rouletteImageView.performClick()
        // Gives a tap on the locked wheel time to act before checking that nothing happened.
        idle(15)
        assertNull(main.supportFragmentManager.findFragmentByTag("AdCloseDialog"))
        // The count is still exactly DAILY_SPINS, so the locked tap created no draw.
        assertEquals(AppRoutes.DAILY_SPINS, state.draws.values.count { it.kind == "roulette" })

        // The reminder's id is stored in PrefManager as a UUID string; get() blocks until
        // WorkManager returns the info.
        val reminder = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfoById(UUID.fromString(PrefManager.roulette3hourWorkId)).get()!!
        assertEquals(WorkInfo.State.ENQUEUED, reminder.state)
        // Due just after the server's next reset (midnight in Seoul).
        val kst = java.time.ZoneId.of("Asia/Seoul")
        // Milliseconds from now to the next Seoul midnight: at 23:00 Seoul time this is about
        // 3,600,000.
        val untilReset = java.time.LocalDate.now(kst).plusDays(1).atStartOfDay(kst).toInstant().toEpochMilli() - System.currentTimeMillis()
        // A two-minute margin (120,000 ms) absorbs the time between enqueueing and this check.
        assertTrue(Math.abs(reminder.initialDelayMillis - untilReset) < 2 * 60 * 1000L)
    }
}
