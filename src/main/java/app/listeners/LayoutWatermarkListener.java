/*
 * Global layout listener that, on each layout pass, forwards two stored objects to an
 * owner-specific handler chosen by kind. Kind 0 expects a Ya owner, a byte array and
 * WatermarkData. Any other kind expects a z0_2 owner, a View and a FrameLayout. Because the fields
 * are untyped, a mismatch between kind and the objects supplied surfaces only as a
 * ClassCastException inside onGlobalLayout.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.z0_2;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ya;

public final class LayoutWatermarkListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public LayoutWatermarkListener(Object owner, int kind, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) this.first;
                WatermarkData watermarkData = (WatermarkData) this.second;
                Ya.a((Ya) this.owner, bytes, watermarkData);
                return;
            default:
                View view = (View) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                z0_2.a((z0_2) this.owner, view, frameLayout);
                return;
        }
    }
}
