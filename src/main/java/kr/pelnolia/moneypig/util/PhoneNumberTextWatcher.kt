/*
 * Formats a mobile number as the user types it: digits only, with dashes as 010-1234-5678 (13
 * characters when complete).
 */
package kr.pelnolia.moneypig.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {

    /**
     * setText inside afterTextChanged fires this watcher again; the flag makes that nested call
     * return at once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        isFormatting = true
        // Dashes and other non-digits are dropped and only the first 11 digits kept, so typing a
        // twelfth digit has no effect.
        val digits = s.filter { it.isDigit() }.take(11).toString()
        // Groups are 3, 4 and the rest: "01012" becomes "010-12" and "01012345678" becomes
        // "010-1234-5678".
        val formatted = when {
            digits.length <= 3 -> digits
            digits.length <= 7 -> "${digits.substring(0, 3)}-${digits.substring(3)}"
            else -> "${digits.substring(0, 3)}-${digits.substring(3, 7)}-${digits.substring(7)}"
        }
        // Text is replaced only when the formatting changed it, and the cursor is then put at the
        // end, even if the edit was mid-number.
        if (formatted != s.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
        isFormatting = false
    }
}
