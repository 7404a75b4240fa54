/*
 * Forwards an n0 owner, a key-event callback, a timestamp, an enabled flag and an La config to an
 * n0.a overload. The callback field is typed loosely so it can hold either an Activity or a Ya.
 * Kind decides which cast is applied, and thus which overload runs.
 */
package app.listeners;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.La;
import com.inmobi.media.Ya;
import com.inmobi.media.n0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final n0 owner;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean enabled;
    public final La config;

    public CallbackRunnable(n0 owner, KeyEvent.Callback callback, long timestamp, boolean enabled, La config, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean enabled = this.enabled;
                La config = this.config;
                n0.a(this.owner, (Activity) this.callback, this.timestamp, enabled, config);
                return;
            // Any kind other than 0 casts the callback to Ya, so an Activity stored with such a
            // kind throws ClassCastException here.
            default:
                Ya ya = (Ya) this.callback;
                long timestamp = this.timestamp;
                n0.a(this.owner, ya, timestamp, this.enabled, this.config);
                return;
        }
    }
}
