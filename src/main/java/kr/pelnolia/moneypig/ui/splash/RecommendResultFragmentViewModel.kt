/*
 * Holds no state; the result screen reads its data from SplashActivityViewModel instead.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecommendResultFragmentViewModel @Inject constructor(): ViewModel() {
}
