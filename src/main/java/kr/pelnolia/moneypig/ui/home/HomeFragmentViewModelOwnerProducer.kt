/*
 * Returns the given fragment itself, making it the owner whose store holds fragment-scoped
 * ViewModels.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
