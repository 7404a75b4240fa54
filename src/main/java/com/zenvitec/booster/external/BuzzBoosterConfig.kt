package com.zenvitec.booster.external

/**
 * An object representing the SDK configuration.
 * 부스터 SDK 설정.
 *
 * @property appKey The key assigned upon Booster membership sign-up. 부스터 회원 가입 시 부여 받은 키값.
 * @property unitId The unit index assigned upon Booster membership sign-up. 부스터 회원 가입 시 부여 받은 유닛 인덱스.
 * */
data class BuzzBoosterConfig(
    val appKey: String,
    val unitId: String? = null,
)
