/*
 * Carries the suspended state of StreamWriter.writeTo in input, label and stream. Resuming records
 * the result, sets label's sign bit and re-enters writeTo with null arguments and this
 * continuation.
 */
package app.httpio;

import app.coroutine.SuspendContinuation;
import app.coroutine.internal.ContinuationWithContext;

import java.io.IOException;
import java.io.OutputStream;

public final class WriteContinuation extends ContinuationWithContext {
    public Object input;
    public int label;
    public OutputStream stream;

    public WriteContinuation(SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamWriter.writeTo(null, null, this);
    }
}
