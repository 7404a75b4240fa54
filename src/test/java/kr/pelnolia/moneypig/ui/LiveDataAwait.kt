/*
 * Waits for a view model's LiveData while its use case runs on the IO dispatcher: the main looper
 * is drained (postValue lands there) until the value is set or the time runs out.
 */
package kr.pelnolia.moneypig.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

fun <T> LiveData<T>.await(timeoutMs: Long = 5000, until: (T) -> Boolean = { true }): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (until(it)) return it }
        if (System.currentTimeMillis() > end) fail("no value within $timeoutMs ms")
        Thread.sleep(10)
    }
}
