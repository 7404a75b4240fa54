/*
 * Reply to the tutorial-complete call: the user's tutorial reward plan.
 */
package kr.pelnolia.domain.model.api

data class CompleteTutorialResponse(
    val data: TutorialRewardPlan
)
