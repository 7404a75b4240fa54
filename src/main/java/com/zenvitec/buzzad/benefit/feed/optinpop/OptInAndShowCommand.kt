/*
 * What the Pop module offers the hub: whether Pop is on, the screen that turns it on, and the
 * state the hub page shows.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

interface OptInAndShowCommand {
    fun isPopActivated(): Boolean
    fun getOptInActivityIntent(context: Context): Intent
    val popState: String
}
