/*
 * Pairs a width and a height dimension as a value compared field by field; ORIGINAL, with both
 * dimensions unbounded, is matched by equals to mean the source's own size.
 */
package app.graphics

class Size2(val width: ImageUtils, val height: ImageUtils) {
  companion object {
    val ORIGINAL = Size2(UnboundedDimension, UnboundedDimension)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size2) return false

    if (width != other.width) return false
    if (height != other.height) return false

    return true
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    result = 31 * result + height.hashCode()
    return result
  }

  override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }
}
