/*
 * Holds the verifier string returned for an invite push message.
 */
package kr.pelnolia.domain.model.api

class InvitePushMessageResponse(val verifier: String)
