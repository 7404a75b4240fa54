/*
 * Runs as a coroutine body. Because the delay suspends rather than blocks, cancelling the scope
 * during the wait skips the scroll.
 */
package app.booster.banner

import com.zenvitec.booster.external.BannerFragment

import kotlinx.coroutines.CoroutineScope

/** Waits [delay] milliseconds, then scrolls the banner list to [position]. */
internal class BannerScrollCoroutine(
    private val delay: Long,
    private val fragment: BannerFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(delay)
        // The binding is read only after the delay, so the fragment's view must still exist when
        // the coroutine resumes.
        fragment.binding!!.bannerRecyclerView.smoothScrollToPosition(position)
    }
}
