/*
 * Finishes a roulette spin for RouletteFragment: after a short pause it vibrates and adds the won
 * amount, then shows a result dialog whose callback sends the user to an ad, the winner list or
 * the join sheet. It then allows a new spin only when chances remain, and asks the shared view
 * model to refresh the roulette status.
 */
package kr.pelnolia.moneypig.ui.roulette

import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss

/**
 * 애니메이션 종료 시 실행되는 메서드
 *
 * @param amount 획득한 금액
 * @param rank 등수
 */
internal suspend fun RouletteFragment.onSpinAnimationEnd(amount: Int, rank: Int) {
    delay(100L)
    triggerVibration()
    increaseMoney(amount)


    try {
        val dialog = RouletteResultDialog.newInstance(
            rouletteType = currentType,
            rank = rank,
            amount = amount
        )

        // 리스너 연결
        dialog.setCallback { response ->
            when (response) {
                "attendance" -> {
                    showChanceRewardAd()
                }
                "comment" -> initWinnerList()

                else -> {
                    (activity as MainActivity?)?.showUserJoinBottomSheet()
                }
            }
        }

        // The dialog is shown only when Q() is false and no dialog under this tag is already
        // attached, so two result dialogs never stack.
        if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("RouletteResultDialog") == null) {
            dialog.showAllowingStateLoss(parentFragmentManager, "RouletteResultDialog")
        }
    } catch (e: IllegalStateException) {
    }

    // 버튼 아이콘 변경 및 스핀 종료
    delay(100L)
    // With 1 chance left, the icon stays and isSpinning is not reset; with 2 or more, a new spin
    // is allowed.
    if (currentRemainCount > 1) {
        binding.rouletteStartButton.setImageResource(R.drawable.img_roulette_center_more)
        isSpinning = false
    }
    activityViewModel.rouletteStatus()
}
