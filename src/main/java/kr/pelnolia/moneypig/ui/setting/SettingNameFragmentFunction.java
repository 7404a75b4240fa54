/*
 * Dispatches Function1 calls for a SettingNameFragment by a fixed case index and returns the
 * handler's result. Index 0 casts the argument to UserProfileResponse for
 * handleUserProfileResponse. Any other index casts it to String for handleStringResult.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function1;

public final class SettingNameFragmentFunction implements Function1 {
    public final int caseIndex;
    public final SettingNameFragment fragment;

    public SettingNameFragmentFunction(SettingNameFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingNameFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return SettingNameFragment.handleUserProfileResponse(fragment, (kr.pelnolia.domain.model.api.UserProfileResponse) obj);
            default:
                return SettingNameFragment.handleStringResult(fragment, (String) obj);
        }
    }
}
