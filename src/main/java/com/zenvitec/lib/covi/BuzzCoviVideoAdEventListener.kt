/*
 * The caller's listener of a covi video player's events.
 */
package com.zenvitec.lib.covi

interface BuzzCoviVideoAdEventListener {
    fun onError()
    fun onVideoStarted(wasVideoEnded: Boolean)
    fun onVideoEnded()
    fun onReplay()
    fun onResume()
    fun onPause()
    fun onLanding()
}
