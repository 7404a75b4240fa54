/*
 * The ad layer's verbose log, as the app calls it on ad clicks.
 */
package E5

import android.util.Log

object q_2 {
    @JvmStatic
    fun v(message: Any?) {
        Log.v("DaroAd", message.toString())
    }
}
