/*
 * Supplies the current overlay settings from a suspending call.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

interface OverlayConfigProvider {
    suspend fun getOverlayConfig(): OverlayConfig
}
