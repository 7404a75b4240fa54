/*
 * Outcome of one web page request to the hub: data for the page, or an error text.
 */
package com.zenvitec.buzzad.benefit.feed.web

sealed class ActionResult {
    data class Success(val data: Any?) : ActionResult()
    data class Failure(val error: String?) : ActionResult()
}
