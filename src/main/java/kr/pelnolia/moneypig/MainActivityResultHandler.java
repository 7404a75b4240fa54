/*
 * Routes activity-result callbacks back to MainActivity. Each instance stores the activity and a
 * type code fixed at registration, and onActivityResult picks the handler by that code, casting
 * the result to the type the handler expects.
 */
package kr.pelnolia.moneypig;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class MainActivityResultHandler implements ActivityResultCallback, i5.i {

    public final int type;

    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Forwards to onActivityResult, so the i5.i path and the result-API path run the same
     * dispatch.
     */
    @Override
    public void a(Object obj) {
        onActivityResult(obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // A code paired with the wrong result type throws ClassCastException: code 1 needs a Map,
        // and all others need an ActivityResult.
        switch (type) {
            case 0:
                MainActivity.onShoppingResult(this.activity, (ActivityResult) obj);
                break;
            case 1:
                MainActivity.onPermissionsResult(this.activity, (Map) obj);
                break;
            case 3:
                MainActivity.handleTotalMoneyResult(this.activity, (ActivityResult) obj);
                break;
            // Code 2, and any code other than 0, 1 or 3, lands here.
            default:
                MainActivity.onPlayTimeResult(this.activity, (ActivityResult) obj);
                break;
        }
    }
}
