/*
 * Sends clicks to one of two SettingNameFragment static handlers, passing the stored fragment and
 * the clicked view. Index 0 calls onFirstButtonClick. Every other index, not only 1, calls
 * onSecondButtonClick.
 */
package kr.pelnolia.moneypig.ui.setting;

import android.view.View;

public final class SettingNameFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SettingNameFragment fragment;

    public SettingNameFragmentClickListener(SettingNameFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        SettingNameFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                SettingNameFragment.onFirstButtonClick(fragment, view);
                return;
            default:
                SettingNameFragment.onSecondButtonClick(fragment, view);
                return;
        }
    }
}
