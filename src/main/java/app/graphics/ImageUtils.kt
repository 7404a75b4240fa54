/*
 * Validates list-style indices and builds their error messages, and turns a Drawable into a Bitmap
 * of a requested size. The check functions throw IndexOutOfBoundsException with text built by the
 * private bad* helpers, which format through ContextUtils.lenientFormat. drawableToBitmap reuses
 * the drawable's own bitmap when its config and size already fit, and otherwise draws a mutated
 * drawable into a new bitmap.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.math.MathUtils
import app.result.ResultUtils
import app.sizing.dimenPx
import app.supplier.CachedSupplier
import app.supplier.SerializableCachedSupplier
import app.supplier.ValueSupplier
import app.util2.ContextUtils
import java.io.Serializable
import kotlin.math.roundToInt

abstract class ImageUtils {

  companion object {
    /**
     * Accepts only 0 until size; for example index 3 with size 3 throws with the message "index
     * (3) must be less than size (3)".
     */
    fun checkIndex(index: Int, size: Int) {
      if (index !in 0 until size) {
        throw IndexOutOfBoundsException(badElementIndex(index, size))
      }
    }

    /**
     * Checks only the upper bound, so an index equal to size passes and a negative index is not
     * rejected here.
     */
    fun checkToIndex(index: Int, size: Int) {
      if (index > size) {
        throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
      }
    }

    /**
     * Requires 0 <= index <= endIndex <= size; an empty range with index equal to endIndex passes.
     */
    fun checkStartEndIndex(index: Int, endIndex: Int, size: Int) {
      if (index < 0 || endIndex < index || endIndex > size) {
        throw IndexOutOfBoundsException(badStartEndIndex(index, endIndex, size))
      }
    }

    /**
     * Returns an error message suggesting the index and size that were out of bounds.
     */
    private fun badElementIndex(index: Int, size: Int): String {
      return when {
        index < 0 -> {
          ContextUtils.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        // Reached only for a non-negative index, so a negative size makes the caller throw
        // IllegalArgumentException instead of IndexOutOfBoundsException.
        size < 0 -> {
          throw IllegalArgumentException("negative size: $size")
        }
        else -> { // index >= size
          ContextUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        }
      }
    }

    /**
     * Returns an error message suggesting the indices and size that were out of bounds.
     */
    private fun badStartEndIndex(startIndex: Int, endIndex: Int, size: Int): String {
      return when {
        // The start bound is checked before the end bound; for start 2, end 1, size 5 neither
        // branch matches and the message reads "end index (1) must not be less than start index
        // (2)".
        startIndex < 0 || startIndex > size -> {
          badPositionIndex(startIndex, size, "start index")
        }
        endIndex < 0 || endIndex > size -> {
          badPositionIndex(endIndex, size, "end index")
        }
        else -> { // startIndex > endIndex
          ContextUtils.lenientFormat("end index (%s) must not be less than start index (%s)", endIndex, startIndex)
        }
      }
    }

    /**
     * Returns an error message suggesting the index and size that were out of bounds, naming the
     * index with the given description.
     */
    private fun badPositionIndex(index: Int, size: Int, desc: String): String {
      return when {
        index < 0 -> {
          ContextUtils.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        size < 0 -> {
          throw IllegalArgumentException("negative size: $size")
        }
        else -> {
          ContextUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
      }
    }

    /**
     * Converts a drawable to a bitmap.
     */
    fun Drawable.drawableToBitmap(
      config: Bitmap.Config?,
      size: Size2,
      scale: Scale,
      keepOriginalBitmapIfPossible: Boolean,
    ): Bitmap {
      // A null config, or one that ResultUtils.isHardware reports, falls back to ARGB_8888, so no
      // bitmap is ever created here with a config isHardware reports.
      val validatedConfig = if (config != null && ResultUtils.isHardware(config)) Bitmap.Config.ARGB_8888 else config ?: Bitmap.Config.ARGB_8888

      if (this is BitmapDrawable) {
        val inputBitmap = this.bitmap
        val inputBitmapCopy = if (inputBitmap.config == validatedConfig) {
          inputBitmap
        } else {
          null
        }

        if (inputBitmapCopy != null) {
          if (keepOriginalBitmapIfPossible) {
            return inputBitmapCopy
          }

          val inputBitmapWidth = inputBitmapCopy.width
          val inputBitmapHeight = inputBitmapCopy.height

          val width = if (size == Size2.ORIGINAL) inputBitmapCopy.width else size.width.dimenPx(scale)
          val height = if (size == Size2.ORIGINAL) inputBitmapCopy.height else size.height.dimenPx(scale)

          // Only when computeSizeMultiplier yields exactly 1.0 is the original bitmap returned
          // without drawing a new one.
          val resultScale = MathUtils.computeSizeMultiplier(inputBitmapWidth, inputBitmapHeight, width, height, scale)

          if (resultScale == 1.0) {
            return inputBitmapCopy
          }
        }
      }

      // mutate() gives this drawable state not shared with other instances before it is resized
      // and drawn.
      val drawable = mutate()

      val srcWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
      // A non-positive size, such as the -1 intrinsic width of a drawable without one, falls back
      // to 512 pixels.
      val widthWithDefault = if (srcWidth > 0) srcWidth else 512
      val srcHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
      val heightWithDefault = if (srcHeight > 0) srcHeight else 512

      val dstWidth = if (size == Size2.ORIGINAL) widthWithDefault else size.width.dimenPx(scale)
      val dstHeight = if (size == Size2.ORIGINAL) heightWithDefault else size.height.dimenPx(scale)

      val scaled = MathUtils.computeSizeMultiplier(widthWithDefault, heightWithDefault, dstWidth, dstHeight, scale)

      // Output size is the source size times the multiplier, rounded; for a 200x100 source and
      // multiplier 0.5 this gives a 100x50 bitmap.
      val outWidth = (widthWithDefault * scaled).roundToInt()
      val outHeight = (scaled * heightWithDefault).roundToInt()

      val outBitmap = Bitmap.createBitmap(outWidth, outHeight, validatedConfig)
      // The current bounds are saved and restored after drawing, so the drawable's bounds are
      // unchanged for its other users.
      val oldBounds = drawable.bounds
      val oldLeft = oldBounds.left
      val oldTop = oldBounds.top
      val oldRight = oldBounds.right
      val oldBottom = oldBounds.bottom
      drawable.setBounds(0, 0, outWidth, outHeight)
      drawable.draw(Canvas(outBitmap))
      drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

      return outBitmap
    }

    /**
     * The first matching branch wins, so an already cached supplier is returned as is and never
     * wrapped twice; a Serializable one gets a SerializableCachedSupplier and anything else a
     * CachedSupplier delegating to it.
     */
    fun ValueSupplier.makeSerializable(): ValueSupplier {
      return when (this) {
        is CachedSupplier -> this
        is SerializableCachedSupplier -> this
        is Serializable -> SerializableCachedSupplier(this)
        else -> CachedSupplier().also { it.delegate = this }
      }
    }
  }
}
