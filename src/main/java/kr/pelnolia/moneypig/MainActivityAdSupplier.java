/*
 * Wraps a callback for MainActivity's ad flows: the type code selects which named ad class's
 * runNextAction receives the stored callback, and invoke returns its result. Codes 0 to 4 pick the
 * outer interstitial and reward classes. Codes 5 to 9 pick their nested $1$2$1 counterparts in the
 * same order.
 */
package kr.pelnolia.moneypig;

public final class MainActivityAdSupplier implements I9.a_2 {

    public final int type;

    public final I9.a_2 callback;

    public MainActivityAdSupplier(I9.a_2 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The default branch covers code 9, so codes above 9 also run the showRewardAdMain3 nested
        // path.
        switch (this.type) {
            case 0:
                return MainActivity$showInterstitialAdMain1$1.runNextAction(this.callback);
            case 1:
                return MainActivity$showInterstitialAdMain2$1.runNextAction(this.callback);
            case 2:
                return MainActivity$showRewardAdMain1$1.runNextAction(this.callback);
            case 3:
                return MainActivity$showRewardAdMain2$1.runNextAction(this.callback);
            case 4:
                return MainActivity$showRewardAdMain3$1.runNextAction(this.callback);
            case 5:
                return MainActivity$showInterstitialAdMain1$1$2$1.runNextAction(this.callback);
            case 6:
                return MainActivity$showInterstitialAdMain2$1$2$1.runNextAction(this.callback);
            case 7:
                return MainActivity$showRewardAdMain1$1$2$1.runNextAction(this.callback);
            case 8:
                return MainActivity$showRewardAdMain2$1$2$1.runNextAction(this.callback);
            default:
                return MainActivity$showRewardAdMain3$1$2$1.runNextAction(this.callback);
        }
    }
}
