/*
 * A stateless zero-argument function that returns whatever
 * `HistoryFragmentViewModel$getPointHistory$1.emptyCallback()` returns.
 */
package kr.pelnolia.moneypig.ui.history;

import functions.Function0;

public final class PointHistoryProvider implements Function0 {
    @Override
    public final Object invoke() {
        return HistoryFragmentViewModel$getPointHistory$1.emptyCallback();
    }
}
