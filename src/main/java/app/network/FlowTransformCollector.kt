/*
 * Applies one per-value rule, chosen by strategy, to each value before forwarding it, so one
 * collector class serves many flow pipelines. Strategies 0 to 4 only filter: they pass the value
 * through unchanged or drop it. Strategies 5 to 7 always emit a mapped value. Strategy 8 and the
 * else branch turn a Compose size or constraints into a Size2 hint, and drop values that yield
 * none.
 */
package app.network

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.graphics.FixedDimension
import app.graphics.ImageUtils
import app.graphics.Size2
import app.result.StatusCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.F_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.G_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.C_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.D_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.E_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/** Filters or maps each value according to [strategy] before passing it to [downstream]. */
class FlowTransformCollector(
    val downstream: FlowCollector<Any?>,
    val strategy: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (strategy) {
            0 -> {
                // The bare cast throws ClassCastException on a wrong type and smart-casts value
                // for the test below. False values are dropped.
                value as Boolean

                if (value) downstream.emit(value)
            }

            1 -> {
                value as Boolean

                if (value) downstream.emit(value)
            }

            2 -> {
                value as G_2?

                if (value is F_2) downstream.emit(value)
            }

            3 -> {
                value as Number

                // toInt truncates toward zero, so 0.9 becomes 0 and is dropped, while 1.2 passes.
                if (value.toInt() > 0) downstream.emit(value)
            }

            4 -> {
                value as StatusCode

                if (value.code == 0) downstream.emit(value)
            }

            5 -> {
                downstream.emit(
                    when (val event = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.F_2?) {
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.B_2 -> event.a.k
                        is C_2, is E_2, null -> false
                        is D_2 -> event.a.o
                    },
                )
            }

            6 -> {
                value as StatusCode

                // Code 0 maps to the single c_2 value. Any other code is carried into a new d_2.
                val transformed = if (value.code == 0) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2(value.code)
                }

                downstream.emit(transformed)
            }

            7 -> {
                downstream.emit((value as t_2?)?.a)
            }

            8 -> {
                value as Size

                val derived = when {
                    // Size.Unspecified holds NaN sides, which would fail the 0.5 test, so it is
                    // checked first. A side below 0.5 would round to 0, so such sizes emit
                    // nothing. For example, 100.4 by 0.6 gives FixedDimension(100) and
                    // FixedDimension(1), and an infinite side becomes ImageUtils.Unloaded.
                    value == Size.Unspecified -> Size2.ORIGINAL
                    value.width >= 0.5f && value.height >= 0.5f -> Size2(
                        if (value.width.isFinite()) FixedDimension(value.width.roundToInt()) else ImageUtils.Unloaded,
                        if (value.height.isFinite()) FixedDimension(value.height.roundToInt()) else ImageUtils.Unloaded,
                    )
                    else -> null
                }

                derived?.let { downstream.emit(it) }
            }

            else -> {
                value as Constraints

                // A zero max side emits nothing. An unbounded side becomes ImageUtils.Unloaded, so
                // maxWidth 300 with unbounded height gives Size2(FixedDimension(300), Unloaded).
                val sizeHint = if (value.maxWidth == 0 || value.maxHeight == 0) null else Size2(if (value.hasBoundedWidth) FixedDimension(value.maxWidth) else ImageUtils.Unloaded, if (value.hasBoundedHeight) FixedDimension(value.maxHeight) else ImageUtils.Unloaded)

                sizeHint?.let { downstream.emit(it) }
            }
        }
    }
}
