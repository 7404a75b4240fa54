/*
 * Controls one covi video player: play, pause, mark it as played to the end, and whether its
 * controls are showing.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface VideoController {
    val isVisible: Boolean
    fun play()
    fun pause()
    fun setPlayEnded()
}
