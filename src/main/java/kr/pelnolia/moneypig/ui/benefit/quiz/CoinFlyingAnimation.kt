/*
 * Launches repeatCount copies of the coin one at a time, each with a vibration and its own fly,
 * shrink and fade animations, suspending between launches; a count of zero does nothing.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import android.widget.FrameLayout
import android.widget.ImageView

import kotlinx.coroutines.delay

import kr.pelnolia.moneypig.MainActivity

// 코인 이미지를 날아가는 애니메이션으로 표시하는 함수
internal suspend fun QuizFragment.coinFlyingAnimation(repeatCount: Int, coinImage: ImageView, root: FrameLayout) {
    repeat(repeatCount) {
        (activity as MainActivity?)?.playVibration() //진동발생
        disableAllParentsClip(coinImage) // 모든 부모 뷰의 클리핑을 비활성화
        val tempCoin = cloneImage(coinImage, root) // 원본 이미지 뷰를 기반으로 임시 이미지 뷰를 생성
        animateFlying(tempCoin, coinImage, root) // 임시 이미지 뷰를 이동시키는 애니메이션 설정
        animateScaleDown(tempCoin) // 임시 이미지 뷰의 크기를 줄이는 애니메이션 설정
        animateFading(tempCoin, root) // 임시 이미지 뷰의 투명도를 줄이는 애니메이션 설정

        // Large counts launch faster: 60 coins wait 50 ms each, about 3 s in total, rather than 6
        // s.
        if (repeatCount >= 50) delay(50L) else delay(100L)
    }
}
