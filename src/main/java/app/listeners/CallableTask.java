/*
 * Defers one of two calls that return a value, so the work can be submitted wherever a Callable is
 * expected. call() returns whatever the chosen call returns.
 */
package app.listeners;

import androidx.work.impl.Processor;

import com.inmobi.media.Fd;
import com.inmobi.media.f5_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final String name;

    public final Object target;

    public final Object argument;

    public final int kind;

    /**
     * This constructor always sets kind 0, so the cast to Fd and f5_2 in call() matches what was
     * stored.
     */
    public CallableTask(Fd f, String s, f5_2 l) {
        this.kind = 0;
        this.target = f;
        this.name = s;
        this.argument = l;
    }

    /**
     * Sets kind 1; the list goes into argument and the string into name, in a different order from
     * the parameters.
     */
    public CallableTask(Processor processor, ArrayList arr, String s) {
        this.kind = 1;
        this.target = processor;
        this.argument = arr;
        this.name = s;
    }

    @Override
    public final Object call() {
        return switch (this.kind) {
            case 0 -> Fd.a((Fd) target, name, (f5_2) argument);
            default -> Processor.b((Processor) target, (ArrayList) argument, name);
        };
    }
}
