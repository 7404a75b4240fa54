/*
 * An empty Hilt-injected view model that AppUpdateDialog gets through viewModels().
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppUpdateDialogViewModel @Inject constructor() : ViewModel() {
}
