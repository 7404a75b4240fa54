/*
 * Shows a confirmation screen for a cash withdrawal, using values already held in the
 * activity-scoped view model, and submits the withdrawal once a dialog confirms it. initView binds
 * the shared model, fills the amount texts and wires the buttons. The complete button opens the
 * dialog, and its "continue" answer shows progress and calls postCashDraw. addObserver reacts to
 * the shared model's outcome streams: an error or exception sets result to 2, and a response sets
 * result to 1 and updates balances and the stored first-withdrawal bonus. Every path then hands
 * over to the activity's result fragment.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseFragment
import kr.pelnolia.moneypig.databinding.FragmentCashDrawCheckBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import java.util.Locale

class CashDrawCheckFragment : BaseFragment<FragmentCashDrawCheckBinding, CashDrawCheckFragmentViewModel>() {

    /**
     * Shared with CashDrawActivity and its other fragments, so data entered earlier is read here
     * and the result written here reaches the result fragment.
     */
    private val activityViewModel: CashDrawActivityViewModel by activityViewModels()

    override val viewModel: CashDrawCheckFragmentViewModel by viewModels()

    override val layout: Int = R.layout.fragment_cash_draw_check

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)

        initData()
        onClick()
    }

    override fun onBackPressed() {
        (activity as CashDrawActivity?)?.removeFragment(this)
    }

    private fun initData() {
        binding.nameTextView.text = activityViewModel.name
        binding.bankAccountTextView.text = "${activityViewModel.bank}\n${activityViewModel.accountNumber}"
        binding.amountTextView.text = String.format(Locale.KOREA, "%,d원", activityViewModel.price)
        binding.feeTextView.text = String.format(Locale.KOREA, "%,d원", activityViewModel.fee)
        // The total is price plus fee, shown as negative: a price of 10000 and a fee of 500 give
        // "-10,500원".
        binding.totalAmountTextView.text = String.format(Locale.KOREA, "-%,d원", activityViewModel.price + activityViewModel.fee)
    }

    private fun onClick() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        binding.completeButton.setOnClickListener {
            showCheckDialog()
        }

        binding.naverPayButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun showCheckDialog() {
        try {
            // Skips showing the dialog after state is saved, and skips it when one is already
            // showing, so repeated taps never stack dialogs.
            if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("CashDrawCheckDialog") == null) {
                val cashDrawCheckDialog = CashDrawCheckDialog().setCallback {
                    // Any callback value other than "return" or "continue" does nothing.
                    if (it == "return") {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        activity?.finish()
                    } else if (it == "continue") {
                        // The progress layout stays visible until the cashDrawComplete observer
                        // hides it.
                        binding.progressLayout.visibility = View.VISIBLE
                        activityViewModel.postCashDraw()
                    }
                }

                cashDrawCheckDialog.showAllowingStateLoss(parentFragmentManager, "CashDrawCheckDialog")
            }
        } catch (_: IllegalStateException) {
        }
    }

    override fun addObserver() {
        activityViewModel.cashDrawOnError.observe(viewLifecycleOwner) {
            activityViewModel.result = 2
            (activity as CashDrawActivity?)?.showCashDrawResultFragment()
        }

        activityViewModel.cashDrawOnException.observe(viewLifecycleOwner) {
            activityViewModel.result = 2
            (activity as CashDrawActivity?)?.showCashDrawResultFragment()
        }

        activityViewModel.cashDrawResponse.observe(viewLifecycleOwner) {
            MixpanelManger.withdraw_success(it.data.amount)
            activityViewModel.result = 1

            // The old balance is copied before totalMoney changes, so both old and new balances
            // stay available.
            activityViewModel.prevMoney = activityViewModel.totalMoney
            if (it.data.celebrationBonus?.isEligible == true) {
                PrefManager.needGetFirstDrawReward = true
                PrefManager.firstDrawRewardInfo = it.data.celebrationBonus

                // With an eligible bonus, the server's post-withdrawal balance is used as given,
                // or 0 when it is absent.
                activityViewModel.totalMoney = it.data.celebrationBonus?.balanceAfterWithdrawal ?: 0
            } else {
                PrefManager.needGetFirstDrawReward = false
                PrefManager.firstDrawRewardInfo = null

                // Without a bonus, the balance is reduced locally: 20000 minus price 10000 and fee
                // 500 leaves 9500.
                activityViewModel.totalMoney -= (activityViewModel.price + activityViewModel.fee)
            }

            (activity as CashDrawActivity?)?.showCashDrawResultFragment()
        }

        activityViewModel.cashDrawComplete.observe(viewLifecycleOwner) {
            binding.progressLayout.visibility = View.GONE
        }
    }
}
