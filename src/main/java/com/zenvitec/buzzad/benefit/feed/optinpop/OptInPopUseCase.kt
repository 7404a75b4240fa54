/*
 * Pop opt-in as the hub sees it; with no command (Pop not integrated) Pop is never activated and
 * there is no opt-in screen.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class OptInPopUseCase @Inject constructor(private val command: OptInAndShowCommand?) {
    val popState: String
        get() = command?.popState ?: POP_STATE_NOT_INTEGRATED

    fun isPopActivated(): Boolean = command?.isPopActivated() ?: false

    fun getOptInPopActivityIntent(context: Context): Intent? = command?.getOptInActivityIntent(context)

    companion object {
        const val POP_STATE_NOT_INTEGRATED = "not_integrated"
    }
}
