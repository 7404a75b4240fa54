/*
 * Routes one argument to an error-reporting callback chosen by the index fixed at construction,
 * with no view model involved. The indices come in pairs: each even index casts the argument to an
 * okhttp Response and calls reportResponseError, and the odd index after it casts the argument to
 * a String and calls reportErrorMessage. The pairs run in order from cashPointBalance (0, 1)
 * through getDaroEcpm, getFirstDrawStatus, getHiddenMissionStatus, getTodayMoneyRank and
 * rouletteWinner to sendUserFcmToken (12, 13).
 */
package kr.pelnolia.moneypig;

import okhttp3.Response;

public final class MainViewModelResultMapper implements I9.l_2 {
    /**
     * Set once and never changed; it decides both the callback and the type the argument must
     * have.
     */
    public final int dispatchIndex;

    public MainViewModelResultMapper(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index outside 0–12, such as 13, 99 or -1, falls to the final return, which casts to
        // String; passing a Response there throws ClassCastException.
        switch (dispatchIndex) {
            case 0:
                return MainActivityViewModel$cashPointBalance$1.reportResponseError((Response)obj);
            case 1:
                return MainActivityViewModel$cashPointBalance$1.reportErrorMessage((String)obj);
            case 2:
                return MainActivityViewModel$getDaroEcpm$1.reportResponseError((Response)obj);
            case 3:
                return MainActivityViewModel$getDaroEcpm$1.reportErrorMessage((String)obj);
            case 4:
                return MainActivityViewModel$getFirstDrawStatus$1.reportResponseError((Response)obj);
            case 5:
                return MainActivityViewModel$getFirstDrawStatus$1.reportErrorMessage((String)obj);
            case 6:
                return MainActivityViewModel$getHiddenMissionStatus$1.reportResponseError((Response)obj);
            case 7:
                return MainActivityViewModel$getHiddenMissionStatus$1.reportErrorMessage((String)obj);
            case 8:
                return MainActivityViewModel$getTodayMoneyRank$1.reportResponseError((Response)obj);
            case 9:
                return MainActivityViewModel$getTodayMoneyRank$1.reportErrorMessage((String)obj);
            case 10:
                return MainActivityViewModel$rouletteWinner$1.reportResponseError((Response)obj);
            case 11:
                return MainActivityViewModel$rouletteWinner$1.reportErrorMessage((String)obj);
            case 12:
                return MainActivityViewModel$sendUserFcmToken$1.reportResponseError((Response)obj);
        }
        return MainActivityViewModel$sendUserFcmToken$1.reportErrorMessage((String)obj);
    }
}
