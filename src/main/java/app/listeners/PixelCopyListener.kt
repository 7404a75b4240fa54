/*
 * Adapts PixelCopy completion to a static call, passing the stored callback, the target and the
 * copy result code through unchanged.
 */
package app.listeners

import android.view.PixelCopy
import com.inmobi.media.S9_2
import kotlin.jvm.internal.I_2

class PixelCopyListener(
    @JvmField val callback: I_2,
    @JvmField val target: S9_2,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        S9_2.a(callback, target, copyResult)
    }
}
