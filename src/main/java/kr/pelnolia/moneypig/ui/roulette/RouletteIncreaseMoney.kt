/*
 * Animates the shared total upward from originMoney in unit-sized steps, one step every 50 ms,
 * after waiting delayTime.
 */
package kr.pelnolia.moneypig.ui.roulette

import kotlinx.coroutines.delay

suspend fun RouletteFragment.increaseMoney(delayTime: Long, money: Int, unit: Int, originMoney: Int) {
    delay(delayTime)
    // Integer division drops any remainder: with money 250 and unit 100, the total stops at
    // originMoney + 200.
    val count = money / unit
    for (i in 1..count) {
        activityViewModel.totalMoney.value = unit * i + originMoney
        delay(50)
    }
}
