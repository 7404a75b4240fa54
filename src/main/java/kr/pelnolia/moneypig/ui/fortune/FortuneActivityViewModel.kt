/*
 * An empty view model that only fills the view model type the activity's base class requires.
 */
package kr.pelnolia.moneypig.ui.fortune

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FortuneActivityViewModel @Inject constructor() : ViewModel()
