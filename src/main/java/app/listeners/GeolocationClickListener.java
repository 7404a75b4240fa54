/*
 * Dialog click listener that keeps a geolocation permission callback and the requesting origin. On
 * a click it passes both, plus the dialog and button index, to Ua.a for kind 0 or Ua.b otherwise.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        GeolocationPermissions.Callback callback = this.callback;
        String origin = this.origin;
        // Two instances built with different kinds over the same callback and origin let separate
        // buttons reach separate handlers.
        switch (kind) {
            case 0:
                Ua.a(callback, origin, dialogInterface, which);
                return;
            default:
                Ua.b(callback, origin, dialogInterface, which);
                return;
        }
    }
}
