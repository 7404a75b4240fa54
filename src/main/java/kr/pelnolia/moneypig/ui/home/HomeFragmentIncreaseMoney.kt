/*
 * Steps totalMoney from originMoney + 1 up to originMoney + money, one per step; the shared delay
 * is reread each step, so a caller can change the speed mid-count.
 */
package kr.pelnolia.moneypig.ui.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun HomeFragment.increaseMoney(money: Int, originMoney: Int, increaseDelay: Ref.LongRef) {
    (1..money).forEach {
        activityViewModel.totalMoney.value = originMoney + it
        delay(increaseDelay.element)
    }
}
