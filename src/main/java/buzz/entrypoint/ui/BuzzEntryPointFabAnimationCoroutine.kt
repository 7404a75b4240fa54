/*
 * Plays the FAB intro: after 500 ms, slides any non-empty message in, holds it 3 s and slides it
 * out, then shows the tooltip.
 */
package buzz.entrypoint.ui

import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import kotlinx.coroutines.delay

internal suspend fun buzzEntryPointFabAnimationCoroutine(fab: BuzzEntryPointFab) {
    delay(500)
    fab.textFabMessage.text?.let {
        if (it.isNotEmpty()) {
            fab.startFabTextSlideInAnimation()
            delay(3000)
            fab.startFabTextSlideOutAnimation()
        }
    }
    fab.showTooltipAnimation()
    // The three bounce calls are issued back to back with no delay between them.
    repeat(3) {
        fab.startSingleBounceAnimation(fab.layoutFabTooltip)
    }
}
