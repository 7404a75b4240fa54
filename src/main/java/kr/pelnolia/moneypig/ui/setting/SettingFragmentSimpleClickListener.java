/*
 * Forwards every click to SettingFragment's static onStaticViewClick, and keeps no fragment or
 * index of its own.
 */
package kr.pelnolia.moneypig.ui.setting;

import android.view.View;

public final class SettingFragmentSimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SettingFragment.onStaticViewClick(view);
    }
}
