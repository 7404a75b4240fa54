/*
 * Forwards a view click to a static handler on AppUpdateDialog, TutorialAdDialog or
 * TutorialDummyDialog, passing along the stored fragment and the clicked view. Both the index and
 * the fragment are fixed at construction and never change afterwards.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseDialogFragment;

// Shared click listener; the action index selects which dialog's handler runs.
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseDialogFragment fragment;

    public DialogClickListener(BaseDialogFragment baseDialogFragment, int i) {
        this.action = i;
        this.fragment = baseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppUpdateDialog.onOkClick((AppUpdateDialog) this.fragment, view);
                return;
            case 1:
                TutorialAdDialog.onCtaClick((TutorialAdDialog) this.fragment, view);
                return;
            // Any index other than 0 or 1 lands here, including negatives, and the fragment must
            // then be a TutorialDummyDialog, or the cast throws ClassCastException.
            default:
                TutorialDummyDialog.onAdCloseClicked((TutorialDummyDialog) this.fragment, view);
                return;
        }
    }
}
