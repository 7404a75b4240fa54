/*
 * Click listener that routes taps on the goal screen to one of nine GoalFragment handlers, chosen
 * by the int given at construction: today move, total move, back, chat, exchange, and the history,
 * rank, today and total tabs. Each handler receives the fragment together with the clicked view.
 */
package kr.pelnolia.moneypig.ui.goal;

import android.view.View;

public final class GoalClickListener implements View.OnClickListener {
    public final GoalFragment fragment;
    public final int switchingField;

    /**
     * The fragment is held strongly, so it stays reachable for as long as a view keeps this
     * listener.
     */
    public GoalClickListener(GoalFragment goalFragment, int i) {
        this.switchingField = i;
        this.fragment = goalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // switchingField selects which view's click handler runs
        switch (this.switchingField) {
            case 0:
                GoalFragment.onTodayMoveClicked(this.fragment, view);
                return;
            case 1:
                GoalFragment.onTotalMoveClicked(this.fragment, view);
                return;
            case 2:
                GoalFragment.onBackClicked(this.fragment, view);
                return;
            case 3:
                GoalFragment.onChatClicked(this.fragment, view);
                return;
            case 4:
                GoalFragment.onExchangeClicked(this.fragment, view);
                return;
            case 5:
                GoalFragment.onHistoryTabClicked(this.fragment, view);
                return;
            case 6:
                GoalFragment.onRankTabClicked(this.fragment, view);
                return;
            case 7:
                GoalFragment.onTodayTabClicked(this.fragment, view);
                return;
            // Index 8 and every other value outside 0 to 7 pick the total tab handler; new
            // GoalClickListener(f, 8) and new GoalClickListener(f, 42) behave alike.
            default:
                GoalFragment.onTotalTabClicked(this.fragment, view);
                return;
        }
    }
}
