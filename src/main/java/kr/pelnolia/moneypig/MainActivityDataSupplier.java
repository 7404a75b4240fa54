/*
 * Supplies completion values for MainActivity and its ViewModel without holding a reference to
 * either. The stored type code alone selects a static onDone or …Done method, and invoke returns
 * that method's result.
 */
package kr.pelnolia.moneypig;

public final class MainActivityDataSupplier implements I9.a_2 {

    public final int type;

    public MainActivityDataSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 6 go to MainActivityViewModel callbacks and codes 7 to 10 to MainActivity ad
        // completions. Code 11, and anything above it, falls to rewardMain3Done.
        switch (this.type) {
            case 0:
                return MainActivityViewModel$cashPointBalance$1.onDone();
            case 1:
                return MainActivityViewModel$getDaroEcpm$1.onDone();
            case 2:
                return MainActivityViewModel$getFirstDrawStatus$1.onDone();
            case 3:
                return MainActivityViewModel$getTodayMoneyRank$1.onDone();
            case 4:
                return MainActivityViewModel$rouletteStatus$1.onDone();
            case 5:
                return MainActivityViewModel$rouletteWinner$1.onDone();
            case 6:
                return MainActivityViewModel$sendUserFcmToken$1.onDone();
            case 7:
                return MainActivity.interstitialMain1Done();
            case 8:
                return MainActivity.interstitialMain2Done();
            case 9:
                return MainActivity.rewardMain1Done();
            case 10:
                return MainActivity.rewardMain2Done();
            default:
                return MainActivity.rewardMain3Done();
        }
    }
}
