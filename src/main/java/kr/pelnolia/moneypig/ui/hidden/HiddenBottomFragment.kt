/*
 * Shows the hidden-mission bottom screen: it marks status cards from the mission count in the
 * activity-scoped view model and sends every card or next-button tap to one start routine. That
 * routine vibrates, then on the very first use shows a dialog whose callback plays a reward ad and
 * opens the game fragment; later taps play the ad and open the game directly. The close button
 * returns RESULT_OK to the caller and finishes the activity. Calls run in order: the view is bound
 * first, then cards are filled, then listeners attach.
 */
package kr.pelnolia.moneypig.ui.hidden

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentHiddenBottomBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.common.AdCloseDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class HiddenBottomFragment :
    Hilt_HiddenBottomFragment<FragmentHiddenBottomBinding, HiddenBottomFragmentViewModel>() {

    /**
     * Scoped to the host activity, so this reads the same status object that HiddenActivity and
     * its other fragments share.
     */
    private val activityViewModel: HiddenActivityViewModel by activityViewModels()

    override val viewModel: HiddenBottomFragmentViewModel by viewModels()

    override val layout = R.layout.fragment_hidden_bottom


    override fun initView(savedInstanceState: Bundle?) {
        // Data binding variable id 1 holds the activity view model
        binding.setVariable(1, activityViewModel)
        initData()
        onClick()
    }

    override fun addObserver() {

    }

    private fun initData() {
        // Fewer remaining missions mark more cards: 3 fills card 1, 2 fills cards 1 and 2, and 1
        // fills all three with the same color and shows their pig images. Any other count, such as
        // 0, leaves the cards as the layout defines them.
        when (activityViewModel.status.remainingMissions) {
            3 -> {
                binding.statusCardView1.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView1.visibility = View.VISIBLE
            }

            2 -> {
                binding.statusCardView1.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView1.visibility = View.VISIBLE
                binding.statusCardView2.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView2.visibility = View.VISIBLE
            }

            1 -> {
                binding.statusCardView1.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView1.visibility = View.VISIBLE
                binding.statusCardView2.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView2.visibility = View.VISIBLE
                binding.statusCardView3.setCardBackgroundColor(
                    Color.parseColor("#353C4A")
                )
                binding.statusPigImageView3.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    private fun onClick() {
        binding.closeButton.setOnClickListener {
            // The result is set before finish so the launching screen receives RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        // All three cards and the next button share one entry point, so they behave the same.
        binding.statusCardView1.setOnClickListener { startGame() }
        binding.statusCardView2.setOnClickListener { startGame() }
        binding.statusCardView3.setOnClickListener { startGame() }
        binding.nextButton.setOnClickListener { startGame() }

        binding.adLoadingButton.setOnClickListener {
            Toast.makeText(requireContext(), R.string.ad_not_read_5_seconds_text, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun startGame() {
        (activity as? HiddenActivity)?.playVibration()
        // The flag is cleared below after this branch runs, so every later tap skips the dialog
        // and goes straight to the ad.
        if (PrefManager.isFirstAdOpenHiddenMission) {
            // Skips showing when the manager has saved state or a dialog with this tag is already
            // present, which prevents duplicates on repeated taps.
            if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("AdCloseDialog") == null) {
                val adCloseDialog = AdCloseDialog.newInstance().apply {
                    // The dialog's callback runs the same ad-then-game sequence as the else
                    // branch.
                    setCallback {
                        // The screen's activity: inside apply, a bare activity is the dialog's,
                        // which is gone once the ad's reward arrives.
                        (this@HiddenBottomFragment.activity as? HiddenActivity)?.showRewardAdHidden {
                            (this@HiddenBottomFragment.activity as? HiddenActivity)?.showHiddenGameFragment()
                        }
                    }
                }
                adCloseDialog.showAllowingStateLoss(
                    parentFragmentManager,
                    "AdCloseDialog"
                )
            }
            PrefManager.isFirstAdOpenHiddenMission = false
        } else {
            (activity as? HiddenActivity)?.showRewardAdHidden {
                (activity as? HiddenActivity)?.showHiddenGameFragment()
            }
        }
    }

    /**
     * Left empty, so this fragment adds no back-press handling of its own.
     */
    override fun onBackPressed() {
    }

    companion object {
        fun newInstance() = HiddenBottomFragment()
    }
}
