/*
 * A stateless, injectable ViewModel used as the base activity's view model type.
 */
package kr.pelnolia.moneypig.ui.web

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewActivityViewModel @Inject constructor() : ViewModel()
