/*
 * Converts a size in dp to pixels for the context's screen density.
 */
package com.zenvitec.buzzresource.extensions

import android.content.Context
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
