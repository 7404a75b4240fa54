/*
 * Returns the activity's ViewModelStore on each call, so a lazy ViewModel lookup stays scoped to
 * the activity.
 */
package kr.pelnolia.moneypig

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class MainActivityViewModelStoreLambda(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
