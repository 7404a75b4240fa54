/*
 * Thread factory that names each thread with a fixed prefix and a number from an atomic counter
 * starting at 0, so concurrent calls still get distinct names.
 */
package app.backend2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;


public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, new StringBuilder("adjoe-tll-").append(this.threadCounter.getAndIncrement()).toString());
    }
}
