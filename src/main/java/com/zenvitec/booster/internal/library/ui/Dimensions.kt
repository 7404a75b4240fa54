/*
 * dp to pixel conversions with the context's display density.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.TypedValue

internal fun Number.toPxFloat(context: Context?): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context!!.resources.displayMetrics)

internal fun Number.toPxInt(context: Context?): Int = toPxFloat(context).toInt()
