/*
 * Remote config values of the benefit SDK that mean "not set" or a theme choice.
 */
package com.zenvitec.buzzad.benefit

object BuzzAdBenefit {
    const val NO_VALUE = "no_value"
    const val WEB_THEME_COLOR_FOLLOW_THEME = "follow_theme"
    const val WEB_THEME_MODE_ENABLE = "enable"
}
