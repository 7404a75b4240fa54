/*
 * Auto-scrolls the winner-head list forward one item every three seconds until the enclosing
 * coroutine is no longer active.
 */
package kr.pelnolia.moneypig.ui.roulette

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.scrollWinnerHeads(fragment: RouletteFragment, index: Ref.IntRef) {
    if (!isActive) return
    delay(3000L)
    while (true) {
        // The index is kept in a Ref, so the caller sees the latest position and can resume from
        // it.
        index.element += 1
        fragment.binding.winnerHeadRecyclerView.smoothScrollToPositionWithSpeed(
            index.element,
            500F
        )
        if (!isActive) return
        delay(3000L)
    }
}
