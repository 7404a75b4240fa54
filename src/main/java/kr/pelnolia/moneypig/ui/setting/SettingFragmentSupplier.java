/*
 * Supplies a value on demand by switching on a fixed case index. Indices 0 and 1 cast target to
 * SettingFragment and call its two supply methods. Any other index casts target to
 * SettingNameFragmentViewModel instead.
 */
package kr.pelnolia.moneypig.ui.setting;

import kotlin.jvm.functions.Function0;

public final class SettingFragmentSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Typed Object because its real type depends on caseIndex. A mismatched pairing throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public SettingFragmentSupplier(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return SettingFragment.supplyFirst((SettingFragment) this.target);
            case 1:
                return SettingFragment.supplySecond((SettingFragment) this.target);
            default:
                return SettingNameFragmentViewModel$setUserProfile$1.supplyValue((SettingNameFragmentViewModel) this.target);
        }
    }
}
