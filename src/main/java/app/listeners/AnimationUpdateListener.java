/*
 * Animator update listener that calls a handler on every animation frame, chosen by kind. Kinds 0
 * and 1 pass an I7_2 owner, the stored view and the animator to Z0_2.a or Z0_2.b. Any other kind
 * treats the owner as a ViewPropertyAnimatorUpdateListener and calls its a() with no arguments,
 * ignoring the view and animator.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.inmobi.media.I7_2;
import com.inmobi.media.Z0_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final View view;

    public AnimationUpdateListener(Object owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Z0_2.a((I7_2) this.owner, this.view, valueAnimator);
                return;
            case 1:
                Z0_2.b((I7_2) this.owner, this.view, valueAnimator);
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) this.owner).a();
                return;
        }
    }
}
