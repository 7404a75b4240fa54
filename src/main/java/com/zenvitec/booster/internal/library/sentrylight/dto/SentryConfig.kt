/*
 * The parts of a Sentry DSN: the public key, the host and the project id.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

data class SentryConfig(
    val publicKey: String,
    val host: String,
    val projectId: String,
)
