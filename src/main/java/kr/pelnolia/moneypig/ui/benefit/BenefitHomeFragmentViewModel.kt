/*
 * Hilt-provided ViewModel with no dependencies and no state.
 */
package kr.pelnolia.moneypig.ui.benefit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BenefitHomeFragmentViewModel @Inject constructor(

) : ViewModel() {
}
