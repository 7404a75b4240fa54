/*
 * Function object that builds a new NativeToHubViewModel on every invoke.
 */
package app.nativead

import com.zenvitec.buzzad.benefit.nativead.presentation.NativeToHubViewModel

object NativeToHubViewModelFactory : () -> NativeToHubViewModel {
    override fun invoke(): NativeToHubViewModel {
        return NativeToHubViewModel()
    }
}
