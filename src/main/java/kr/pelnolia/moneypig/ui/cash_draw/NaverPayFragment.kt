/*
 * Collects a phone number for a point-to-coupon exchange, checks it and the confirmation boxes,
 * and then asks the activity-scoped view model to post the purchase. initView fills the screen
 * from that shared view model and wires the click, text and focus listeners. onComplete validates
 * the input and starts the request. addObserver reacts to the outcome by updating the shared
 * balance fields and asking CashDrawActivity to show the result screen.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseFragment
import kr.pelnolia.moneypig.databinding.FragmentNaverPayBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.PhoneNumberTextWatcher
import kr.pelnolia.moneypig.util.UtilManager

class NaverPayFragment :
    BaseFragment<FragmentNaverPayBinding, NaverPayFragmentViewModel>() {
    override val layout: Int
        get() = R.layout.fragment_naver_pay

    /**
     * Scoped to the host activity, so price, phone number and the request's LiveData are shared
     * with the other cash-draw screens.
     */
    private val activityViewModel: CashDrawActivityViewModel by activityViewModels()
    override val viewModel: NaverPayFragmentViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Data binding variable id 1 holds the activity view model
        binding.setVariable(1, activityViewModel)

        initData()
        onClick()
        onFocusChanged()
    }

    private fun hideKeyboard(activity: Activity) {
        val currentFocusView = activity.currentFocus
        if (currentFocusView != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
            currentFocusView.clearFocus()
        }
    }

    private fun initData() {
        // Uses the store item's point price, or 10000 when there is no store item; later labels
        // and the balance deduction all read this value.
        activityViewModel.price = activityViewModel.storeItem?.pointPrice ?: 10000

        if (activityViewModel.imageUrl.isNotEmpty())
            Glide.with(requireContext()).load(activityViewModel.imageUrl).into(binding.couponImageView)

        binding.contentTextView.text = activityViewModel.content

        // The not-exchange-day notice stays visible unless today is an exchange day.
        if (UtilManager.isExchangeDay()) {
            binding.notExchangeDayLayout.visibility = View.GONE
        }

        // Integer division by 100, so a price of 10000 gives "100" in the underlined message.
        val number = (activityViewModel.price / 100).toString()
        val string = getString(R.string.cash_draw_check_message_0_return, number)
        binding.info0Button.text = UtilManager.setUnderLineSpan(
            getString(
                R.string.cash_draw_check_message_0_return,
                number
            ), string
        )

        // "%,d" adds grouping separators, so 10000 is shown as "10,000".
        binding.info1CheckBox.text = getString(
            R.string.naver_pay_check_message_4, String.format(
                "%,d", activityViewModel.price
            )
        )
    }

    private fun onClick() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.info0Button.setOnClickListener {
            (activity as? CashDrawActivity)?.showExchangeDayFragment()
        }

        // Both fields get their own formatting watcher; the 13-character checks in onComplete
        // compare against the text these fields hold.
        binding.phoneEditText.addTextChangedListener(PhoneNumberTextWatcher(binding.phoneEditText))
        binding.phoneCheckEditText.addTextChangedListener(
            PhoneNumberTextWatcher(
                binding.phoneCheckEditText
            )
        )

        // Runs only when the confirmation field changes, so editing the first field alone does not
        // refresh this mismatch message.
        binding.phoneCheckEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val checkText = s.toString()
                if (binding.phoneEditText.text.toString() == checkText) {
                    binding.phoneCheckErrorTextView.visibility = View.INVISIBLE
                } else {
                    binding.phoneCheckErrorTextView.setText(R.string.phone_number_check_error)
                    binding.phoneCheckErrorTextView.visibility = View.VISIBLE
                }
            }

        })

        binding.completeButton.setOnClickListener {
            onComplete()
        }
    }

    /**
     * Every check updates its error label, but only the balance check returns early. The request
     * is sent only when the submission block's own checks all pass.
     */
    private fun onComplete() {
        hideKeyboard(requireActivity())

        // An empty field gets the error-red underline through lineColor(null).
        if (binding.phoneEditText.text?.toString().isNullOrEmpty()) {
            binding.phoneErrorTextView.visibility = View.VISIBLE
            binding.phoneErrorTextView.setText(R.string.phone_number_error)
            binding.phoneLine.setBackgroundColor(lineColor(null))
        } else {
            binding.phoneErrorTextView.visibility = View.INVISIBLE
        }

        if (binding.phoneCheckEditText.text?.toString().isNullOrEmpty()) {
            binding.phoneCheckErrorTextView.visibility = View.VISIBLE
            binding.phoneCheckErrorTextView.setText(R.string.phone_number_error)
            binding.phonecheckLine.setBackgroundColor(lineColor(null))
        } else {
            // Compares the full text of both fields, hyphens included.
            if (binding.phoneEditText.text.toString() != binding.phoneCheckEditText.text.toString()) {
                binding.phoneCheckErrorTextView.visibility = View.VISIBLE
                binding.phoneCheckErrorTextView.setText(R.string.phone_number_check_error)
            } else {
                binding.phoneCheckErrorTextView.visibility = View.INVISIBLE
            }
        }

        // A complete formatted phone number (with hyphens) is 13 characters long
        if (binding.phoneEditText.text?.toString()?.length != 13) {
            // This check runs after the empty check and reuses the same label, so its message
            // overwrites the earlier one.
            binding.phoneErrorTextView.visibility = View.VISIBLE
            binding.phoneErrorTextView.setText(R.string.phone_number_error_2)
            binding.phoneLine.setBackgroundColor(lineColor(null))
        } else {
            binding.phoneErrorTextView.visibility = View.INVISIBLE
        }

        if (binding.phoneCheckEditText.text?.toString()?.length != 13) {
            binding.phoneCheckErrorTextView.visibility = View.VISIBLE
            binding.phoneCheckErrorTextView.setText(R.string.phone_number_error_2)
            binding.phonecheckLine.setBackgroundColor(lineColor(null))
        } else {
            binding.phoneCheckErrorTextView.visibility = View.INVISIBLE
        }

        // A missing balance response counts as 0. Any balance under 5000 opens the bottom sheet
        // and stops here, so no purchase is attempted.
        if ((activityViewModel.cashPointBalanceResponse.value?.data?.amount ?: 0) < 5000) {
            (activity as? CashDrawActivity)?.showUserJoinBottomSheet()
            return
        }
        // && binds tighter than ||, so this reads as "(not exchange day and info0 unchecked) or
        // info1, info2 or info3 unchecked". The toast only informs and does not end the method.
        if (!UtilManager.isExchangeDay() && binding.info0CheckBox.isChecked.not() || binding.info1CheckBox.isChecked.not() || binding.info2CheckBox.isChecked.not() || binding.info3CheckBox.isChecked.not()) {
            Toast.makeText(
                requireContext(),
                R.string.cash_draw_check_all_text,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Repeats the field checks together, because each earlier branch only set error labels.
        if (
            binding.phoneEditText.text.toString().isNotEmpty() &&
            binding.phoneCheckEditText.text.toString().isNotEmpty() &&
            binding.phoneEditText.text.toString() == binding.phoneCheckEditText.text.toString() &&
            binding.phoneEditText.text?.toString()?.length == 13 &&
            binding.phoneCheckEditText.text?.toString()?.length == 13
        ) {
            // Repeats the balance and checkbox conditions, so an unchecked box blocks the request
            // silently after the toast.
            if ((activityViewModel.cashPointBalanceResponse.value?.data?.amount
                    ?: 0) < 5000 || binding.info1CheckBox.isChecked.not() || binding.info2CheckBox.isChecked.not() || binding.info3CheckBox.isChecked.not() || (!UtilManager.isExchangeDay() && binding.info0CheckBox.isChecked.not())
            ) {
                return
            }

            // Removes every non-digit, so "010-1234-5678" is stored as "01012345678".
            activityViewModel.phoneNumber =
                binding.phoneEditText.text.toString().replace("[^0-9]".toRegex(), "")

            // The progress overlay stays visible until giftRequestComplete fires.
            binding.progressLayout.visibility = View.VISIBLE
            activityViewModel.postGiftBuy()
        }
    }

    /**
     * true gives the focused color, false the idle color, and null the error color used by
     * validation.
     */
    private fun lineColor(hasFocus: Boolean?) = when (hasFocus) {
        true -> requireContext().getColor(R.color.success_blue)
        false -> requireContext().getColor(R.color.gray_10)
        else -> requireContext().getColor(R.color.error_red)
    }

    private fun onFocusChanged() {

        binding.phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.phoneLine.setBackgroundColor(lineColor(hasFocus))
        }

        binding.phoneCheckEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.phonecheckLine.setBackgroundColor(lineColor(hasFocus))
        }

    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun addObserver() {
        activityViewModel.giftBuyResponse.observe(viewLifecycleOwner) {
            MixpanelManger.exchange_success(
                5000, activityViewModel.title
            )
            // Success sets result 0 and the error paths set 2; the result fragment reads this
            // field.
            activityViewModel.result = 0
            // Keeps the balance from before the deduction so the result screen can show both
            // values.
            activityViewModel.prevMoney = activityViewModel.totalMoney

            // When the celebration bonus applies, the server's balance after withdrawal replaces
            // the local total, or 0 if it is absent. The bonus info is also saved for later use.
            if (it.data.celebrationBonus?.isEligible == true) {
                PrefManager.needGetFirstDrawReward = true
                PrefManager.firstDrawRewardInfo = it.data.celebrationBonus
                activityViewModel.totalMoney =
                    it.data.celebrationBonus?.balanceAfterWithdrawal ?: 0
            } else {
                // Otherwise the total is reduced locally, for example 30000 − 10000 = 20000.
                activityViewModel.totalMoney -= activityViewModel.price
            }

            (activity as? CashDrawActivity)?.showCashDrawResultFragment()
        }

        activityViewModel.giftRequestComplete.observe(viewLifecycleOwner) {
            binding.progressLayout.visibility = View.GONE
        }

        // Errors and exceptions both lead to the same result screen with result 2, and the balance
        // fields stay unchanged.
        activityViewModel.giftRequestOnError.observe(viewLifecycleOwner) {
            activityViewModel.result = 2
            (activity as? CashDrawActivity)?.showCashDrawResultFragment()
        }

        activityViewModel.giftRequestOnException.observe(viewLifecycleOwner) {
            activityViewModel.result = 2
            (activity as? CashDrawActivity)?.showCashDrawResultFragment()
        }
    }

    /**
     * The in-screen back button routes here too, so going back closes the whole activity.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
