/*
 * Keeps the suspended state of RequestExecutor.execute. Its fields hold the values that must
 * survive a suspension. Resuming stores the result, sets label's sign bit and re-enters execute
 * with this same continuation.
 */
package app.httpio;

import app.coroutine.internal.ContinuationWithContext;

import app.gmtdate.GmtDate;

import java.net.HttpURLConnection;

public final class ConnectContinuation extends ContinuationWithContext {
    public Object caller;
    public GmtDate config;
    public HttpURLConnection connection;
    public final RequestExecutor executor;
    public int label;
    public Object result;
    public Object state;

    public ConnectContinuation(RequestExecutor requestExecutor, ContinuationWithContext continuationWithContext) {
        super(continuationWithContext);
        this.executor = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits that record the
        // resume point are kept.
        this.label |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
