/*
 * Wraps one UserProfileData under a data property, matching the shape of UserLoginResponse.
 */
package kr.pelnolia.domain.model.api

data class UserProfileResponse(
    val data: UserProfileData
)
