/*
 * Supplies the current overlay settings from a suspending call, and tells when settings are
 * available (a non-null value each time they are).
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import kotlinx.coroutines.flow.Flow

interface OverlayConfigProvider {
    suspend fun getOverlayConfig(): OverlayConfig

    fun observeOverlayConfigAvailable(): Flow<Unit?>
}
