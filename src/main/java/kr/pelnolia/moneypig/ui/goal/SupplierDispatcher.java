/*
 * Zero-argument action whose int picks one of three calls on the held target: refreshing the
 * history goal or showing the goal dialog on a GoalFragment, or clearing loading on a
 * GoalActivityViewModel.
 */
package kr.pelnolia.moneypig.ui.goal;

public final class SupplierDispatcher implements I9.a_2 {
    public final Object target;
    public final int switchingField;

    public SupplierDispatcher(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // switchingField selects which action runs on target
        switch (this.switchingField) {
            case 0:
                return GoalFragment.refreshHistoryGoal((GoalFragment) this.target);
            case 1:
                return GoalFragment.showGoalDialogAction((GoalFragment) this.target);
            // Any index other than 0 or 1 casts target to GoalActivityViewModel, so the object
            // passed in must match the index.
            default:
                return GoalActivityViewModel$getHiddenMissionStatus$1.clearLoading((GoalActivityViewModel) this.target);
        }
    }
}
