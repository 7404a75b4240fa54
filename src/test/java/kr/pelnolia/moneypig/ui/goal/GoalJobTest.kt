/*
 * Money history and ranking: GoalFragmentViewModel's history and today/total rankings with the
 * user's row marked, the rank comment RankCommentDialogViewModel sends, and the older
 * HistoryActivity's HistoryFragmentViewModel.
 */
package kr.pelnolia.moneypig.ui.goal

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.point.GetPointHistoryUseCase
import kr.pelnolia.domain.usecase.point.GetTodayMoneyRankUseCase
import kr.pelnolia.domain.usecase.point.GetTotalMoneyRankUseCase
import kr.pelnolia.domain.usecase.point.SetRankCommentUseCase
import kr.pelnolia.moneypig.ui.await
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel
import kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalJobTest : ServerJobTest() {

    @Test
    fun historyAndRankingShowTheUsersMoney() {
        give(signUp(), 700)
        val me = signUp()
        give(me, 300)
        val vm = GoalFragmentViewModel(GetPointHistoryUseCase(repository), GetTodayMoneyRankUseCase(repository), GetTotalMoneyRankUseCase(repository))

        vm.getPointHistory(0, 20)
        assertEquals(listOf(300), vm.pointHistoryResponse.await().data.history.map { it.amount })

        vm.getTodayMoneyRank()
        val today = vm.todayRankingData.await()
        assertEquals(me.user.referralCode, today[vm.todayMyIndex].referralCode)
        assertEquals(2, today[vm.todayMyIndex].rank)
        assertEquals(100, today[vm.todayMyIndex].percent)
        val total = vm.totalRankingData.await()
        assertEquals(listOf(700, 300), total.map { it.amount })

        val comment = RankCommentDialogViewModel(SetRankCommentUseCase(repository))
        comment.setRankComment("오늘도 열심히")
        assertEquals("오늘도 열심히", comment.rankCommentResponse.await().data)

        val old = HistoryFragmentViewModel(GetPointHistoryUseCase(repository))
        old.getPointHistory(0, 20)
        assertEquals(300, old.pointHistoryResponse.await().data.totalCashPoint)
    }
}
