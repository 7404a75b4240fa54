/*
 * Supplies creation extras for an activity-scoped view model. It uses the given producer's result
 * when there is one, and otherwise the hosting activity's default extras.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
