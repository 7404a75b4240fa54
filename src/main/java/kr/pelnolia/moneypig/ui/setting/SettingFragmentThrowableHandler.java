/*
 * Routes Function1 calls to three SettingFragment handlers by a fixed case index and returns
 * whatever the chosen handler returns. Indices 0 and 1 cast the argument to Throwable for the two
 * error handlers. Any other index casts it to UserDeleteResponse instead.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function1;

public final class SettingFragmentThrowableHandler implements Function1 {
    public final int caseIndex;
    public final SettingFragment fragment;

    public SettingFragmentThrowableHandler(SettingFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return SettingFragment.handleFirstError(fragment, (Throwable) obj);
            case 1:
                return SettingFragment.handleSecondError(fragment, (Throwable) obj);
            default:
                return SettingFragment.handleUserDeleteResponse(fragment, (kr.pelnolia.domain.model.api.UserDeleteResponse) obj);
        }
    }
}
