// Stand-in for an internal Kakao AdFit class (not served): the members the code calls, with nothing behind them.
package com.kakao.adfit.q

import android.media.MediaPlayer

class a_2 {
    companion object {
        @JvmStatic
        fun e(owner: a_2?, player: MediaPlayer?) {}
        @JvmStatic
        fun f(owner: a_2?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
        @JvmStatic
        fun g(owner: a_2?, player: MediaPlayer?, what: Int, extra: Int): Boolean = false
    }
}
