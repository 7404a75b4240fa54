/*
 * Each time it is invoked, returns the value from
 * SettingFragmentViewModel$useDelete$1.supplyValue, and holds no state.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function0;

public final class UserDeleteSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SettingFragmentViewModel$useDelete$1.supplyValue();
    }
}
