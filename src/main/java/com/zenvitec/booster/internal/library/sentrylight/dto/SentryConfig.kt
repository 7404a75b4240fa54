/*
 * The parts of a Sentry DSN: the public key, the host (with its port, when the DSN names one), the
 * project id and the scheme reports are posted with.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

data class SentryConfig(
    val publicKey: String,
    val host: String,
    val projectId: String,
    val scheme: String = "https",
)
