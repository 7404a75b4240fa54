/*
 * Pairs a recommended-user count with a list of friend entries, kept as two separate fields.
 */
package kr.pelnolia.domain.model.api

data class UserRecommendedCountData(
    val count: Int,
    val friendList: List<FriendData>
)
