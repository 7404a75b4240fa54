/*
 * A reported event's severity, as Sentry names it.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

enum class SentryEventLevel {
    @SerializedName("fatal")
    FATAL,

    @SerializedName("error")
    ERROR,
}
