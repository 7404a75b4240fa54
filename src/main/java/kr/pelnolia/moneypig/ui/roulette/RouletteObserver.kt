/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value to that function.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RouletteObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
