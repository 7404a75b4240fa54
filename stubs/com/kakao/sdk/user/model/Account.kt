// Stand-in for the Kakao SDK's user account model (not served): PrefManager keeps it as JSON.
package com.kakao.sdk.user.model

class Account(val phoneNumber: String? = null, val profile: Profile? = null)
