/*
 * Wraps the reward data in a var field, so it can be reassigned.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawRewardResponse(
    var data: FirstDrawRewardData
)
