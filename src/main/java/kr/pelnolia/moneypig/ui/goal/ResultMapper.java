/*
 * One l_2 implementation that stands in for eight single-argument result handlers used by the goal
 * view models' requests. The int given at construction picks the handler: even indexes take an
 * okhttp3 Response and odd ones a String, pairing a response handler with a string handler for
 * hidden mission status, point history, today money rank and total money rank.
 */
package kr.pelnolia.moneypig.ui.goal;

import I9.l_2;

import okhttp3.Response;

public final class ResultMapper implements l_2 {
    public final int switchingField;

    public ResultMapper(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // switchingField selects which result handler this instance stands for
        switch (this.switchingField) {
            case 0:
                // A non-Response argument throws ClassCastException here, while a null passes the
                // cast unchanged.
                return GoalActivityViewModel$getHiddenMissionStatus$1.ignoreResponse((Response) obj);
            case 1:
                return GoalActivityViewModel$getHiddenMissionStatus$1.ignoreString((String) obj);
            case 2:
                return GoalFragmentViewModel$getPointHistory$1.handleResponseResult((Response) obj);
            case 3:
                return GoalFragmentViewModel$getPointHistory$1.handleStringResult((String) obj);
            case 4:
                return GoalFragmentViewModel$getTodayMoneyRank$1.handleResponseResult((Response) obj);
            case 5:
                return GoalFragmentViewModel$getTodayMoneyRank$1.handleStringResult((String) obj);
            case 6:
                return GoalFragmentViewModel$getTotalMoneyRank$1.handleResponseResult((Response) obj);
            // Index 7 and every value outside 0 to 6 land here, so an out-of-range index runs the
            // total-rank string handler instead of failing.
            default:
                return GoalFragmentViewModel$getTotalMoneyRank$1.handleStringResult((String) obj);
        }
    }
}
