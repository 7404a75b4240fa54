/*
 * Ties a user id to integer plan values, a rewarded flag and timestamps.
 */
package kr.pelnolia.domain.model.api

data class TutorialRewardPlan(
    val _id: String,
    val user: String,
    val plan: List<Int>,
    val rewarded: Boolean,
    val createdAt: String,
    val updatedAt: String
)
