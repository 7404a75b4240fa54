/*
 * Maps results in the user-delete flow by a fixed case index, calling methods on
 * SettingFragmentViewModel$useDelete$1. Index 0 hands an okhttp3 Response to handleResponse. Any
 * other index hands a String to handleStringResult.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class UserDeleteResponseMapper implements Function1 {
    public final int caseIndex;

    public UserDeleteResponseMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SettingFragmentViewModel$useDelete$1.handleResponse((Response) obj);
            default:
                return SettingFragmentViewModel$useDelete$1.handleStringResult((String) obj);
        }
    }
}
