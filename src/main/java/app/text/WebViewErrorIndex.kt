/*
 * Builds lookup maps over every WebViewError constant, chosen by kind: BY_ERROR_CODE keys them by
 * errorCode and BY_NAME by enum name. Each call returns a fresh LinkedHashMap in declaration
 * order. If two constants share a key, the later one replaces the earlier value but keeps the
 * first one's position.
 */
package app.text

import com.zenvitec.buzzad.benefit.feed.web.WebViewError
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class WebViewErrorIndex(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (kind) {
        // Every WebViewError keyed by its error code.
        0 -> {
            val errors = WebViewError.values()
            val capacity = v9.H_2.j(errors.size)
            // The capacity from j is raised to at least 16, so even a small enum gets a
            // default-sized table.
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<Any?, WebViewError>(initialCapacity)
            for (error in errors) {
                map.put(error.errorCode, error)
            }
            map
        }
        // Every WebViewError keyed by its name.
        else -> {
            val errors = WebViewError.values()
            val capacity = v9.H_2.j(errors.size)
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<Any?, WebViewError>(initialCapacity)
            for (error in errors) {
                map.put(error.name, error)
            }
            map
        }
    }

    companion object {
        @JvmField
        val BY_ERROR_CODE = WebViewErrorIndex(0, 0)

        @JvmField
        val BY_NAME = WebViewErrorIndex(0, 1)
    }
}
