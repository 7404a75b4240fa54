/*
 * After initialDelay, raises totalMoney from originMoney by step every 50 ms.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kotlinx.coroutines.delay

internal suspend fun QuizFragment.increaseMoney(initialDelay: Long, targetMoney: Int, step: Int, originMoney: Int) {
    delay(initialDelay)
    // Integer division: targetMoney 250 with step 100 gives 2 steps, ending at originMoney + 200.
    val loopCount = targetMoney / step // 루프 횟수 계산
    if (loopCount >= 1) for (i in 1..loopCount) {
        activityViewModel.totalMoney.value = originMoney + (step * i) // 새로운 총액 설정
        delay(50L) // 다음 단계까지 약간의 지연
    }
}
