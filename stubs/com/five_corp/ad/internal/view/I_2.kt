// Stand-in for a Five ad SDK view internal (not served): a control whose click runs the action the ad view gave it.
package com.five_corp.ad.internal.view

import android.view.View

class I_2(private val action: () -> Unit) {
    fun a(view: View) = action()
}
