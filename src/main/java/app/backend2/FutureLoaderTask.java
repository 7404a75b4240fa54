/*
 * FutureTask around a JsBridge with a null result, made Comparable so that a priority queue can
 * order pending tasks by the bridge's compareWith.
 */
package app.backend2;

import java.util.concurrent.FutureTask;

import util.StringBuilderFactory;

public final class FutureLoaderTask extends FutureTask implements Comparable {
    public final JsBridge loaderTask;

    public FutureLoaderTask(JsBridge jsBridge) {
        super(jsBridge, null);
        this.loaderTask = jsBridge;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FutureLoaderTask futureLoaderTask = (FutureLoaderTask) obj;
        // A null other returns -1, so this task sorts ahead of it.
        if (futureLoaderTask == null) {
            return -1;
        }
        return this.loaderTask.compareWith(futureLoaderTask.loaderTask);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text shows only the wrapped bridge.
        StringBuilder sb = StringBuilderFactory.create("FutureLoaderTask{loaderTask=");
        sb.append(this.loaderTask);
        sb.append('}');
        return sb.toString();
    }
}
