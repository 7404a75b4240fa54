/*
 * Yields creation extras for an activity-scoped ViewModel: the given producer's result when a
 * producer is supplied, otherwise the hosting activity's default extras.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeFragmentActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
