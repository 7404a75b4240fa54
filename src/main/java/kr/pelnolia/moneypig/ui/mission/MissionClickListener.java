/*
 * Forwards a view click to one of three static init handlers on MissionFragment, picked by the
 * type code fixed at construction.
 */
package kr.pelnolia.moneypig.ui.mission;

import android.view.View;

// Click listener of the mission fragment; the type selects the handler.
public final class MissionClickListener implements View.OnClickListener {
    public final int type;
    public final MissionFragment fragment;

    public MissionClickListener(MissionFragment missionFragment, int i) {
        this.type = i;
        this.fragment = missionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            MissionFragment.onInitFirstClick(this.fragment, view);
        } else if (i != 1) {
            MissionFragment.onInitThirdClick(this.fragment, view);
        } else {
            MissionFragment.onInitSecondClick(this.fragment, view);
        }
    }
}
