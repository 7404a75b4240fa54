// Stand-in for an internal Smaato SDK class (not served): the member the code calls, with nothing behind it.
package com.smaato.sdk.core.util

import android.content.Context
import android.content.Intent

class Intents {
    companion object {
        @JvmStatic
        fun a(context: Context?, intent: Intent?) {}
    }
}
