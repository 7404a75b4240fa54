// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult

class Ua {
    companion object {
        @JvmStatic
        fun a(callback: GeolocationPermissions.Callback?, origin: String?, dialog: DialogInterface?, which: Int) {}
        @JvmStatic
        fun b(callback: GeolocationPermissions.Callback?, origin: String?, dialog: DialogInterface?, which: Int) {}
        @JvmStatic
        fun a(result: JsResult?, dialog: DialogInterface?, which: Int) {}
        @JvmStatic
        fun b(result: JsResult?, dialog: DialogInterface?, which: Int) {}
        @JvmStatic
        fun c(result: JsResult?, dialog: DialogInterface?, which: Int) {}
        @JvmStatic
        fun a(view: View?, event: MotionEvent?): Boolean = false
    }
}
