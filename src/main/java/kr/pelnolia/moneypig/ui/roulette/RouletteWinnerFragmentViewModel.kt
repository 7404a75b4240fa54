/*
 * Carries no state and serves as the view model type that RouletteWinnerFragment's base class
 * requires.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RouletteWinnerFragmentViewModel @Inject constructor() :
    ViewModel()
