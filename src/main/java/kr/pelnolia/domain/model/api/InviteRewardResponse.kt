/*
 * Holds the verifier string returned for an invite reward.
 */
package kr.pelnolia.domain.model.api

class InviteRewardResponse(val verifier: String)
