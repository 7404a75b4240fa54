/*
 * Carries one friend invitation id, which may be omitted when constructing.
 */
package kr.pelnolia.domain.model.api

class InvitePushMessageRequest (val friendInvitationId: String = "")
