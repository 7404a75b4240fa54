// Stand-in for a Five ad SDK view internal (not served): a control whose click runs the action the ad view gave it, also when handed over as the first of a pair.
package com.five_corp.ad.internal.view

import android.util.Pair
import android.view.View

class c_2(private val action: () -> Unit) {
    fun a(view: View) = action()

    companion object {
        @JvmStatic
        fun a(pair: Pair<*, *>, view: View) {
            (pair.first as? c_2)?.a(view)
        }
    }
}
