/*
 * Routes Android messages either to an AdTracker's initialisation callback or to an AsyncCodec's
 * media codec, depending on which constructor built it. In tracker mode it runs on the
 * constructing thread's looper and holds the tracker only weakly. In codec mode it runs on the
 * given looper, where it submits queued input buffers and releases the codec's barrier, storing
 * failures in the codec's pendingError instead of throwing them. Buffer requests carried in
 * message.obj go back to the shared pool once used.
 */
package ads.omid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.codec.AsyncCodec;
import app.codec.BufferRequest;

import java.lang.ref.WeakReference;

public final class EventHandler extends Handler {
    // 0: messages for an AdTracker, 1: input buffer requests for an AsyncCodec
    public final int mode;
    /**
     * In mode 0 this is a WeakReference to the AdTracker, so pending messages do not keep the
     * tracker alive; in mode 1 it is the AsyncCodec itself.
     */
    public final Object target;

    public EventHandler(AdTracker tracker) {
        super();
        this.mode = 0;
        this.target = new WeakReference<>(tracker);
    }

    public EventHandler(AsyncCodec asyncCodec, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = asyncCodec;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                AdTracker tracker = (AdTracker) ((WeakReference<?>) this.target).get();
                if (tracker != null) {
                    try {
                        int what = message.what;
                        // Both codes end initialisation the same way; AdTracker.initOmid posts 1
                        // when OMID activation throws IllegalArgumentException.
                        if (what == 0 || what == 1) {
                            tracker.worker.onInitFinished();
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            default: {
                AsyncCodec asyncCodec = (AsyncCodec) this.target;
                int what = message.what;
                BufferRequest request = null;
                if (what == 0) {
                    request = (BufferRequest) message.obj;
                    int index = request.index;
                    int size = request.size;
                    long presentationTimeUs = request.presentationTimeUs;
                    int flags = request.flags;
                    try {
                        // The offset is always 0. A failure is stored only if no error is already
                        // pending, so the first error wins and later ones are dropped.
                        asyncCodec.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        asyncCodec.pendingError.compareAndSet(null, e);
                    }
                } else if (what == 1) {
                    request = (BufferRequest) message.obj;
                    int index = request.index;
                    android.media.MediaCodec.CryptoInfo cryptoInfo = request.cryptoInfo;
                    long presentationTimeUs = request.presentationTimeUs;
                    int flags = request.flags;
                    try {
                        // Secure submissions are serialised across all AsyncCodec instances
                        // through the static queueLock.
                        synchronized (AsyncCodec.queueLock) {
                            asyncCodec.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e) {
                        asyncCodec.pendingError.compareAndSet(null, e);
                    }
                } else if (what == 2) {
                    asyncCodec.barrier.release();
                } else {
                    // An unknown code becomes an error whose message is the code itself; for
                    // example, what 5 gives the message "5". No request is recycled in this case
                    // or for code 2.
                    asyncCodec.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
                }
                // hand the request back to the shared pool for reuse
                if (request != null) {
                    synchronized (AsyncCodec.requestPool) {
                        AsyncCodec.requestPool.add(request);
                    }
                }
                return;
            }
        }
    }
}
