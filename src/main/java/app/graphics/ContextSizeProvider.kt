/*
 * Supplies a square size whose sides both equal the longer display edge in pixels, ignoring the
 * request; a 1080x2400 display gives 2400 by 2400.
 */
package app.graphics

import android.content.Context
import app.request.Request
import kotlin.math.max

internal class ContextSizeProvider(private val context: Context) : SizeProvider {
  override fun getSize(request: Request): Any = context
    .resources
    .displayMetrics
    .run { PixelDimension(max(widthPixels, heightPixels)) }
    .run { Size2(this, this) }

  override fun equals(other: Any?) =
    this === other || (other is ContextSizeProvider && context == other.context)

  override fun hashCode() = context.hashCode()
}
