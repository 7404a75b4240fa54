/*
 * One Sentry store event built from a throwable: its message, level, user, tags and the exception
 * chain with each stack trace, innermost frame last as Sentry expects.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.UUID

class SentryEvent(
    debug: Boolean,
    @SerializedName("message") val message: String?,
    userId: String?,
    @SerializedName("level") val level: SentryEventLevel,
    @SerializedName("tags") val tags: JsonObject,
    throwable: Throwable,
) {
    /**
     * 32 lowercase hex characters, made from a random UUID with its four hyphens removed.
     */
    @SerializedName("event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Seconds since the epoch, with a fraction: for example, 1500 ms becomes 1.5.
     */
    @SerializedName("timestamp")
    val timestamp: Double = System.currentTimeMillis() / 1000.0

    @SerializedName("platform")
    val platform: String = "java"

    @SerializedName("environment")
    val environment: String = if (debug) "debug" else "release"

    @SerializedName("user")
    val user: SentryUser = SentryUser(userId)

    /**
     * Built from chainOf, so the values run from the innermost cause out to the thrown throwable
     * itself.
     */
    @SerializedName("exception")
    val exception: SentryExceptionList = SentryExceptionList(chainOf(throwable).map { it.toSentryException() })

    class SentryExceptionList(@SerializedName("values") val values: List<SentryException>)

    class SentryException(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String?,
        @SerializedName("stacktrace") val stacktrace: SentryStackTrace,
    )

    class SentryStackTrace(@SerializedName("frames") val frames: List<SentryStackTraceFrame>)

    private companion object {
        // Walks the cause links from the given throwable. For example, A caused by B caused by C
        // collects [A, B, C], which is returned reversed as [C, B, A].
        fun chainOf(throwable: Throwable): List<Throwable> {
            val chain = mutableListOf<Throwable>()
            var current: Throwable? = throwable
            // Stopping at a throwable already in the chain ends the walk on a cause cycle, such as
            // a throwable that is its own cause.
            while (current != null && current !in chain) {
                chain.add(current)
                current = current.cause
            }
            return chain.reversed()
        }

        // A stack trace array lists the most recent call first, so reversing it puts the throwing
        // frame last.
        fun Throwable.toSentryException() = SentryException(
            type = javaClass.name,
            value = message,
            stacktrace = SentryStackTrace(
                stackTrace.reversed().map {
                    // fileName may be null and lineNumber negative when the runtime doesn't know
                    // them; both are passed on unchanged.
                    SentryStackTraceFrame(it.fileName, it.className, it.methodName, it.lineNumber)
                },
            ),
        )
    }
}
