/*
 * Sends a view click to one of two LoginFragment handlers, passing the stored fragment and the
 * clicked view. The kind set at construction chooses the handler.
 */
package kr.pelnolia.moneypig.ui.splash;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    @Override
    public final void onClick(final View view) {
        // Kind 0 goes to the first handler; any other value, such as 1 or -5, falls through to the
        // second.
        switch (this.kind) {
            case 0: {
                LoginFragment.onFirstViewClick(this.fragment, view);
                return;
            }
            default: {
                LoginFragment.onSecondViewClick(this.fragment, view);
                return;
            }
        }
    }

    public LoginClickListener(final LoginFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
