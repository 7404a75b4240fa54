// Stand-in for adjoe Playtime's logger (not served): a debug line under the tag.
package app.backend2

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
