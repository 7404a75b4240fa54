/*
 * Collects and checks the details for a cash withdrawal: an amount picked in PriceAdapter, a name,
 * a six-digit date field plus one code digit, a bank chosen in BankBottomSheet, and an account
 * number typed twice, plus several confirmation checkboxes. initView wires data, adapter, clicks,
 * focus and text listeners in one pass. The balance LiveData on the activity-scoped
 * CashDrawActivityViewModel and the adapter's selection callback both drive the same
 * insufficient-funds message. onComplete first marks every invalid field, then rechecks everything
 * and, only on full success, copies the values into the activity view model and asks
 * CashDrawActivity to show the check screen. Several links instead set a cancelled result and
 * finish the activity.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentCashDrawBinding
import kr.pelnolia.moneypig.ui.cash_draw.adapter.PriceAdapter
import kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheet
import kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialog
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class CashDrawFragment: Hilt_CashDrawFragment<FragmentCashDrawBinding, CashDrawFragmentViewModel>() {

    override val layout: Int = R.layout.fragment_cash_draw
    /**
     * Shared with CashDrawActivity and its other fragments, so the balance, fee and the values
     * written in onComplete are visible outside this fragment.
     */
    private val activityViewModel by activityViewModels<CashDrawActivityViewModel>()
    override val viewModel by viewModels<CashDrawFragmentViewModel>()
    /**
     * Kept on the fragment rather than the view so the same adapter, and its current selection, is
     * reattached when the view is recreated.
     */
    private var priceAdapter: PriceAdapter? = null
    private var bankBottomSheet: BankBottomSheet? = null
    /**
     * Created lazily by showKeyboard and reused on later calls.
     */
    var imm: InputMethodManager? = null


    /**
     * Re-evaluates the funds check whenever a new balance arrives. With no adapter yet the
     * selected price counts as 0, so only the fee is compared: a balance of 500 with a fee of 1000
     * still shows the error.
     */
    override fun addObserver() {
        with(activityViewModel) {
            cashPointBalanceResponse.observe(viewLifecycleOwner) { response ->
                with(binding) {
                    // 잔액이 선택 금액과 수수료보다 적으면 오류 표시
                    if (response.data.amount < (priceAdapter?.selectedPrice ?: 0) + this@CashDrawFragment.activityViewModel.fee) {
                        priceErrorTextView.visibility = View.VISIBLE
                    } else {
                        priceErrorTextView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Hands the activity view model to the layout binding so the layout's expressions can read
        // it directly.
        binding.setVariable(1, activityViewModel)
        initData()
        initAdapter()
        onClick()
        onFocusChanged()
        onTextChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
        with(binding) {

            // On exchange days the notice layout is hidden; onComplete likewise drops the info0
            // checkbox requirement on those days, so both must stay in step.
            if (UtilManager.isExchangeDay()) {
                notExchangeDayLayout.visibility = View.GONE
            }

            idInputWhyTextView.text = UtilManager.setUnderLineSpan(
                getString(R.string.resident_number_input_why),
                getString(R.string.resident_number_input_why)
            )

            idExchangeTextView.text = UtilManager.setUnderLineSpan(
                getString(R.string.resident_number_exchange_other),
                getString(R.string.resident_number_exchange_other_under)
            )

            // A newline is appended before the bold part is applied, so the bold text is located
            // within the combined message and rendered on its own line.
            info0CheckBox.text = UtilManager.setBoldSpan(
                requireContext().getString(R.string.cash_draw_check_message_0) + "\n",
                requireContext().getString(R.string.cash_draw_check_message_0_bold)
            )

            // Initial label before any amount is picked; the adapter callback rebuilds it from the
            // selected price.
            info0Button.text = UtilManager.setUnderLineSpan(
                getString(R.string.cash_draw_check_message_0_return, "100"),
                getString(R.string.cash_draw_check_message_0_return, "100")
            )


            info1CheckBox.text = UtilManager.setBoldSpan(
                requireContext().getString(R.string.cash_draw_check_message_1) + "\n",
                requireContext().getString(R.string.cash_draw_check_message_1_bold)
            )

            info1Button.text = UtilManager.setUnderLineSpan(
                getString(R.string.cash_draw_check_message_1_return),
                getString(R.string.cash_draw_check_message_1_return)
            )

            info4Button.text = UtilManager.setUnderLineSpan(
                getString(R.string.cash_draw_check_message_4_return),
                getString(R.string.cash_draw_check_message_4_return)
            )

        }
    }

    /**
     * The adapter is built once; later calls only rebind it to the new RecyclerView, so the
     * selection callback keeps referring to the live binding through the fragment property.
     */
    private fun initAdapter() {
        if (priceAdapter == null) {
            // Called with the newly selected price. The check mirrors addObserver but reads the
            // balance's current value, treating a missing balance as 0, so any price plus fee
            // above 0 shows the error until the balance loads.
            priceAdapter = PriceAdapter {
                with(binding) {
                    // 잔액이 선택 금액과 수수료보다 적으면 오류 표시
                    val currentPoint: Int = (this@CashDrawFragment.activityViewModel.cashPointBalanceResponse.value?.data?.amount ?: 0)
                    if (currentPoint < it + this@CashDrawFragment.activityViewModel.fee) {
                        priceErrorTextView.visibility = View.VISIBLE
                    } else {
                        priceErrorTextView.visibility = View.INVISIBLE
                    }
                    // Uses integer division of the price: a selection of 5000 produces the
                    // argument "50", and 150 produces "1".
                    info0Button.text = UtilManager.setUnderLineSpan(
                        getString(R.string.cash_draw_check_message_0_return, (it / 100).toString()),
                        getString(R.string.cash_draw_check_message_0_return, (it / 100).toString())
                    )
                }
            }
        }
        binding.priceRecyclerView.adapter = priceAdapter
    }

    private fun onClick() {

        with(binding) {
            backButton.setOnClickListener {
                onBackPressed()
            }

            info0Button.setOnClickListener {
                (activity as CashDrawActivity?)?.showExchangeDayFragment()
            }

            // These links end the flow rather than navigating: the activity result is set to
            // cancelled before onBackPressed finishes the activity, so the caller sees a
            // cancellation.
            info1Button.setOnClickListener {
                activity?.setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }

            info4Button.setOnClickListener {
                activity?.setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }

            idExchangeTextView.setOnClickListener {
                activity?.setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }

            idInputWhyTextView.setOnClickListener {
                try {
                    val dialog = IdInfoDialog.newInstance()
                    // Choosing the dialog's action ends the flow the same way as the cancel links
                    // above.
                    dialog.setCallback {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        onBackPressed()
                    }
                    // The tag lookup prevents a second copy when the view is tapped repeatedly,
                    // and the destroyed check avoids touching a torn-down manager; any
                    // IllegalStateException from showing is swallowed.
                    if (parentFragmentManager.isDestroyed.not()
                        && parentFragmentManager.findFragmentByTag("IdInfoDialog") == null
                    ) {
                        dialog.showAllowingStateLoss(parentFragmentManager, "IdInfoDialog")
                    }
                } catch (e: IllegalStateException) {
                }
            }

            bankTextView.setOnClickListener {
                // Highlights the bank underline as focused while the sheet is open; the selection
                // callback resets it to the neutral colour.
                bankLine.setBackgroundColor(lineColor(true))
                if (parentFragmentManager.isDestroyed.not()
                    && parentFragmentManager.findFragmentByTag("BankBottomSheet") == null
                ) {
                    // The current bank text is passed in so the sheet can start from the existing
                    // choice, which is empty on first open.
                    val sheet = BankBottomSheet.newInstance(bankTextView.text.toString())
                        .setOnBankSelected {
                            // After a bank is picked, focus moves on to the account number so
                            // entry continues in form order.
                            accountEditText.requestFocus()
                            binding.bankTextView.text = it
                            binding.bankLine.setBackgroundColor(lineColor(false))
                            binding.bankErrorTextView.visibility = View.INVISIBLE
                        }
                    sheet.showAllowingStateLoss(
                        parentFragmentManager,
                        "BankBottomSheet"
                    )
                }
            }

            completeButton.setOnClickListener {
                onComplete()
            }

        }

    }

    /**
     * Validation runs twice: a first pass updates each field's error view and colour without
     * stopping, except for insufficient funds, which returns early; the final condition then
     * repeats every check and only it decides whether to proceed.
     */
    private fun onComplete() {
        val currentPoint: Int = (activityViewModel.cashPointBalanceResponse.value?.data?.amount ?: 0)

        // Hiding the keyboard clears focus, which fires the focus listeners and resets the focused
        // field's underline to neutral; doing it before the checks keeps those listeners from
        // overwriting the red error colours set below.
        hideKeyboard(requireActivity())

        with(binding) {

            // 금액 검증
            if (currentPoint < ((priceAdapter?.selectedPrice ?: 0) + this@CashDrawFragment.activityViewModel.fee)) {
                priceErrorTextView.visibility = View.VISIBLE
                (activity as CashDrawActivity?)?.showUserJoinBottomSheet()
                return
            } else {
                priceErrorTextView.visibility = View.INVISIBLE
            }

            // 성함 검증
            if (nameEditText.text.isNullOrEmpty()) {
                nameErrorTextView.visibility = View.VISIBLE
                nameLine.setBackgroundColor(lineColor(null))
            } else {
                nameErrorTextView.visibility = View.INVISIBLE
            }

            // 주민번호 앞자리 검증
            if (firstIdEditText.text.isNullOrEmpty()) {
                idErrorTextView.visibility = View.VISIBLE
                idErrorTextView.text = getString(R.string.resident_number_error)
                firstIdLine.setBackgroundColor(lineColor(null))
            } else {
                idErrorTextView.visibility = View.INVISIBLE
            }

            // 7번 검증
            if (secondIdEditText.text.isNullOrEmpty()) {
                idErrorTextView.visibility = View.VISIBLE
                idErrorTextView.text = getString(R.string.resident_number_error)
                secondIdLine.setBackgroundColor(lineColor(null))
            } else {
                idErrorTextView.visibility = View.INVISIBLE
            }

            // 유효성 검증
            if (!isValidIdNumber()) {
                idErrorTextView.visibility = View.VISIBLE
                idErrorTextView.text = getString(R.string.resident_number_error_1)
                firstIdLine.setBackgroundColor(lineColor(null))
                secondIdLine.setBackgroundColor(lineColor(null))
            } else {
                idErrorTextView.visibility = View.INVISIBLE

            }

            // 은행명 검증
            if (bankTextView.text.isNullOrEmpty()) {
                bankErrorTextView.visibility = View.VISIBLE
                bankLine.setBackgroundColor(lineColor(null))
            } else {
                bankErrorTextView.visibility = View.INVISIBLE
            }

            // 계좌번호 검증 (계좌번호, 계좌번호 확인 모두 10자리 이상)
            if (accountEditText.text.isNullOrEmpty()) {
                accountErrorTextView.visibility = View.VISIBLE
                accountLine.setBackgroundColor(lineColor(null))
            } else {
                // Elvis binds tighter than the comparison, so this reads as (length ?: 0) < 10: a
                // 9-character entry is rejected and 10 passes.
                if (accountEditText.text?.length ?: 0 < 10) {
                    accountErrorTextView.visibility = View.VISIBLE
                    accountLine.setBackgroundColor(lineColor(null))
                } else {
                    accountErrorTextView.visibility = View.INVISIBLE
                }
            }

            if (accountCheckEditText.text.isNullOrEmpty()) {
                accountCheckErrorTextView.visibility = View.VISIBLE
                accountCheckErrorTextView.setText(R.string.account_number_error)
                accountCheckLine.setBackgroundColor(lineColor(null))
            } else {
                if (accountCheckEditText.text?.length ?: 0 < 10) {
                    accountCheckErrorTextView.visibility = View.VISIBLE
                    accountCheckErrorTextView.setText(R.string.account_number_error)
                    accountCheckLine.setBackgroundColor(lineColor(null))
                } else {
                    // Only compared once both entries have at least 10 characters, so a short
                    // confirmation shows the length message rather than the mismatch one.
                    if (accountEditText.text.toString() != accountCheckEditText.text.toString()) {
                        accountCheckErrorTextView.visibility = View.VISIBLE
                        accountCheckErrorTextView.setText(R.string.account_number_check_error)
                    } else {
                        accountCheckErrorTextView.visibility = View.INVISIBLE
                    }
                }
            }

            // info1 to info4 must always be ticked; info0 is required only when UtilManager
            // reports that it is not an exchange day.
            if (
                (UtilManager.isExchangeDay().not() && info0CheckBox.isChecked.not())
                || info1CheckBox.isChecked.not()
                || info2CheckBox.isChecked.not()
                || info3CheckBox.isChecked.not()
                || info4CheckBox.isChecked.not()
            ) {
                Toast.makeText(requireContext(),  R.string.cash_draw_check_all_text, Toast.LENGTH_SHORT)
                    .show()

                // 체크하지 않은 항목이 보이도록 맨 아래로 스크롤
                scrollView.post {
                    // Posting defers the scroll until after the current layout pass, so the bottom
                    // of the scroll content is measured correctly and the unticked boxes come into
                    // view.
                    scrollView.smoothScrollTo(0, scrollView.getChildAt(0).bottom)
                }
            }

        }

        // The funds comparison is the inverse of the earlier one: equality passes, so a balance of
        // 11000 covers a 10000 selection with a 1000 fee exactly.
        if (
            ((priceAdapter?.selectedPrice ?: 0) + activityViewModel.fee) <= (activityViewModel.cashPointBalanceResponse.value?.data?.amount ?: 0) &&
            binding.nameEditText.text.isNullOrEmpty().not() &&
            binding.firstIdEditText.text.isNullOrEmpty().not() &&
            binding.secondIdEditText.text.isNullOrEmpty().not() &&
            isValidIdNumber() &&
            binding.bankTextView.text.isNullOrEmpty().not() &&
            binding.accountEditText.text.isNullOrEmpty().not() &&
            binding.accountCheckEditText.text.isNullOrEmpty().not() &&
            (binding.accountEditText.text?.length ?: 0 >= 10) &&
            (binding.accountCheckEditText.text?.length ?: 0 >= 10) &&
            binding.accountEditText.text.toString() == binding.accountCheckEditText.text.toString() &&
            binding.info1CheckBox.isChecked &&
            binding.info2CheckBox.isChecked &&
            binding.info3CheckBox.isChecked &&
            binding.info4CheckBox.isChecked &&
            (UtilManager.isExchangeDay() || binding.info0CheckBox.isChecked)
        ) {

            activityViewModel.price = priceAdapter?.selectedPrice ?: 0
            activityViewModel.name = binding.nameEditText.text.toString()
            // The two ID fields are concatenated with no separator, e.g. "990101" and "1" become
            // "9901011".
            activityViewModel.idNumber = "${binding.firstIdEditText.text}${binding.secondIdEditText.text}"
            activityViewModel.bank = binding.bankTextView.text.toString()
            // Only the first account entry is stored; the confirmation entry is equal to it at
            // this point.
            activityViewModel.accountNumber = binding.accountEditText.text.toString()

            (activity as CashDrawActivity?)?.showCashDrawCheckFragment()

        }
    }

    /**
     * Maps focus state to an underline colour: true gives focused blue, false neutral gray, and
     * null is used by the validators to mean error red.
     */
    private fun lineColor(hasFocus: Boolean?) = when (hasFocus) {
        true -> R.color.success_blue
        false -> R.color.gray_10
        else -> R.color.error_red
    }.let { requireContext().getColor(it) }

    private fun onFocusChanged() {
        with(binding) {
            nameEditText.setOnFocusChangeListener { _, b ->
                nameLine.setBackgroundColor(lineColor(b))
            }

            // The two ID fields share one visual group, so focus in either one recolours both
            // underlines.
            firstIdEditText.setOnFocusChangeListener { _, b ->
                firstIdLine.setBackgroundColor(lineColor(b))
                secondIdLine.setBackgroundColor(lineColor(b))
            }

            secondIdEditText.setOnFocusChangeListener { _, b ->
                firstIdLine.setBackgroundColor(lineColor(b))
                secondIdLine.setBackgroundColor(lineColor(b))
            }

            accountEditText.setOnFocusChangeListener { _, b ->
                accountLine.setBackgroundColor(lineColor(b))
            }

            accountCheckEditText.setOnFocusChangeListener { _, b ->
                accountCheckLine.setBackgroundColor(lineColor(b))
            }
        }
    }

    private fun onTextChanged() {

        with(binding) {

            // With long click and selection disabled and the action-mode callbacks below refusing
            // to start, neither account field offers copy, cut or paste, so both entries have to
            // be typed by hand.
            accountEditText.also {
                it.isLongClickable = false
                it.setTextIsSelectable(false)
            }

            accountCheckEditText.also {
                it.isLongClickable = false
                it.setTextIsSelectable(false)
            }

            accountEditText.setOnCreateContextMenuListener { menu, v, menuInfo -> }
            accountCheckEditText.setOnCreateContextMenuListener { menu, v, menuInfo ->

            }


            // 계좌번호 입력란의 복사/붙여넣기 메뉴 차단
            accountEditText.customInsertionActionModeCallback = object : ActionMode.Callback {
                // Returning false from onCreateActionMode stops the action mode from starting, so
                // no toolbar ever appears.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            accountEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }

            accountCheckEditText.customInsertionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            accountCheckEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }

            // Each inserted chunk is either kept whole or replaced by an empty string. Typing
            // "Kim" is kept, but pasting "Kim 1" inserts nothing, because one digit or whitespace
            // rejects the whole chunk.
            val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                val errorPattern = Regex("^[^0-9\\s]+$")
                if (!errorPattern.matches(source)) {
                    ""
                } else {
                    source
                }
            }

            // The character filter runs first, then the length cap of 10 trims whatever it lets
            // through.
            nameEditText.filters = arrayOf(inputFilter, InputFilter.LengthFilter(10))

            firstIdEditText.doAfterTextChanged {
                // Moves focus to the single code digit as soon as six characters are entered.
                if (it.toString().length == 6) {
                    secondIdEditText.requestFocus()
                }
            }

            // Gives live mismatch feedback as the confirmation is typed; edits to the first
            // account field do not trigger it, so onComplete checks again.
            accountCheckEditText.doAfterTextChanged {
                if (accountEditText.text.toString() == it.toString()) {
                    accountCheckErrorTextView.visibility = View.INVISIBLE
                } else {
                    accountCheckErrorTextView.setText(R.string.account_number_check_error)
                    accountCheckErrorTextView.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Defaults read the two ID fields, so callers normally pass nothing. The first field must be
     * exactly six digits and the second a single digit 1 to 8. Codes 1, 2, 5 and 6 prefix "19" to
     * the year, while 3, 4, 7 and 8 prefix "20". Example: "990101" with "1" becomes 1999-01-01 and
     * passes. "000230" with "3" becomes 2000-02-30, which the strict parser rejects.
     */
    private fun isValidIdNumber(
        front6: String = binding.firstIdEditText.text.toString(),
        genderCode: String = binding.secondIdEditText.text.toString()
    ): Boolean {
        if (!Regex("\\d{6}").matches(front6)) return false
        if (!Regex("[1-8]").matches(genderCode)) return false

        val year = front6.substring(0, 2)
        val month = front6.substring(2, 4)
        val day = front6.substring(4, 6)

        val fullYear = when (genderCode.toInt()) {
            1, 2, 5, 6 -> "19$year"
            3, 4, 7, 8 -> "20$year"
            else -> return false
        }

        val dateStr = "$fullYear-$month-$day"
        // Disabling leniency makes out-of-range months or days throw instead of rolling over into
        // the next month.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).apply { isLenient = false }

        return try {
            val parsedDate = sdf.parse(dateStr)
            val today = Date()
            // A date that is not strictly before the current moment, such as one in the future
            // after a "20" century prefix, is rejected.
            parsedDate != null && parsedDate.before(today)
        } catch (e: Exception) {
            false
        }
    }

    private fun showKeyboard(editText: EditText) {
        if (this.imm == null) {
            imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        editText.requestFocus()
        // Places the cursor at the end of any existing text before the soft keyboard is requested.
        editText.setSelection(editText.text.length)
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(activity: Activity) {
        // Only acts when some view has focus; clearing that focus is what makes the focus
        // listeners reset underline colours.
        val currentFocusedView = activity.currentFocus
        if (currentFocusedView != null) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            currentFocusedView.clearFocus()
        }
    }

    /**
     * Finishes the whole activity instead of popping a back stack, so back and the cancel links
     * all leave the withdrawal flow.
     */
    override fun onBackPressed() {
        activity?.finish()
    }



}
