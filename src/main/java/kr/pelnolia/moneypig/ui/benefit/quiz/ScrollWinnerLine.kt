/*
 * Auto-scrolls the winner list one position every 3 seconds, after an initial 3-second wait, until
 * the given scope is no longer active.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed

internal suspend fun QuizFragment.scrollWinnerLine(scope: CoroutineScope, index: Ref.IntRef) {
    if (!scope.isActive) return
    delay(3000)
    while (true) {
        // index is shared by reference, so the caller sees the last position scrolled to.
        index.element++
        binding.winnerLineRecyclerView.smoothScrollToPositionWithSpeed(index.element, 500f) //속도
        if (!scope.isActive) break
        delay(3000) // 3초 딜레이
    }
}
