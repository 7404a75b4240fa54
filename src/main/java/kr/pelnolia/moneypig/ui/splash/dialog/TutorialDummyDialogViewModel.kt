/*
 * Empty Hilt-injected view model with no state, dependencies or methods of its own.
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TutorialDummyDialogViewModel
    @Inject
    constructor() : ViewModel()
