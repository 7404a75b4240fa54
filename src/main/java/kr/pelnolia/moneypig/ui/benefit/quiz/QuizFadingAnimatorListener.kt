/*
 * Removes the given image from its container once an animation ends, so a view added only for that
 * animation does not stay on screen.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import android.widget.ImageView

// 애니메이션 종료 후 이미지 뷰를 컨테이너에서 제거하는 리스너 클래스
class QuizFadingAnimatorListener(
    private val container: FrameLayout,
    private val image: ImageView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(image)
    }
}
