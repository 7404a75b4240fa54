/*
 * Maps API responses and strings to MainActivity handlers. The type code fixed at construction
 * picks the handler, and invoke casts the argument to that handler's parameter type and returns
 * the handler's result unchanged.
 */
package kr.pelnolia.moneypig;

import kr.pelnolia.domain.model.api.FirstDrawStatusResponse;
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse;
import kr.pelnolia.domain.model.api.TodayRankResponse;

public final class MainActivityResponseMapper implements I9.l_2 {

    public final int type;

    public final MainActivity activity;

    public MainActivityResponseMapper(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 2 expect response objects, while 3 and every other code expect a String. A
        // mismatched argument throws ClassCastException.
        switch (type) {
            case 0:
                return MainActivity.onHiddenMissionStatus(this.activity, (HiddenMissionStatusResponse) obj);
            case 1:
                return MainActivity.onFirstDrawStatus(this.activity, (FirstDrawStatusResponse) obj);
            case 2:
                return MainActivity.onTodayRankResponse(this.activity, (TodayRankResponse) obj);
            case 3:
                return MainActivity.handleHuvleResult(this.activity, (String) obj);
            default:
                return MainActivity.handleUserJoinType(this.activity, (String) obj);
        }
    }
}
