/*
 * Why a reward request failed, from the server's status (409 already participated, 404 no reward
 * for the ad, any other status a server error) or from the failure itself (no connection is a network
 * error). RewardErrorFactory makes one from either.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

import java.io.IOException
import retrofit2.HttpException

class RewardError(
    val type: Type,
    cause: Throwable? = null,
) : Exception("reward request failed: $type", cause) {
    enum class Type {
        ALREADY_PARTICIPATED,
        MISSING_REWARD,
        SERVER_ERROR,
        NETWORK_ERROR,
        UNKNOWN_ERROR,
    }
}

class RewardErrorFactory {
    fun createWithStatusCode(statusCode: Int, cause: Throwable? = null): RewardError =
        RewardError(
            when (statusCode) {
                409 -> RewardError.Type.ALREADY_PARTICIPATED
                404 -> RewardError.Type.MISSING_REWARD
                else -> RewardError.Type.SERVER_ERROR
            },
            cause,
        )

    fun createWithThrowable(throwable: Throwable): RewardError = when (throwable) {
        is HttpException -> createWithStatusCode(throwable.code(), throwable)
        is IOException -> RewardError(RewardError.Type.NETWORK_ERROR, throwable)
        else -> RewardError(RewardError.Type.UNKNOWN_ERROR, throwable)
    }
}
