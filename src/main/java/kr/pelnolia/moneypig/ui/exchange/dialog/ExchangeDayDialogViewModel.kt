/*
 * Empty Hilt view model that fills the view-model type parameter of ExchangeDayDialog's base
 * class.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ExchangeDayDialogViewModel @Inject constructor(
) : ViewModel()
