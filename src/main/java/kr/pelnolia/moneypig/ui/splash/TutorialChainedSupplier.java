/*
 * Wraps another NoArgFunction and passes it to one of three TutorialFragment producer methods. The
 * wrapped supplier is passed on only when invoke runs, not when this object is built.
 */
package kr.pelnolia.moneypig.ui.splash;

import kotlin.jvm.functions.Function0;

public final class TutorialChainedSupplier implements Function0 {
    public final Function0 supplier;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 choose the first and second producers; all other values choose the third.
        switch (this.kind) {
            case 0: {
                return TutorialFragment.invokeFirstProducer(this.supplier);
            }
            case 1: {
                return TutorialFragment.invokeSecondProducer(this.supplier);
            }
            default: {
                return TutorialFragment.invokeThirdProducer(this.supplier);
            }
        }
    }

    public TutorialChainedSupplier(final Function0 supplier, final int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }
}
