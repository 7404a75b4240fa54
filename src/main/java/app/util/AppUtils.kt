/*
 * Groups stateless helpers for Android UI, error handling and networking; none share state, so
 * they can be called in any order. Both tint helpers merge the TextInputLayout's drawable state
 * with the icon button's state before they resolve a color. The exception helpers either attach a
 * suppressed error or turn low-level connect failures into a ktor ConnectTimeoutException. Only
 * connectWithTimeoutCheck suspends, so it must run inside a coroutine.
 */
package app.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.reflect.SuppressedExceptionReflection
import collections.DefaultValueMap
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import events.UsageEvent
import http.StreamReader
import io.ktor.client.network.sockets.ConnectTimeoutException
import kotlinx.coroutines.yield
import platform.SdkVersion
import timeout.TimeoutConfig
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Arrays
import java.util.NoSuchElementException

object AppUtils {
    /**
     * Builds one Bundle per event, in input order, with the type under event_type and the
     * timestamp under event_timestamp; an empty list gives an empty list.
     */
    fun toEventBundles(events: ArrayList<UsageEvent>): ArrayList<Bundle> {
        return ArrayList<Bundle>().apply {
            for (event in events) {
                val eventBundle = Bundle()
                eventBundle.putInt("event_type", event.type)
                eventBundle.putLong("event_timestamp", event.timestamp)
                add(eventBundle)
            }
        }
    }

    fun addSuppressedCompat(
        receiver: Throwable,
        e: Throwable,
    ) {
        // A throwable cannot suppress itself, because addSuppressed throws
        // IllegalArgumentException in that case, so the self case returns early.
        if (receiver === e) return

        val sdkVersion = SdkVersion.sdkVersion
        // Throwable.addSuppressed exists only from API 19, so older levels use the reflected
        // method and record nothing if that method is null; an unknown (null) version takes the
        // direct call.
        if (sdkVersion != null && sdkVersion < 19) {
            SuppressedExceptionReflection.addSuppressedMethod?.invoke(receiver, e)
        } else {
            receiver.addSuppressed(e)
        }
    }

    fun applyIconTint(
        inputLayout: TextInputLayout,
        iconView: CheckableImageButton,
        iconColorStateList: ColorStateList?,
        iconActiveModeColorFilter: PorterDuff.Mode?,
    ) {
        var icon = iconView.drawable
        if (icon != null) {
            icon = icon.mutate()
            if (iconColorStateList != null && iconColorStateList.isStateful) {
                val inputLayoutState = inputLayout.drawableState
                val iconViewState = iconView.drawableState
                // The merged state is the layout's states followed by the icon's. With 3 and 2
                // entries, state has 5, and the icon's states sit at indices 3 and 4.
                val state = Arrays.copyOf(inputLayoutState, inputLayoutState.size + iconViewState.size)
                System.arraycopy(iconViewState, 0, state, inputLayoutState.size, iconViewState.size)
                // A stateful list is collapsed to the one color for the merged state, or to its
                // default color; a non-stateful or null list is set as is.
                val color = iconColorStateList.getColorForState(state, iconColorStateList.defaultColor)
                icon.setTintList(ColorStateList.valueOf(color))
            } else {
                icon.setTintList(iconColorStateList)
            }

            if (iconActiveModeColorFilter != null) {
                icon.setTintMode(iconActiveModeColorFilter)
            }
        }

        // If the drawable is null, both sides are null and nothing is set; otherwise the drawable
        // is reinstalled only when mutate returned a different object.
        if (iconView.getDrawable() !== icon) {
            iconView.setImageDrawable(icon)
        }
    }

    /**
     * Values 0 to 3, 5 and 6 map to the listed types; 4, negative values and anything above 6 fall
     * back to CENTER.
     */
    fun toScaleType(scale: Int): ImageView.ScaleType {
        return when (scale) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <K, V> getOrFail(
        key: K,
        map: Map<in K, V>,
    ): V {
        // A DefaultValueMap returns its default value only when key is absent; a present key
        // returns its stored value.
        if (!map.containsKey(key) && map is DefaultValueMap<*, *>) {
            return map.defaultValue() as V
        }
        val value = map[key]
        // a null value is only an error when the key itself is absent
        if (value == null && !map.containsKey(key)) {
            // For example, with the map {a=null}, key a returns null while key b throws here.
            throw NoSuchElementException("Key $key is missing in the map.")
        }
        return value as V
    }

    /**
     * Unlike applyIconTint, this acts only on a non-null drawable with a stateful list and
     * otherwise leaves the button untouched; when it does act, it always installs the mutated
     * drawable.
     */
    fun applyStatefulTint(
        layout: TextInputLayout,
        button: CheckableImageButton,
        tintStateList: ColorStateList?,
    ) {
        val icon = button.drawable
        if (button.drawable != null && tintStateList != null && tintStateList.isStateful) {
            val inputLayoutDrawableState = layout.drawableState
            val buttonDrawableState = button.drawableState
            val mergedState = Arrays.copyOf(inputLayoutDrawableState, inputLayoutDrawableState.size + buttonDrawableState.size)
            System.arraycopy(buttonDrawableState, 0, mergedState, inputLayoutDrawableState.size, buttonDrawableState.size)
            val iconColor = tintStateList.getColorForState(mergedState, tintStateList.defaultColor)
            val mutatedIcon = icon.mutate()
            mutatedIcon.setTintList(ColorStateList.valueOf(iconColor))
            button.setImageDrawable(mutatedIcon)
        }
    }

    fun updateClickableState(
        button: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?,
    ) {
        val isClickable = button.hasOnClickListeners()
        val isLongClickable = onLongClickListener != null
        // A long-click listener alone still makes the button focusable. With no click listener and
        // a non-null long-click listener, the button is focusable and long-clickable, not
        // clickable or pressable, and accessibility importance is YES.
        val isFocusable = isClickable || isLongClickable
        button.isFocusable = isFocusable
        button.isClickable = isClickable
        button.isPressable = isClickable
        button.isLongClickable = isLongClickable
        ViewCompat.setImportantForAccessibility(button, if (isFocusable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    fun stackTraceToString(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Runs block on this connection and returns its result; a failure is rethrown unchanged unless
     * it looks like a connect timeout, in which case it is wrapped with the original kept as
     * cause.
     */
    suspend fun <T> HttpURLConnection.connectWithTimeoutCheck(request: StreamReader, block: (HttpURLConnection) -> T): T {
        try {
            return block(this)
        } catch (cause: Throwable) {
            // yield throws CancellationException if the coroutine was cancelled, so a cancelled
            // caller sees the cancellation instead of the connection error.
            yield()
            // SocketTimeoutException always counts as a timeout; a ConnectException counts only
            // when its message contains timed out, and a null message does not count.
            val isTimeout = when (cause) {
                is SocketTimeoutException -> true
                is ConnectException -> cause.message?.contains("timed out") == true
                else -> false
            }
            if (isTimeout) {
                // A null timeout capability or a null connectTimeoutMillis prints
                // connect_timeout=unknown ms, while a value of 5000 prints connect_timeout=5000
                // ms.
                val connectTimeout = (request.timeoutCapability() as TimeoutConfig?)?.connectTimeoutMillis ?: "unknown"
                throw ConnectTimeoutException("Connect timeout has expired " +
                    "[url=${request.url}, connect_timeout=$connectTimeout ms]", cause)
            } else {
                throw cause
            }
        }
    }
}
