/*
 * Shows a four-page swipeable tutorial in a dialog that cannot be dismissed by an outside tap,
 * with a row of dots and a call-to-action button under the pager. initView sets up the vibrator,
 * both adapters and the button listener, in that order. Every page change, whether from swiping,
 * tapping a dot or pressing the button, passes through the pager's onPageSelected. That callback
 * moves the dot highlight, swaps the body and button text and records currentPosition. The button
 * reads currentPosition to either advance one page or, on the last page, run the callback given
 * through setCallback and close.
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R as AppResources
import kr.pelnolia.moneypig.databinding.DialogTutorialAdBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.splash.adapter.DotAdapter
import kr.pelnolia.moneypig.ui.splash.adapter.TutorialAdAdapter

@AndroidEntryPoint
class TutorialAdDialog :
    Hilt_TutorialAdDialog<DialogTutorialAdBinding, TutorialAdDialogViewModel>() {
    override val layout: Int
        get() = AppResources.layout.dialog_tutorial_ad

    override var dialogWidthScale: Float = 0.85F
    /**
     * With both flags off and onBackPressed left empty, the button on the last page is the only
     * way out shown here.
     */
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override val viewModel: TutorialAdDialogViewModel by viewModels()

    private var vibrator: Vibrator? = null
    private var tutorialAdAdapter: TutorialAdAdapter? = null
    private var dotAdapter: DotAdapter? = null
    private var onNext: (() -> Unit)? = null
    /**
     * Mirrors the pager's selected page, from 0 to 3. It is written by onPageSelected and
     * pre-incremented by the button handler, so both writers agree once the page settles.
     */
    var currentPosition = 0

    /**
     * The vibrator lookup runs first, so it is in place before any click can be handled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initAdapter()
        onClick()
    }

    override fun addObserver() {}

    override fun onBackPressed() {}

    private fun initAdapter() {
        // Adapters are created once and kept if the view is rebuilt, but each time they are
        // re-attached to the new binding and their lists are reloaded.
        if (dotAdapter == null) {
            // A dot tap only moves the pager; the onPageSelected that follows updates the dots,
            // the text and currentPosition.
            dotAdapter = DotAdapter {
                binding.tutorialViewPager.setCurrentItem(it)
            }
        }
        binding.dotRecyclerView.adapter = dotAdapter
        dotAdapter?.initList(
            listOf(
                AppResources.drawable.img_tutorial_ad_1,
                AppResources.drawable.img_tutorial_ad_2,
                AppResources.drawable.img_tutorial_ad_3,
                AppResources.drawable.img_tutorial_ad_4,
            ),
        )

        if (tutorialAdAdapter == null) {
            tutorialAdAdapter = TutorialAdAdapter()
        }
        binding.tutorialViewPager.adapter = tutorialAdAdapter
        tutorialAdAdapter?.initList(
            listOf(
                AppResources.drawable.img_tutorial_ad_1,
                AppResources.drawable.img_tutorial_ad_3,
                AppResources.drawable.img_tutorial_ad_4,
                AppResources.drawable.img_tutorial_ad_2,
            ),
        )
        // A callback is registered on each new binding's pager, so every way of changing page ends
        // up here.
        binding.tutorialViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    dotAdapter?.initPosition(position)
                    initTextView(position)
                    currentPosition = position
                }
            },
        )
    }

    private fun initData() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Pages 0, 1 and 2 each get their own body text and share cta_1. Any other position, which
     * with four pages can only be 3, gets text_4 and cta_2.
     */
    private fun initTextView(position: Int) {
        val title =
            when (position) {
                0 -> {
                    getString(AppResources.string.tutorial_cycle_ad_dialog_text_1)
                }

                1 -> {
                    getString(AppResources.string.tutorial_cycle_ad_dialog_text_2)
                }

                2 -> {
                    getString(AppResources.string.tutorial_cycle_ad_dialog_text_3)
                }

                else -> {
                    getString(AppResources.string.tutorial_cycle_ad_dialog_text_4)
                }
            }
        binding.bodyTextView.text = title

        val cta =
            if (position == 0 || position == 1 || position == 2) {
                getString(AppResources.string.tutorial_cycle_ad_dialog_cta_1)
            } else {
                getString(AppResources.string.tutorial_cycle_ad_dialog_cta_2)
            }

        binding.ctaTextView.text = cta
    }

    private fun onClick() {
        // 마지막 ViewPager 에서 클릭하면 콜백을 호출하고 닫는다.
        // 그 외에는 다음 페이지로 넘어간다.
        binding.ctaButton.setOnClickListener {
            playVibration()
            // Index 3 is the last of the four pages.
            if (currentPosition == 3) {
                onNext?.invoke()
                dismissAllowingStateLoss()
            } else {
                // Pre-increment moves currentPosition to the target before the pager moves. For
                // example, 1 becomes 2 and the pager is sent to page 2; onPageSelected later
                // writes the same value.
                binding.tutorialViewPager.setCurrentItem(++currentPosition)
            }
        }
    }

    private fun playVibration(
        amplitude: Int = 10,
        milliSecond: Long = 50,
    ) {
        // When the user has haptics turned off, the click still advances or closes, just silently.
        if (PrefManager.isHapticEnable.not()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An amplitude of 0 is swapped for DEFAULT_AMPLITUDE, because createOneShot accepts
            // only 1 to 255 or that constant. The defaults give a faint 50 ms tick at amplitude
            // 10.
            val vibrationEffect =
                VibrationEffect.createOneShot(
                    milliSecond,
                    if (amplitude == 0) {
                        VibrationEffect.DEFAULT_AMPLITUDE
                    } else {
                        amplitude
                    },
                )
            vibrator?.vibrate(vibrationEffect)
        } else {
            // Before API 26 there is no amplitude control, so only the duration is used.
            vibrator?.vibrate(milliSecond)
        }
    }

    /**
     * Stores the action run when the last page's button is pressed; if it was never set, the
     * dialog simply closes.
     */
    fun setCallback(block: () -> Unit) {
        this.onNext = block
    }

    companion object {
        fun newInstance(): TutorialAdDialog = TutorialAdDialog()
    }
}
