/*
 * Auto-advances the user voice list: it waits three seconds, then every three seconds bumps the
 * shared index and smooth-scrolls the fragment's list to it at speed 500, stopping once the scope
 * is cancelled.
 */
package kr.pelnolia.moneypig.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed

suspend fun CoroutineScope.scrollUserVoiceWithDelay(index: Ref.IntRef, fragment: TutorialFragment) {
    if (!isActive) {
        return
    }
    delay(3000)
    while (true) {
        index.element = index.element + 1
        val userVoiceRecyclerView = fragment.binding.userVoiceRecyclerView
        userVoiceRecyclerView.smoothScrollToPositionWithSpeed(
            index.element,
            500f
        )
        if (!isActive) {
            break
        }
        delay(3000)
    }
}
