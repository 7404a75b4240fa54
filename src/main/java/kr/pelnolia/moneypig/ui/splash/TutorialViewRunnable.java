/*
 * Carries an int and a View into one of two TutorialFragment view tasks when run. Which task runs
 * depends on which constructor built the object.
 */
package kr.pelnolia.moneypig.ui.splash;

import android.view.View;

public final class TutorialViewRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final int value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TutorialFragment.runFirstViewTask(this.value, this.view);
                return;
            }
            default: {
                TutorialFragment.runSecondViewTask(this.value, this.view);
            }
        }
    }

    /**
     * The argument order selects the task: putting the int first sets kind 0, so run calls the
     * first task.
     */
    public TutorialViewRunnable(final int value, final View view) {
        this.kind = 0;
        this.value = value;
        this.view = view;
    }

    /**
     * Putting the View first sets kind 1, so run calls the second task with the same two values.
     */
    public TutorialViewRunnable(final View view, final int value) {
        this.kind = 1;
        this.view = view;
        this.value = value;
    }
}
