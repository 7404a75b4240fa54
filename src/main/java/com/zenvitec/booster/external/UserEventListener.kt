/*
 * Receives every UserEvent the SDK tracks, on the thread that tracked it.
 */
package com.zenvitec.booster.external

interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
