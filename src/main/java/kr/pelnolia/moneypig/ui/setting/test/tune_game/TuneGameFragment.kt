/*
 * Hosts an empty screen on Hilt's generated fragment base, which receives its view model and
 * layout through these overrides; observers and view setup do nothing.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentTuneGameBinding

@AndroidEntryPoint
class TuneGameFragment() : Hilt_TuneGameFragment<FragmentTuneGameBinding, TuneGameFragmentViewModel>() {
    override val viewModel: TuneGameFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_tune_game

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Back press ends the whole host activity instead of returning to an earlier fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

}
