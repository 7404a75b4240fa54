/*
 * Posted to the main looper by VastVideoView: mode 0 loads the placeholder (thumbnail) image and
 * mode 1 the end-screen image into the given view.
 */
package ad.player

import android.widget.ImageView

class ImageLoadTask(
    private val view: VastVideoView,
    private val imageView: ImageView,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> view.loadPlaceholderImage(imageView)
            1 -> view.loadEndImage(imageView)
        }
    }
}
