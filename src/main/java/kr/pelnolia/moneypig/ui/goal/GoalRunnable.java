/*
 * Runnable that defers one of three GoalFragment actions: handling the header once laid out, or
 * scrolling to the user's own entry in the today or total ranking.
 */
package kr.pelnolia.moneypig.ui.goal;

public final class GoalRunnable implements Runnable {
    public final GoalFragment fragment;
    public final int switchingField;

    public GoalRunnable(GoalFragment goalFragment, int i) {
        this.switchingField = i;
        this.fragment = goalFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // switchingField selects which deferred action runs
        switch (this.switchingField) {
            case 0:
                GoalFragment.onHeaderLaidOut(this.fragment);
                return;
            case 1:
                GoalFragment.scrollToTodayMyRank(this.fragment);
                return;
            // Index 2 and any value other than 0 or 1 scroll to the total ranking entry.
            default:
                GoalFragment.scrollToTotalMyRank(this.fragment);
                return;
        }
    }
}
