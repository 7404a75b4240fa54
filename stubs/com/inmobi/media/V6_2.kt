// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

import android.content.Context
import android.media.MediaPlayer
import android.view.View

class V6_2(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun a(owner: V6_2?, player: MediaPlayer?, width: Int, height: Int) {}
    }
}
