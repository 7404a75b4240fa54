/*
 * Pairs an amount with a verifier string, and path falls back to "touch" unless it is given.
 */
package kr.pelnolia.domain.model.api

class HeartPointPlanRequest(
    val amount: Int,
    val path: String = "touch",
    val verifier: String
)
