/*
 * Same shape as the push request: one invitation id with a default.
 */
package kr.pelnolia.domain.model.api

class InviteRewardRequest (val friendInvitationId: String = "")
