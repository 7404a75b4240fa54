/*
 * Counts the shared total money up from originMoney in steps of multi, one step every 50 ms.
 */
package kr.pelnolia.moneypig.ui.splash

import kotlinx.coroutines.delay

/**   OriginMoney: 원래 자본금
 *    Money:       상승시킬 최대값 1000을 올리면 반복문(루프) 횟수 늘어남
 *    Multi:       곱할 숫자
 */
suspend fun TutorialFragment.increaseMoney(money: Int, multi: Int, originMoney: Int) {
    // Integer division drops any remainder: money 1000 with multi 300 gives 3 steps, ending at
    // originMoney + 900.
    val interval = money / multi
    //종료 설정 ( 몇번 반복 할것인가 )
    val to = interval

    for (i in 1..to) {
        activityViewModel.totalMoney.value = multi * i + originMoney
        delay(50)
    }
}
