/*
 * Lets one callback type serve two SettingFragment result launchers, chosen by the case index
 * given at construction. Index 0 forwards an ActivityResult to handleActivityResult. Any other
 * index treats the result as a Map and forwards it to handlePermissionsResult.
 */
package kr.pelnolia.moneypig.ui.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class SettingFragmentMultiResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final SettingFragment fragment;

    public SettingFragmentMultiResultCallback(SettingFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                SettingFragment.handleActivityResult(fragment, (ActivityResult) obj);
                return;
            default:
                SettingFragment.handlePermissionsResult(fragment, (Map) obj);
                return;
        }
    }
}
