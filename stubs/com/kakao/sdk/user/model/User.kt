// Stand-in for the Kakao SDK's user model (not served): what UserApiClient.me answers for the signed-in account.
package com.kakao.sdk.user.model

class User(val id: Long? = null, val kakaoAccount: Account? = null)

class Profile(val nickname: String? = null)
