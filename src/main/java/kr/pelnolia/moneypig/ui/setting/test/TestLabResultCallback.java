/*
 * Activity-result callback shared by two TestLabActivity launchers. Each result is cast to
 * ActivityResult and passed with the activity to the handler that the id selects.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TestLabResultCallback implements ActivityResultCallback {
    public final int id;
    public final TestLabActivity activity;

    public TestLabResultCallback(TestLabActivity testLabActivity, int i) {
        this.id = i;
        this.activity = testLabActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 0 goes to onOverlayResult. Every other id goes to onBatteryResult.
        switch (this.id) {
            case 0:
                TestLabActivity.onOverlayResult(this.activity, (ActivityResult) obj);
                return;
            default:
                TestLabActivity.onBatteryResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
