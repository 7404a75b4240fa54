/*
 * Gives a LambdaContinuation a fixed arity and the FunctionBase interface, so the same object can
 * be used as a Kotlin function value as well as a continuation.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : LambdaContinuation(completion), FunctionBase<Any?> {

    // Without a completion this is a plain lambda, so render its signature.
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()

}
