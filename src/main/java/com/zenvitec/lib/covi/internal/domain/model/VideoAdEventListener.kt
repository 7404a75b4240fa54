/*
 * Events of a covi video player: error, started (and whether it had ended before), ended, replay,
 * resume, pause and landing.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface VideoAdEventListener {
    fun onError()
    fun onVideoStarted(wasVideoEnded: Boolean)
    fun onVideoEnded()
    fun onReplay()
    fun onResume()
    fun onPause()
    fun onLanding()
}
