/*
 * One click listener class shared by many TestLabActivity buttons. The id picks which static
 * handler receives the activity and clicked view, so the id passed at construction must match the
 * button it is attached to.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import android.view.View;

public final class TestLabClickListener implements View.OnClickListener {
    public final int id;
    public final TestLabActivity activity;

    public TestLabClickListener(TestLabActivity testLabActivity, int i) {
        this.id = i;
        this.activity = testLabActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 10 map one-to-one to handlers, for example 4 to onBackButtonClick and 9 to
        // onChargeButton1Click. Any id outside 0 to 10, such as 11 or -1, falls to
        // onChargeButton3Click.
        switch (this.id) {
            case 0:
                TestLabActivity.onOverlayButtonClick(this.activity, view);
                return;
            case 1:
                TestLabActivity.onBatteryButtonClick(this.activity, view);
                return;
            case 2:
                TestLabActivity.onPinnedLayoutClick(this.activity, view);
                return;
            case 3:
                TestLabActivity.onCopyButtonClick(this.activity, view);
                return;
            case 4:
                TestLabActivity.onBackButtonClick(this.activity, view);
                return;
            case 5:
                TestLabActivity.onPushButtonClick(this.activity, view);
                return;
            case 6:
                TestLabActivity.onEventButtonClick(this.activity, view);
                return;
            case 7:
                TestLabActivity.onMainActivityRestart(this.activity, view);
                return;
            case 8:
                TestLabActivity.onCycleButtonClick(this.activity, view);
                return;
            case 9:
                TestLabActivity.onChargeButton1Click(this.activity, view);
                return;
            case 10:
                TestLabActivity.onChargeButton2Click(this.activity, view);
                return;
            default:
                TestLabActivity.onChargeButton3Click(this.activity, view);
                return;
        }
    }
}
