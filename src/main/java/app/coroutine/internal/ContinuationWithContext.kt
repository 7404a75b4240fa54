/*
 * Caches the interceptor-wrapped form of this continuation, whose context defaults to its
 * completion's context. intercepted() wraps once per instance; releaseIntercepted() returns that
 * wrapper to the interceptor and leaves FilterContinuation.completed in the cache.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationWithContext(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext? = completion?.context
) : CompletionContinuation(completion) {
    /**
     * Throws when no context was given and the completion was null.
     */
    public override val context: CoroutineContext get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // When no interceptor wrapped it, the cache holds this itself, and there is nothing to
        // release.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = FilterContinuation.completed
    }
}
