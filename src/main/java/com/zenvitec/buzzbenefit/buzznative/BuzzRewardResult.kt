/*
 * Outcome of a reward request for a native ad, as handed to onRewarded: success, or the reason the
 * reward was not given.
 */
package com.zenvitec.buzzbenefit.buzznative

enum class BuzzRewardResult {
    SUCCESS,
    ALREADY_PARTICIPATED,
    MISSING_REWARD,
    TOO_SHORT_TO_PARTICIPATE,
    CONNECTION_TIMEOUT,
    CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,
    BROWSER_NOT_LAUNCHED,
    NETWORK_ERROR,
    SERVER_ERROR,
    CLIENT_ERROR,
    UNKNOWN,
}
