/*
 * Hilt-injectable ViewModel that holds no state and takes no dependencies.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashFragmentViewModel @Inject constructor(
) : ViewModel() {


}
