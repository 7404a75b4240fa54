/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * wrappers of the same function instance compare equal.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate() = function
    /**
     * Any other Observer that also implements FunctionAdapter compares by its delegate.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else false

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(newData: Any?) = function.invoke(newData)
}
