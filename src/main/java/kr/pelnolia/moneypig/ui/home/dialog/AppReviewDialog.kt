/*
 * Shows a review prompt whose title and postpone key depend on an integer type kept in the
 * arguments. The show override reads dates from PrefManager and displays the dialog only if it was
 * not shown today, the last store visit is more than 30 days back, and that type's postpone date
 * is more than 7 days back. Cancel records today as the type's postpone date and OK records today
 * as the store date, so both buttons feed the checks in show on later calls.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogAppReviewBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class AppReviewDialog : Hilt_AppReviewDialog<DialogAppReviewBinding, AppReviewDialogViewModel>() {
    companion object {
        /**
         * Stores the type under the "type" key that initData, the button handlers and show read
         * back; a dialog built without this factory reads 0.
         */
        fun newInstance(type: Int): AppReviewDialog {
            val dialog = AppReviewDialog()
            dialog.arguments = Bundle().apply {
                putInt("type", type)
            }

            return dialog
        }

        // Logs the call and starts the activity only for a non-null intent
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    private val viewModelDelegate: AppReviewDialogViewModel by viewModels()
    override val viewModel: AppReviewDialogViewModel
        get() = viewModelDelegate

    /**
     * With both flags false and onBackPressed empty, the dialog closes only through its two
     * buttons.
     */
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override val layout: Int = R.layout.dialog_app_review

    override fun addObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    override fun onBackPressed() {

    }

    private fun initData() {
        // Type 1 or 2 picks a title string; any other value, including 0 from missing arguments,
        // leaves the title empty.
        val title =
            when (arguments?.getInt("type") ?: 0) {
                1 -> getString(R.string.review_title_1)
                2 -> getString(R.string.review_title_2)
                else -> ""
            }

        binding.titleTextView.text = title
    }

    private fun onClick() {
        // Postponing records today for this type only, so the 7-day check in show hides this
        // type's prompt without affecting the other; other types just close.
        binding.cancelButton.setOnClickListener { _: View ->
            when (arguments?.getInt("type") ?: 0) {
                1 -> {
                    PrefManager.appReviewLaterDate_1 = UtilManager.getCurrentDateAsInt()
                }

                2 -> {
                    PrefManager.appReviewLaterDate_2 = UtilManager.getCurrentDateAsInt()
                }
            }

            dismiss()
        }
        binding.okButton.setOnClickListener { _: View ->
            AnalyticsManager.tap_app_review()
            MixpanelManger.tap_settings_review()
            // Recording today here makes the 30-day check in show block both prompt types.
            PrefManager.appReviewStoreDate = UtilManager.getCurrentDateAsInt()
            val appPackageName = requireContext().packageName
            // The market link opens the store app; if nothing handles it, startActivity throws
            // ActivityNotFoundException and the web page link is tried instead.
            try {
                startActivitySafely(
                    this,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                startActivitySafely(
                    this,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            // dismissAllowingStateLoss does not throw if the fragment manager has already saved
            // state, which can happen once another activity starts.
            dismissAllowingStateLoss()
            return@setOnClickListener
        }
    }

    //====== Common Methods ======
    override fun show(manager: FragmentManager, tag: String?) {
        // These checks read the arguments set by newInstance, so the type must be in place before
        // show is called.
        val type = arguments?.getInt("type") ?: 0
        val showCount = PrefManager.appReviewShowDate
        val appReviewStoreDate = PrefManager.appReviewStoreDate
        val storeDateDay =
            UtilManager.getDateDifference(
                appReviewStoreDate,
                UtilManager.getCurrentDateAsInt()
            )
        val laterDateDay_1 = PrefManager.appReviewLaterDate_1
        val laterDateDay_2 = PrefManager.appReviewLaterDate_2
        val laterDateDay1 =
            UtilManager.getDateDifference(
                laterDateDay_1,
                UtilManager.getCurrentDateAsInt()
            )
        val laterDateDay2 =
            UtilManager.getDateDifference(
                laterDateDay_2,
                UtilManager.getCurrentDateAsInt()
            )
        val todayDateDay2 =
            UtilManager.getDateDifference(
                laterDateDay_2,
                UtilManager.getCurrentDateAsInt()
            )
        // appReviewShowDate holds the day of the last display, so at most one prompt of either
        // type appears per day.
        if (showCount == UtilManager.getCurrentDateAsInt()) return
        // A difference of 30 from the last store visit still returns here, while 31 lets the
        // dialog through.
        if (storeDateDay <= 30) return
        // Each type checks only its own postpone date: a difference of 7 blocks, 8 passes.
        if (type == 1 && laterDateDay1 <= 7) return
        if (type == 2 && laterDateDay2 <= 7) return
        super.show(manager, tag)
        // Written only after super.show, so a skipped call leaves the daily marker unchanged.
        PrefManager.appReviewShowDate = UtilManager.getCurrentDateAsInt()
    }
}
