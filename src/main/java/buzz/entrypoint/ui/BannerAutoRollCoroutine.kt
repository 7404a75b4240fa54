/*
 * Private suspending wrapper that only starts the banner's auto-roll loop.
 */
package buzz.entrypoint.ui

import com.zenvitec.entrypoint.presentation.BuzzEntryPointBanner

private suspend fun bannerAutoRollCoroutine(banner: BuzzEntryPointBanner) {
    banner.startAutoRoll()
}
