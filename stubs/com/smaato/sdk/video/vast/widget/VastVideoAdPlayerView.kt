// Stand-in for the Smaato SDK's VAST player view (not served): the member the code calls, with nothing behind it.
package com.smaato.sdk.video.vast.widget

class VastVideoAdPlayerView {
    companion object {
        @JvmStatic
        fun c(view: VastVideoAdPlayerView, flag: Boolean) {}
    }
}
