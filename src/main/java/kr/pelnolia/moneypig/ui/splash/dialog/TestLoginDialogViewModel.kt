/*
 * An empty Hilt-injected view model that TestLoginDialog gets through viewModels().
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TestLoginDialogViewModel @Inject constructor() : ViewModel() {
}
