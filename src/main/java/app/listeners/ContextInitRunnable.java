/*
 * Performs one of several context-based start-up steps chosen by kind, holding only the Context it
 * was given. Kind 3 does no work itself; it re-dispatches this class as kind 4 onto a background
 * executor, so the ProfileInstaller call runs off the caller's thread. The default branch runs an
 * initialization sequence only when DateUtils.shouldInitialize allows it, sending an init request
 * and then starting follow-up tasks.
 */
package app.listeners;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.inmobi.media.Tc;
import com.inmobi.media.aa_2;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;

import io.adjoe.sdk.PlaytimeOptions;
import io.adjoe.sdk.PlaytimeParams;
import io.adjoe.sdk.internal.f;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import background.TaskRunner;

import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

import app.backend2.DateUtils;
import app.backend2.BackendClient;
import app.backend2.EngagementNotifier;
import app.backend2.HttpStatusException;
import app.backend2.Log2;
import app.backend2.PermissionTask;
import app.backend2.PlaytimeServices;

public final class ContextInitRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextInitRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Tc.d(context);
                return;
            case 1:
                Tc.b(context);
                return;
            case 2:
                aa_2.a(context);
                return;
            case 3:
                // The executor has zero core threads, at most one worker and an unbounded queue,
                // so the kind 4 task runs on a single thread created for it. With a zero
                // keep-alive, that thread may exit as soon as it goes idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ContextInitRunnable(context, 4));
                return;
            case 4:
                ProfileInstaller.b(context, new androidx.arch.core.executor.a_2(1), ProfileInstaller.a, false);
                return;
            case 5:
                OMViewabilityPlugin.e(context);
                return;
            case 6:
                FileUtils.a(context);
                return;
            case 7:
                f.e(context);
                return;
            // Kinds 8 and above land here; every later step is skipped when shouldInitialize
            // returns false.
            default:
                Context context2 = this.context;
                if (DateUtils.shouldInitialize(context2)) {
                    try {
                        DateUtils.prepareInitialization(context2);
                        BackendClient backendInstance = PlaytimeServices.getBackendInstance();
                        // The init request carries no user id, no profile and empty params. The
                        // permission task and partner notification that follow run only if this
                        // call returns without throwing.
                        backendInstance.sendInitRequest(context2, new PlaytimeOptions().setUserId(null).setUserProfile(null).setParams(PlaytimeParams.EMPTY), true, null, false);
                        TaskRunner.submit(new PermissionTask(context2, 1));
                        EngagementNotifier.notifyPartnerApps(context2);
                        return;
                    } catch (HttpStatusException e) {
                        // a 406 response is tolerated, any other status is rethrown
                        if (e.getStatusCode() != 406) {
                            throw e;
                        }
                        return;
                    } catch (Exception e2) {
                        // Any other failure is logged under DateUtils.TAG and swallowed, so the
                        // runnable returns normally and the later steps are skipped.
                        Log2.logError(DateUtils.TAG, e2);
                        return;
                    }
                }
                return;
        }
    }
}
