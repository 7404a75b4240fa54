/*
 * Sizes the banner view from the loader's adSize through the loader's Context.toPixels extension,
 * which with(loader) brings into scope. The listener stays registered, so the params are rebuilt
 * on every attach.
 */
package ads.banner

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView

/**
 * 광고 크기(DP)를 픽셀로 바꿔 부모 레이아웃에 맞는 LayoutParams 로 설정합니다.
 */
class LayoutAttachListener(
    val adView: MaxAdView,
    val loader: BannerAdLoader,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        with(loader) {
            // For a width of 320 dp at density 2.0, toPixels gives 640 px. A FrameLayout parent
            // gets centered gravity, and any other parent gets plain ViewGroup params.
            adView.layoutParams =
                if (v.parent is FrameLayout) { // 부모가 FrameLayout 이면 gravity 로 중앙 정렬
                    FrameLayout.LayoutParams(
                        adView.context.toPixels(loader.adSize.width),
                        adView.context.toPixels(loader.adSize.height)
                    ).apply {
                        if (v.parent is FrameLayout) {
                            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        }
                    }
                } else {
                    ViewGroup.LayoutParams(
                        adView.context.toPixels(loader.adSize.width),
                        adView.context.toPixels(loader.adSize.height)
                    )
                }
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
