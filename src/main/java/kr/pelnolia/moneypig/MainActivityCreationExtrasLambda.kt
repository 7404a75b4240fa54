/*
 * Produces CreationExtras for building a ViewModel. It uses the given producer's result first and
 * falls back to the activity's defaults when the producer is absent or returns null.
 */
package kr.pelnolia.moneypig

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class MainActivityCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
