/*
 * Dialog button listener that hands the stored JsResult, the dialog and the pressed button index
 * to a static Ua handler chosen by kind: b for 0, c for 1, a for anything else. Building one
 * instance per button lets each button route the same JsResult to its own handler.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Ua;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        JsResult result = this.result;
        switch (kind) {
            case 0:
                Ua.b(result, dialogInterface, which);
                return;
            case 1:
                Ua.c(result, dialogInterface, which);
                return;
            default:
                Ua.a(result, dialogInterface, which);
                return;
        }
    }
}
