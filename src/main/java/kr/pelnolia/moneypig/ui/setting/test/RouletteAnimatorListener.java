/*
 * Animation frame listener for RouletteView. Each update is forwarded to one of two static
 * RouletteView handlers, chosen by the id given at construction, so one class serves both
 * animators.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import android.animation.ValueAnimator;

public final class RouletteAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final RouletteView view;

    public RouletteAnimatorListener(RouletteView rouletteView, int i) {
        this.id = i;
        this.view = rouletteView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Id 0 goes to the reset handler. Every other value, not only 1, goes to the spin handler.
        switch (this.id) {
            case 0:
                RouletteView.onResetAnimationUpdate(this.view, valueAnimator);
                return;
            default:
                RouletteView.onSpinAnimationUpdate(this.view, valueAnimator);
                return;
        }
    }
}
