/*
 * Task success listener that routes the completed result to a handler picked by kind, casting the
 * untyped target and result to what that handler needs.
 */
package app.listeners;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.d1;
import com.inmobi.media.e1_2;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.adjoe.protection.e;

import integrity.ExpressTokenResponse;

import app.backend2.AppSetIdRequest;
import app.backend2.PlaytimeInitializer;

public final class SuccessDispatchListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                e1_2.a((d1) target, result);
                return;
            case 1:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) result);
                return;
            // Kind 2 is the one TokenRequestRunnable uses: it pulls the token out of the
            // ExpressTokenResponse and passes only that string to the callback's f.
            case 2:
                ((e) target).f(((ExpressTokenResponse) result).token);
                return;
            // Kind 1 and this default branch both expect an AppSetIdInfo result, sent to
            // AndroidPlatform or to AppSetIdRequest.handleAppSetId respectively.
            default:
                AppSetIdRequest.handleAppSetId((PlaytimeInitializer) target, (AppSetIdInfo) result);
                return;
        }
    }
}
