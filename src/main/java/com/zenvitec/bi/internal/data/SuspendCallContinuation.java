/*
 * Holds the resumption state of LoadAdIdFactoryHolder.load: when a suspended call completes, the
 * result is stored and load is called again with this continuation so it carries on from the saved
 * label.
 */
package com.zenvitec.bi.internal.data;

import app.coroutine.internal.ContinuationWithContext;

import coroutines.Continuation2;

public final class SuspendCallContinuation extends ContinuationWithContext {

    public final LoadAdIdFactoryHolder holder;

    public Object result;

    public int label;

    public LoadAdIdFactoryHolder savedHolder;

    public SuspendCallContinuation(LoadAdIdFactoryHolder loadAdIdFactoryHolder, Continuation2 continuation) {
        super(continuation);
        this.holder = loadAdIdFactoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.holder.load(null, this);
    }
}
