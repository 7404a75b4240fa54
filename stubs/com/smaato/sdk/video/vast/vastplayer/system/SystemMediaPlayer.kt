// Stand-in for the Smaato SDK's media player (not served): the members the code calls, with nothing behind them.
package com.smaato.sdk.video.vast.vastplayer.system

import android.media.MediaPlayer

class SystemMediaPlayer {
    companion object {
        @JvmStatic
        fun e(owner: SystemMediaPlayer?, player: MediaPlayer?) {}
        @JvmStatic
        fun a(owner: SystemMediaPlayer?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
        @JvmStatic
        fun g(owner: SystemMediaPlayer?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
    }
}
