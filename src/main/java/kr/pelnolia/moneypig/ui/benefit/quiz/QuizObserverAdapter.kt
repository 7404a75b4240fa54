/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it, with equality and hashing
 * based on the wrapped function.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class QuizObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda compare equal, so collections that match by equals
        // treat them as one observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
