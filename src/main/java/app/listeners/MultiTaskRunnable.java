/*
 * Packs one of many deferred calls into a single Runnable. The constructor stores five untyped
 * arguments and a kind. run() picks the call by kind and casts each argument to the type that call
 * takes. Most kinds forward straight to a method elsewhere. Kind 1 tears down an AudioTrack, then
 * settles the waiting listener, the condition variable and a shared counter. Kind 10 and the
 * default case run a Callable2 and hand its result or failure to a Dispatcher through an executor
 * that the Dispatcher picks.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.applovin.impl.h2_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.t2;
import com.applovin.impl.z0_2;
import com.applovin.sdk.AppLovinAd;
import com.five_corp.ad.AdLoader;
import com.five_corp.ad.BidData;
import com.five_corp.ad.h;
import com.five_corp.ad.internal.adselector.b_2;
import com.inmobi.media.i2_2;
import com.inmobi.media.n2_2;
import com.inmobi.media.o2_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

import io.adjoe.protection.e;

import java.util.List;

import app.backend.Callable2;
import app.backend.ThreadType;
import callbacks.CallbackHolder;
import app.net.Dispatcher;
import functions.Function0;
import app.backend2.Log2;
import threads.ExecutorKind;

public final class MultiTaskRunnable implements Runnable {

    /**
     * The type of this slot is fixed only by kind: for kind 1 it is the AudioTrack, and for kind
     * 10 and the default case it is the Dispatcher that supplies executors.
     */
    public final Object target;

    public final Object first;

    public final Object handler;

    public final Object payload;

    public final Object last;

    public final int kind;

    /**
     * Nothing checks that the arguments fit the kind, so a mismatch only shows up as a
     * ClassCastException when run() casts them.
     */
    public MultiTaskRunnable(Object t, Object f, Object h, Object p, Object l, int k) {
        this.kind = k;
        this.target = t;
        this.first = f;
        this.handler = h;
        this.payload = p;
        this.last = l;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 10, such as 11, falls into the default case.
        switch (this.kind) {
            case 0 -> n2_2.a((n2_2) target, (i2_2) first, (Handler) handler, (o2_2) payload, (WebView) last);
            case 1 -> {
                AudioTrack audioTrack = (AudioTrack) target;
                AudioSink.Listener listener = (AudioSink.Listener) first;
                Handler handler1 = (Handler) handler;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) payload;
                ConditionVariable conditionVariable = (ConditionVariable) last;
                // The finally block makes the listener post, the condition call and the counter
                // decrement happen even when flush() or release() throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is optional, and the post is skipped when the handler's thread
                    // has already ended, since nothing would run it there.
                    if (listener != null && handler1.getLooper().getThread().isAlive())
                        handler1.post(new CallbackTask(22, listener, audioTrackConfig));
                    conditionVariable.d();
                    // Shut down the shared release executor once no release is pending
                    synchronized (DefaultAudioSink.m0) {
                        // The decrement and the zero test share one lock on m0. Of two releases
                        // that finish together with a count of 2, one leaves 1 and only the other
                        // reaches 0 and clears n0.
                        if (--DefaultAudioSink.o0 == 0) {
                            DefaultAudioSink.n0.shutdown();
                            DefaultAudioSink.n0 = null;
                        }
                    }
                }
            }
            case 2 -> WorkerUpdater.a((WorkManagerImpl) target, (String) first, (OperationImpl) handler, (Function0) payload, (WorkRequest) last);
            case 3 -> h2_2.b((h2_2) target, (Lifecycle) first, (AppLovinAd) handler, (ViewGroup) payload, (Context) last);
            case 4 -> MediationServiceImpl.e((MediationServiceImpl) target, (t2) first, (g) handler, (Activity) payload, (com.applovin.impl.mediation.ads.a_2.a_3) last);
            case 5 -> z0_2.e((z0_2) target, (View) first, (FrameLayout) handler, (ViewTreeObserver) payload, (TreeObserverListener) last);
            case 6 -> {
                List list = (List) first;
                String str = (String) handler;
                SmaatoSdkRepository.c((SmaatoSdkRepository) target, list, str, (String) payload, (String) last);
            }
            case 7 -> MraidJsLoader.a((MraidJsLoader.DownloadResultListener) target, (AdPayload) first, (PathProvider) handler, (Downloader) payload, (VungleThreadPoolExecutor) last);
            case 8 -> ((AdLoader) target).b((BidData) first, (com.five_corp.ad.internal.context.h) handler, (com.five_corp.ad.i) payload, (h) last);
            case 9 -> ((com.five_corp.ad.internal.adselector.a_2) target).a((com.five_corp.ad.internal.context.h) first, (com.five_corp.ad.internal.context.t_2) handler, (b_2) payload, (com.five_corp.ad.internal.soundstate.a_2) last);
            case 10 -> {
                Callable2 executable = (Callable2) first;
                ThreadType backgroundThreadType = (ThreadType) handler;
                ThreadType uiThreadType = (ThreadType) payload;
                Dispatcher dispatcher = (Dispatcher) last;
                Dispatcher target1 = (Dispatcher) target;
                try {
                    // run() does the work and get() then reads what it produced; an exception from
                    // either one lands in the catch branch.
                    executable.run();
                    Object result = executable.get();

                    // When both thread types are equal, the result is given to the dispatcher
                    // right here; otherwise a task carrying it is queued on the executor picked
                    // for uiThreadType.
                    if (backgroundThreadType == uiThreadType)
                        dispatcher.handleResult(result);
                    else
                        target1.resolveExecutor(uiThreadType).execute(new com.vungle.ads.internal.b_2(24, dispatcher, result));
                } catch (Exception e) {
                    // The error is logged here only when the two thread types match, while the
                    // queued failure task runs in every case.
                    if (backgroundThreadType == uiThreadType)
                        Log2.i("AdjoeBackend", "Error running results", e);
                    target1.resolveExecutor(uiThreadType).execute(new com.smaato.sdk.rewarded.model.csm.a_2(dispatcher, e));
                }
            }
            default -> {
                // Same flow as kind 10, except that the thread kinds are ExecutorKind values and
                // the executor comes from selectExecutor.
                Callable2 executable = (Callable2) first;
                ExecutorKind backgroundThreadType = (ExecutorKind) handler;
                ExecutorKind uiThreadType = (ExecutorKind) payload;
                Dispatcher dispatcher = (Dispatcher) last;
                Dispatcher target2 = (Dispatcher) target;
                try {
                    executable.run();
                    Object result = executable.get();

                    if (backgroundThreadType == uiThreadType)
                        dispatcher.handleResult(result);
                    else
                        target2.selectExecutor(uiThreadType).execute(new com.vungle.ads.internal.b_2(26, dispatcher, result));
                } catch (Exception e) {
                    if (backgroundThreadType == uiThreadType) {
                        // dispatcher.payload must be a CallbackHolder, and its callback may be
                        // null, in which case the exception only travels on through the queued
                        // task.
                        e callback = (e) ((CallbackHolder) dispatcher.payload).callback;
                        if (callback != null)
                            callback.e(e);
                    }
                    target2.selectExecutor(uiThreadType).execute(new com.vungle.ads.internal.b_2(27, dispatcher, e));
                }
            }
        }
    }
}
