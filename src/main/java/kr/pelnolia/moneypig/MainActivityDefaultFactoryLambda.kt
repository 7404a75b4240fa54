/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so a lazily
 * created ViewModel gets its factory only when needed.
 */
package kr.pelnolia.moneypig

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class MainActivityDefaultFactoryLambda(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
