/*
 * Gives a ContinuationWithContext a fixed arity and FunctionBase. It keeps the inherited context,
 * taken from the completion, and the cached interception, while it is used as a function value.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ContinuationLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationWithContext(completion), FunctionBase<Any?> {

    // Without a completion this is a plain lambda, so render its signature.
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()

}
