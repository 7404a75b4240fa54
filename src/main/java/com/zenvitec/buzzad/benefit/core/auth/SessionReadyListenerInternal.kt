/*
 * Answers one profile update: a session for the user (its auth token), a failed session request,
 * or a logout when the profile had no user id.
 */
package com.zenvitec.buzzad.benefit.core.auth

interface SessionReadyListenerInternal {
    fun onSuccess(authToken: String)
    fun onFailure(throwable: Throwable)
    fun loggedOut()
}
