/*
 * Records whether the Adjoe playtime SDK finished initialising by storing "Y" on success or "N" on
 * any error; the exception itself is ignored.
 */
package kr.pelnolia.moneypig.ui.home

import io.adjoe.sdk.PlaytimeInitialisationListener
import kr.pelnolia.moneypig.manager.PrefManager

class HomeFragmentPlayTimeAdjoeListener : PlaytimeInitialisationListener {
    override fun onInitialisationError(exception: Exception?) {
        PrefManager.adJoeInitComplete = "N"
    }

    override fun onInitialisationFinished() {
        PrefManager.adJoeInitComplete = "Y"
    }
}
