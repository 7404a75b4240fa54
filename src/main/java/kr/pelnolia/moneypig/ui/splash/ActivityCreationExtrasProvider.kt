/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the caller's producer wins when one is
 * given, otherwise the host activity's default extras are used.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras>? = extrasProducer
        if (function0 != null) {
            val creationExtras = function0()
            // A producer that yields null also falls back to the activity's defaults.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return thisViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
