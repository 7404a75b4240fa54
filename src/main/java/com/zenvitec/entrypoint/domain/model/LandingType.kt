/*
 * Enumerates landing kinds for Landing, including an UNKNOWN member.
 */
package com.zenvitec.entrypoint.domain.model

public enum class LandingType {
    PAGE,
    DEEPLINK,
    UNKNOWN
}
