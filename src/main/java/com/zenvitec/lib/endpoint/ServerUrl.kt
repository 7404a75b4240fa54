/*
 * Wraps a URL string; relativeUrl appends with no separator, so "a/b" plus "c" gives "a/bc".
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {

    fun relativeUrl(str: String): ServerUrl {
        return ServerUrl("$url$str")
    }

    fun contains(str: String): Boolean {
        return url.contains(str)
    }
}
