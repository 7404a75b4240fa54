/*
 * A dialog where the user writes a short ranking comment. The header image, title and hint come
 * from the "type" argument, and any earlier comment is prefilled. The complete button is enabled
 * once the text reaches three characters. On submit, the trimmed comment is stored through
 * PrefManager and sent through the view model. initView registers the text watcher before initData
 * fills the field, so a prefilled comment updates the counter and button state at once. On a
 * successful response the dialog shows a toast, passes the response data to the callback and
 * dismisses itself.
 */
package kr.pelnolia.moneypig.ui.goal.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogRankCommentBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class RankCommentDialog : Hilt_RankCommentDialog<DialogRankCommentBinding, RankCommentDialogViewModel>() {

    override val viewModel: RankCommentDialogViewModel by viewModels()
    override val layout: Int
        get() = R.layout.dialog_rank_comment

    /**
     * Set through setCallback. It receives the data of a successful rank comment response and is
     * skipped when null.
     */
    private var onNext: ((String) -> Unit)? = null

    /**
     * Together with touchOutSideToDismiss and the empty onBackPressed, this leaves only the close
     * button or a successful submit to dismiss the dialog.
     */
    override var backPressToDismiss = false

    override var touchOutSideToDismiss = false

    override var dialogWidthScale: Float = 0.85f


    /**
     * The four known types change only the title and keep the top image and a random hint. Any
     * other type, or no type at all, uses the plain image, the default title and the fixed
     * placeholder hint.
     */
    private fun initData() {
        var type = R.drawable.img_rank_comment_top
        var title = R.string.money_history_rank_title_default
        val hints = listOf(
            R.string.money_history_placeholder_2,
            R.string.money_history_placeholder_3,
            R.string.money_history_placeholder_4,
        )
        // A new hint is drawn each time the view is built, so reopening the dialog may show a
        // different placeholder.
        var hint = hints.random()
        // For example, "total_30p" gives the totalTop30p title with the top image, while "weekly"
        // falls to the else branch.
        arguments?.getString("type")?.let {
            when (it) {
                "today_top50" -> title = R.string.money_history_rank_title_todayTop50
                "total_top50" -> title = R.string.money_history_rank_title_totalTop50
                "today_30p" -> title =
                    R.string.money_history_rank_title_todayTop30p

                "total_30p" -> title =
                    R.string.money_history_rank_title_totalTop30p

                else -> {
                    type = R.drawable.img_rank_comment
                    hint = R.string.money_history_placeholder
                }
            }
        } ?: run {
            type = R.drawable.img_rank_comment
            hint = R.string.money_history_placeholder
        }

        Glide.with(requireContext())
            .load(type)
            .into(binding.commentImageView)

        binding.titleTextView.setText(title)
        binding.messageEditText.setHint(hint)

        val comment = arguments?.getString("comment") ?: ""
        // An empty comment leaves the field blank so the hint stays visible.
        if (comment.isNotEmpty()) binding.messageEditText.setText(comment)
    }

    private fun onclick() {

        with(binding) {
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

            messageEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The counter counts untrimmed characters, so typing "ab" shows "(2/25)" and keeps
                // the button disabled and gray, while "abc" enables it with the selected colour.
                override fun afterTextChanged(s: Editable?) {
                    val length = s.toString().length
                    lengthTextView.text = java.lang.String.format("(%d/25)", length)
                    if (length >= 3) {
                        completeButton.isEnabled = true
                        completeButton.setCardBackgroundColor(
                            requireContext().getColor(R.color.main_select_color)
                        )
                        completeTextView.setTextColor(requireContext().getColor(R.color.white))
                    } else {
                        completeButton.isEnabled = false
                        completeButton.setCardBackgroundColor(
                            requireContext().getColor(R.color.line_gray_10)
                        )
                        completeTextView.setTextColor(requireContext().getColor(R.color.text_gray_50))
                    }
                }
            })

            // The keyboard Done action reuses the button's click handling and consumes the event.
            // Other actions return false so default handling continues.
            messageEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    completeButton.performClick()
                    return@OnEditorActionListener true
                }
                false
            })

            completeButton.setOnClickListener {
                // A comment made only of spaces passes the three-character check but trims to
                // empty here, so nothing is saved or sent.
                val comment = messageEditText.text.toString().trim().toString()
                if (comment.isNotEmpty()) {
                    // The comment is stored locally before the request completes, so it stays
                    // stored even when the request later fails.
                    PrefManager.myRankComment = comment
                    this@RankCommentDialog.viewModel.setRankComment(comment)
                }
            }

        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        onclick()
        initData()
    }

    override fun addObserver() {
        viewModel.rankCommentResponse.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                R.string.money_history_ranking_popup_complete_toast,
                Toast.LENGTH_SHORT
            ).show()
            onNext?.invoke(it.data)
            dismissAllowingStateLoss()
        }

        viewModel.rankCommentOnError.observe(viewLifecycleOwner) {

            // A 400 status shows the inline error text and keeps the dialog open. Every other
            // status shows a network error toast.
            when (it) {
                400 -> {
                    binding.errorTextView.visibility = View.VISIBLE
                }
                else -> {
                    Toast.makeText(
                        requireContext(),
                        R.string.network_error_text,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.rankCommentOnException.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                R.string.network_error_text,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun setCallback(callback: (String) -> Unit) {
        onNext = callback
    }


    override fun onBackPressed() {}

    companion object {
        /**
         * Both values go into the arguments bundle, where initData reads them back when the view
         * is built.
         */
        fun newInstance(type: String, comment: String): RankCommentDialog {
            val dialog = RankCommentDialog()
            val args = Bundle()
            args.putString("type", type)
            args.putString("comment", comment)
            dialog.arguments = args
            return dialog
        }
    }

}
