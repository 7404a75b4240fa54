/*
 * Supplies a value from MainActivity chosen by the stored type code: code 0 gives createVibrator's
 * result, and every other code gives showLightPopupEntryAction's.
 */
package kr.pelnolia.moneypig;

public final class MainActivityValueSupplier implements I9.a_2 {

    public final int type;

    public final MainActivity activity;

    public MainActivityValueSupplier(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the factory again, since nothing is cached here.
        switch (this.type) {
            case 0:
                return MainActivity.createVibrator(this.activity);
            default:
                return MainActivity.showLightPopupEntryAction(this.activity);
        }
    }
}
