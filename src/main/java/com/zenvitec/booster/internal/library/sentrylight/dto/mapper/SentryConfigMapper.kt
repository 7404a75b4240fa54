/*
 * Splits a DSN URI into the part of its authority before the host, the host itself (with the
 * DSN's port, if any), the path after its first slash and the scheme, then packs them into a
 * SentryConfig.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import android.net.Uri

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

import java.security.InvalidParameterException

class SentryConfigMapper {

    @Throws(InvalidParameterException::class)
    fun of(dsn: String): SentryConfig {
        val uri = Uri.parse(dsn)
        val authority = uri.authority ?: throw InvalidParameterException("DSN is not invalid")
        val host = (uri.host ?: throw InvalidParameterException("DSN is not invalid")) +
            if (uri.port != -1) ":${uri.port}" else ""
        val pureAuthority = authority.replace("@$host", "")
        val pathName = uri.path ?: throw InvalidParameterException("DSN is not invalid")
        val projectId = pathName.substring(pathName.indexOf("/", 0) + 1)
        return SentryConfig(pureAuthority, host, projectId, uri.scheme ?: "https")
    }
}
