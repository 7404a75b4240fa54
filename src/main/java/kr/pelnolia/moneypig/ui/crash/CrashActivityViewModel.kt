/*
 * Empty Hilt view model that only fills CrashActivity's view-model type.
 */
package kr.pelnolia.moneypig.ui.crash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CrashActivityViewModel @Inject constructor(

) : ViewModel() {

}
