/*
 * Keeps one process-wide theme in a companion field. The static setters change that instance in
 * place, so anything already holding getGlobalTheme's result sees the new CTA view class and
 * primary color.
 */
package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.ColorInt
import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

@RestrictTo
class BuzzThemeInternal internal constructor() : ZenvitecThemeInternal<BuzzThemeInternal>() {
    companion object {
        /**
         * Created eagerly. This class never replaces it, only mutates it.
         */
        private var globalTheme: BuzzThemeInternal = BuzzThemeInternal()

        @RestrictTo
        @JvmStatic
        fun getGlobalTheme(): BuzzThemeInternal {
            return globalTheme
        }

        @RestrictTo
        @JvmStatic
        fun setCustomCtaView(customCtaView: Class<out BuzzCtaView?>) {
            globalTheme.ctaViewClass(customCtaView)
        }

        @RestrictTo
        @JvmStatic
        fun setPrimaryColor(@ColorInt color: Int) {
            globalTheme.colorPrimary(color)
        }
    }
}
