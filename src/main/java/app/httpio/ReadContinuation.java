/*
 * Carries the suspended state of AppUtils.connectWithTimeoutCheck, including the reader and any
 * caught error. Resuming stores the result, sets label's sign bit and re-enters that method with
 * null arguments.
 */
package app.httpio;

import app.coroutine.SuspendContinuation;
import app.coroutine.internal.ContinuationWithContext;

import app.stream.StreamReader;

import app.util.AppUtils;

public final class ReadContinuation extends ContinuationWithContext {
    public int label;
    public StreamReader reader;
    public Object result;
    public Throwable error;

    public ReadContinuation(SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.connectWithTimeoutCheck(null, null, null, this);
    }
}
