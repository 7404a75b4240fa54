/*
 * Maps WebView failure codes and names to enum constants, falling back to UNKNOWN (-1) for any
 * code or name not listed; both lookup maps are built once, on first use.
 */
package com.zenvitec.buzzad.benefit.feed.web

enum class WebViewError(val errorCode: Int) {
    INVALID_URL(1000),
    RENDER_PROCESS_CRASH(2000),
    RENDER_PROCESS_KILLED_BY_SYSTEM(2001),
    RENDER_PROCESS_GONE(2002),
    UNKNOWN(-1);

    companion object {
        private val errorNameMap: Map<String, WebViewError> by lazy {
            values().associateBy { it.name }
        }
        private val errorCodeMap: Map<Int, WebViewError> by lazy {
            values().associateBy { it.errorCode }
        }

        fun fromErrorCode(errorCode: Int): WebViewError {
            return errorCodeMap[errorCode] ?: UNKNOWN
        }

        fun fromErrorName(errorName: String): WebViewError {
            // Names are uppercased before lookup, so "invalid_url" resolves to INVALID_URL.
            return errorNameMap[errorName.uppercase()] ?:  UNKNOWN
        }
    }
}
