/*
 * Links a coroutine Deferred to a CallbackToFutureAdapter future: on attach, it registers a
 * handler that passes the job's outcome to the completer once the job finishes.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.Deferred

class AsListenableFutureResolver(
    val tag: Any?,
    val job: Deferred<*>
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        job.invokeOnCompletion(AsListenableFutureCompletion(completer, job))

        // The returned tag becomes the future's debug label.
        return tag
    }
}
