/*
 * One callback class serves three activity-result registrations. kind, fixed at construction,
 * chooses which static handler gets the result, and target is the object that handler is given.
 * Kinds 0 and 1 cast the result to ActivityResult, and every other kind casts it to Map.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

// Routes an activity result to the handler selected by kind.
public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int kind;
    /**
     * Must match kind: a CashDrawActivity for 0, a CashDrawResultFragment for 1, and an
     * ExchangeDayFragment otherwise. A mismatch throws ClassCastException when the result arrives.
     */
    public final Object target;

    public ActivityResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                CashDrawActivity.handleExchangeResult((CashDrawActivity) this.target, (ActivityResult) obj);
                return;
            case 1:
                CashDrawResultFragment.onMoneyRefreshResult((CashDrawResultFragment) this.target, (ActivityResult) obj);
                return;
            // This is default rather than case 2, so every kind other than 0 and 1, for example 2
            // or 7, ends up here.
            default:
                ExchangeDayFragment.onPermissionResult((ExchangeDayFragment) this.target, (Map) obj);
                return;
        }
    }
}
