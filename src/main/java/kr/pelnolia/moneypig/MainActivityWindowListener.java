/*
 * Stateless adapter for two callbacks. Window insets go to MainActivity.onApplyWindowInsets and
 * its result is returned, and an Airbridge success value goes to
 * PlayApplication.saveFriendCodeFromDeeplink.
 */
package kr.pelnolia.moneypig;

import android.net.Uri;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import co.ab180.airbridge.common.OnSuccess;

public final class MainActivityWindowListener implements OnApplyWindowInsetsListener, OnSuccess {

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MainActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }

    @Override // co.ab180.airbridge.common.OnSuccess
    public void invoke(Object obj) {
        PlayApplication.saveFriendCodeFromDeeplink((Uri) obj);
    }
}
