/*
 * The earning view models run their calls on the IO dispatcher and post the outcome to the main
 * looper; awaitValue idles that looper until the LiveData holds a value (or gives up after 30 s).
 */
package kr.pelnolia.moneypig.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

fun <T> LiveData<T>.awaitValue(until: (T) -> Boolean = { true }): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (until(it)) return it }
        Thread.sleep(10)
    }
    fail("no value posted")
    throw AssertionError()
}
