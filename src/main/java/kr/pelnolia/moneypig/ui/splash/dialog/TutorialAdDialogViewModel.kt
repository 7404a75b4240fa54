/*
 * Empty Hilt-injected view model that TutorialAdDialog obtains through viewModels().
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TutorialAdDialogViewModel
    @Inject
    constructor() : ViewModel()
