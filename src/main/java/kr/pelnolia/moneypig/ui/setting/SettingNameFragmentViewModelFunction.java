/*
 * Dispatches Function1 calls to the handlers on SettingNameFragmentViewModel$setUserProfile$1,
 * passing the stored model together with the argument. Index 0 treats the argument as an okhttp3
 * Response. Any other index treats it as a String.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class SettingNameFragmentViewModelFunction implements Function1 {
    public final int caseIndex;
    public final SettingNameFragmentViewModel model;

    public SettingNameFragmentViewModelFunction(SettingNameFragmentViewModel model, int i) {
        this.caseIndex = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingNameFragmentViewModel model = this.model;
        switch (this.caseIndex) {
            case 0:
                return SettingNameFragmentViewModel$setUserProfile$1.handleResponse(model, (Response) obj);
            default:
                return SettingNameFragmentViewModel$setUserProfile$1.handleStringResult(model, (String) obj);
        }
    }
}
