/*
 * Passes every completed Play Services Task, unchanged, to BaseActivity.onReviewTaskDone.
 */
package kr.pelnolia.moneypig.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BaseActivityTaskListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        BaseActivity.onReviewTaskDone(task);
    }
}
