/*
 * Single-argument callback that forwards a loaded or selected value to a screen handler chosen by
 * the int index. Indexes 0 to 6 treat target as a GoalFragment and pass point history, total rank,
 * today or total ranking lists, a clicked rank position or a rank comment. Any other index treats
 * target as a GoalActivity receiving hidden mission status, so index and target type must agree or
 * the cast fails.
 */
package kr.pelnolia.moneypig.ui.goal;

import I9.l_2;

import java.util.List;

import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse;
import kr.pelnolia.domain.model.api.PointHistoryResponse;
import kr.pelnolia.domain.model.api.TotalRankResponse;

public final class GoalResultHandler implements l_2 {
    public final Object target;
    public final int switchingField;

    public GoalResultHandler(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // switchingField selects which callback receives the value
        switch (this.switchingField) {
            case 0:
                return GoalFragment.onPointHistoryLoaded((GoalFragment) this.target, (PointHistoryResponse) obj);
            case 1:
                return GoalFragment.onTotalRankLoaded((GoalFragment) this.target, (TotalRankResponse) obj);
            case 2:
                // List is used raw, so the element type is not checked at this point.
                return GoalFragment.onTodayRankingDataChanged((GoalFragment) this.target, (List) obj);
            case 3:
                return GoalFragment.onTotalRankingDataChanged((GoalFragment) this.target, (List) obj);
            case 4:
                // The boxed Integer is unboxed here, so a null value throws NullPointerException.
                return GoalFragment.onRankItemClicked((GoalFragment) this.target, ((Integer) obj).intValue());
            case 5:
                return GoalFragment.onTotalRankItemClicked((GoalFragment) this.target, ((Integer) obj).intValue());
            case 6:
                return GoalFragment.onRankCommentChanged((GoalFragment) this.target, (String) obj);
            default:
                // Reached for index 7 and any value outside 0 to 6, always with a GoalActivity
                // target.
                return GoalActivity.handleHiddenMissionStatus((GoalActivity) this.target, (HiddenMissionStatusResponse) obj);
        }
    }
}
