/*
 * Lets the user set a daily spending goal. The dialog loads the stored goal into a number field
 * with thousands separators and reformats the field as the user types. On completion it clamps the
 * value to 100–99999, saves it through PrefManager, runs the caller's callback and then dismisses.
 * Callers build it with newInstance, attach a callback with setCallback, then show it. The
 * outside-touch and back-press dismiss flags are set to false, and onBackPressed does nothing.
 */
package kr.pelnolia.moneypig.ui.goal.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogGoalBinding
import kr.pelnolia.moneypig.manager.PrefManager

/**
 * GoalDialog는 하루에 어느 정도의 목표 돈을 쓸 것인지에 대해 입력받는 다이얼로그입니다.
 *
 * AndroidEntryPoint가 붙어있기 때문에 Hilt 관련 필드 주입을 프래그먼트에서 쓸 수 있습니다.
 * 프래그먼트 다이얼로그이므로 기본 프래그먼트 생성자로 생성시키는게 아닌 companion object로 생성시킵니다.
 * @see [newInstance]
 */
@AndroidEntryPoint
class GoalDialog : Hilt_GoalDialog<DialogGoalBinding, GoalDialogViewModel>() {

    override val layout: Int = R.layout.dialog_goal
    override val viewModel: GoalDialogViewModel by viewModels()
    override var dialogWidthScale: Float = 0f
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    /**
     * Stays null until setCallback is called; completion calls it with ?. so a missing callback is
     * skipped.
     */
    private var onNext: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        onclick()
        initData()
    }

    /**
     * 다이얼로그가 완료되어 닫힐 때 무엇을 할 것인지를 callback으로 입력받음.
     * 호출부는 아래와 같이 호출하면 됩니다.
     *
     * GoalDialog.newInstance().apply {
     *     setCallback {
     *          callback에 입력한 대로 무엇을 해야하는지 명시하시면 됩니다.
     *     }
     * }.show(supportFragmentManager, null)
     */
    fun setCallback(callback: () -> Unit) {
        onNext = callback
    }

    override fun addObserver() {
    }

    override fun onBackPressed() {
    }

    private fun initData() {
        // Shows the saved goal with grouping, e.g. 5000 appears as "5,000" where the locale groups
        // with commas.
        binding.goalEditText.setText(String.format(Locale.US, "%,d", PrefManager.todayGoalMoney))
    }

    private fun onclick() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.goalEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.goalEditText.addTextChangedListener(object : TextWatcher{
            // Holds the last text this watcher wrote, so a value it already formatted is not
            // processed again.
            private var current = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != current) {
                    // Detaching first stops the setText below from calling afterTextChanged again
                    // and recursing.
                    binding.goalEditText.removeTextChangedListener(this) //텍스트 체인지 중지

                    // 123,456 에서 ,제거
                    val cleanString: String = s.toString().replace(",", "")
                    if (cleanString.isNotEmpty()) {
                        try {
                            //숫자에 세자리마다 , 추가
                            val formatted: String = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(cleanString.toLong())
                            current = formatted
                            binding.goalEditText.setText(formatted)
                            // Replacing the text would otherwise move the caret, so it is put back
                            // at the end.
                            binding.goalEditText.setSelection(formatted.length) //돈 뒷 단위 설정
                        } catch (ex: NumberFormatException) {
                            ex.printStackTrace()
                        }
                    }
                    // Runs in every branch, including empty input and a parse failure, so
                    // formatting always resumes.
                    binding.goalEditText.addTextChangedListener(this) //텍스트 체인지 시작
                }
            }

        })

        // Returns true only for the Done action, so other actions fall through to the default
        // handling.
        binding.goalEditText.setOnEditorActionListener { _, actionId, _ ->
            var isDone = false

            //다이얼로그 내의 EditText에서 완료버튼을 눌렀을 때의 경우
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.completeButton.performClick()
                isDone = true
            }
            isDone
        }

        //입력받은 금액이 인정범위(100 ~ 99999)를 넘겼을경우 조정
        binding.completeButton.setOnClickListener {
            // Empty or unparsable text becomes 0, which saves 100 and shows the minimum toast.
            // "250,000" becomes 250000, which saves 99999 and shows the maximum toast.
            val digits = binding.goalEditText.text.toString().trim().replace(",", "")
            val targetMoney = digits.toIntOrNull() ?: if (digits.isNotEmpty() && digits.all { it.isDigit() }) Int.MAX_VALUE else 0
            when {
                targetMoney < 100 -> {
                    PrefManager.todayGoalMoney = 100
                    Toast.makeText(
                        requireContext(),
                        R.string.today_money_goal_min_toast,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                targetMoney > 99999 -> {
                    PrefManager.todayGoalMoney = 99999
                    Toast.makeText(
                        requireContext(),
                        R.string.today_money_goal_max_toast,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                else -> {
                    PrefManager.todayGoalMoney = targetMoney
                }
            }
            // Runs after the goal is saved, so the callback can read the new value.
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(): GoalDialog {
            return GoalDialog()
        }
    }
}
