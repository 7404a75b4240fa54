/*
 * Zero-argument action bound to a GoalFragmentViewModel that hides one loading indicator: history
 * for index 0, today rank for 1, total rank for anything else. Each case calls into the handler
 * class of the matching request in that view model.
 */
package kr.pelnolia.moneypig.ui.goal;

public final class GoalViewModelSupplier implements I9.a_2 {
    public final GoalFragmentViewModel viewModel;
    public final int switchingField;

    public GoalViewModelSupplier(GoalFragmentViewModel goalFragmentViewModel, int i) {
        this.switchingField = i;
        this.viewModel = goalFragmentViewModel;
    }

    @Override
    public final Object invoke() {
        // switchingField selects which loading indicator is hidden
        switch (this.switchingField) {
            // The field is already typed as GoalFragmentViewModel, so no index needs a cast.
            case 0:
                return GoalFragmentViewModel$getPointHistory$1.hideHistoryLoading(this.viewModel);
            case 1:
                return GoalFragmentViewModel$getTodayMoneyRank$1.hideTodayRankLoading(this.viewModel);
            // Index 2 and every value other than 0 or 1 hide the total rank loading.
            default:
                return GoalFragmentViewModel$getTotalMoneyRank$1.hideTotalRankLoading(this.viewModel);
        }
    }
}
