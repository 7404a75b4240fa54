/*
 * Passes every ActivityResult it receives to SettingFragment's static handleStaticActivityResult,
 * and holds no fragment or state of its own.
 */
package kr.pelnolia.moneypig.ui.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SettingFragmentActivityResultListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        SettingFragment.handleStaticActivityResult((ActivityResult) obj);
    }
}
