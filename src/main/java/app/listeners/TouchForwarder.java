/*
 * Routes a view's touch events to one of four static handlers on a shared Q3_2 target. The handler
 * is chosen by the kind fixed at construction, and its boolean is returned so the view knows
 * whether the event was consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3_2;

public final class TouchForwarder implements View.OnTouchListener {
    public final int kind;
    public final Q3_2 target;

    public TouchForwarder(Q3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Q3_2 target = this.target;
        switch (kind) {
            case 0:
                return Q3_2.a(target, view, motionEvent);
            case 1:
                return Q3_2.c(target, view, motionEvent);
            case 2:
                return Q3_2.b(target, view, motionEvent);
            // Kind 3, and any value outside 0 to 2 including negatives, falls through to d.
            default:
                return Q3_2.d(target, view, motionEvent);
        }
    }
}
