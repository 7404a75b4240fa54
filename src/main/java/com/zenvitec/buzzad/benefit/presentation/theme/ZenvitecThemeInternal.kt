/*
 * A theme of the SDK's ad views: the call-to-action view class and the primary color. The
 * setters change this instance and return it, typed as the subclass, for chaining.
 */
package com.zenvitec.buzzad.benefit.presentation.theme

import androidx.annotation.ColorInt
import com.zenvitec.buzzbenefit.BuzzCtaView

abstract class ZenvitecThemeInternal<T : ZenvitecThemeInternal<T>> {
    var ctaViewClass: Class<out BuzzCtaView?>? = null
        private set

    @ColorInt
    var colorPrimary: Int? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun ctaViewClass(ctaViewClass: Class<out BuzzCtaView?>): T {
        this.ctaViewClass = ctaViewClass
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun colorPrimary(@ColorInt color: Int): T {
        colorPrimary = color
        return this as T
    }
}
