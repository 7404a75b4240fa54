// Stand-in for an internal Ogury SDK class (not served): the member the code calls, with nothing behind it.
package com.ogury.ad.internal

class ca_2 {
    companion object {
        @JvmStatic
        fun a(action: Function0<*>?) {}
    }
}
