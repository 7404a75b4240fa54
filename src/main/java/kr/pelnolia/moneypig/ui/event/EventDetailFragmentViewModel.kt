/*
 * Holds no state and injects nothing; Hilt can still supply it through viewModels().
 */
package kr.pelnolia.moneypig.ui.event

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventDetailFragmentViewModel @Inject constructor(): ViewModel()
