/*
 * An empty Hilt view model that MissionFragment supplies to its base class as its view model.
 */
package kr.pelnolia.moneypig.ui.mission

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MissionFragmentViewModel @Inject constructor(

) : ViewModel() {

}
