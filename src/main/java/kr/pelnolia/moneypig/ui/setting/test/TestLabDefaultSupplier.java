/*
 * Function0 that returns the result of a static noOp() on one of two classes, chosen by id.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import kotlin.jvm.functions.Function0;

public final class TestLabDefaultSupplier implements Function0 {
    public final int id;

    public TestLabDefaultSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 uses the cashPoint class. Any other id uses the userDeleteAdmin class.
        switch (this.id) {
            case 0:
                return TestLabActivityViewModel$cashPoint$1.noOp();
            default:
                return TestLabActivityViewModel$userDeleteAdmin$1.noOp();
        }
    }
}
