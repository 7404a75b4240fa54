/*
 * Masks text by swapping every character for one mask character and enlarging each mask glyph by a
 * relative size factor.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.RelativeSizeSpan
import android.view.View

class CustomSizedPasswordTransformation(private val maskChar: Char = '●', private val scale: Float = 1.3f) : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // The mask has the same length as the source, so cursor and selection offsets still line
        // up; "abc" becomes "●●●".
        val mask = maskChar.toString().repeat(source.length)
        val spanned = SpannableString(mask)

        // One span is set per character; empty input gives an empty string with no spans.
        for (i in mask.indices) {
            val span = RelativeSizeSpan(scale) // Scale 변경 가능
            spanned.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanned
    }
}
