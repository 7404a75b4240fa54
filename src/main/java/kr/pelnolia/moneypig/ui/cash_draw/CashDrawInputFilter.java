/*
 * Passes every InputFilter call unchanged to CashDrawFragment.filterNameInput, so the editing
 * rules live there and this field-less class holds no state of its own.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.text.InputFilter;
import android.text.Spanned;

public final class CashDrawInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i10, Spanned spanned, int i11, int i12) {
        return CashDrawFragment.filterNameInput(charSequence, i, i10, spanned, i11, i12);
    }
}
