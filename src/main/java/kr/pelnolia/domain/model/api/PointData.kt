/*
 * Describes a point type and its daily caps on deposit attempts, deposit amount, and single and
 * double random-point attempts.
 */
package kr.pelnolia.domain.model.api

data class PointData(
    val _id: String,
    val name: Name,
    val exchangeRates: List<Any>,
    val description: String,
    val dailyDepositAttemptLimit: Int,
    val dailyDepositAmountLimit: Int,
    val dailyRandomPointAttemptLimit: Int,
    val dailyDoubleRandomPointAttemptLimit: Int,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
