/*
 * Plain class carrying only planId and verifier, both required non-null strings.
 */
package kr.pelnolia.domain.model.api

class CashPointPlanRequest(
    val planId: String,
    val verifier: String,
)
