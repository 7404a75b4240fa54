/*
 * The corner of a native ad that takes its ad-choices mark.
 */
package ad.popup

enum class CornerPosition { TOP_RIGHT, TOP_LEFT, BOTTOM_RIGHT, BOTTOM_LEFT }
