// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import android.content.Context
import android.media.MediaPlayer
import android.view.View

class L8_2(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun a(owner: L8_2?) {}
        @JvmStatic
        fun b(owner: L8_2?) {}
        @JvmStatic
        fun c(owner: L8_2?, player: MediaPlayer?, width: Int, height: Int) {}
        @JvmStatic
        fun a(owner: L8_2?, player: MediaPlayer?) {}
        @JvmStatic
        fun a(owner: L8_2?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
        @JvmStatic
        fun b(owner: L8_2?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
    }
}
