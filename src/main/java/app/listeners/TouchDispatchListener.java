/*
 * Touch listener whose only state is its kind, which picks one of four static handlers from
 * different packages and returns that handler's result as the consumed flag. No target is stored,
 * so each handler works only from the view and event it receives.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.t1_2;
import com.inmobi.media.Ua;
import com.inmobi.media.f7_2;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;

    public TouchDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return Ua.a(view, motionEvent);
            case 1:
                return f7_2.a(view, motionEvent);
            case 2:
                return b_2.c(view, motionEvent);
            default:
                return t1_2.E(view, motionEvent);
        }
    }
}
