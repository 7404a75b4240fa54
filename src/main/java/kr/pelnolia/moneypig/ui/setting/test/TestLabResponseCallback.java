/*
 * Function1 callback that routes an API response to TestLabActivity. The id picks the handler and
 * the cast applied to the argument, and the handler's return value is passed back.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.CashPointResponse;
import kr.pelnolia.domain.model.api.UserDeleteAdminResponse;

public final class TestLabResponseCallback implements Function1 {
    public final int id;
    public final TestLabActivity activity;

    public TestLabResponseCallback(TestLabActivity testLabActivity, int i) {
        this.id = i;
        this.activity = testLabActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a UserDeleteAdminResponse. Any other id casts to CashPointResponse, so a
        // mismatched id and argument type throws ClassCastException.
        switch (this.id) {
            case 0:
                return TestLabActivity.onUserDeleteAdminResponse(this.activity, (UserDeleteAdminResponse) obj);
            default:
                return TestLabActivity.onCashPointChanged(this.activity, (CashPointResponse) obj);
        }
    }
}
