// Stand-in for HyBid's (PubNative's) native ad (not served): a click opens the ad's click url.
package net.pubnative.lite.sdk.models

import android.content.Intent
import android.net.Uri
import android.view.View

class NativeAd(val clickUrl: String) {
    fun onNativeClick(view: View) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
