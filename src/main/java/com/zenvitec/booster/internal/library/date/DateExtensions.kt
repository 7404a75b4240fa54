/*
 * Date helpers: the server's "yyyy-MM-dd'T'HH:mm:ss" stamps are read without a timezone, event
 * times are written in ISO-8601 with an offset, and dates are shown in the Korean form.
 */
package com.zenvitec.booster.internal.library.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
private val DATE_REGEX = Regex("^\\d{4}-\\d{2}-\\d{2}$")

/**
 * Parses the leading "yyyy-MM-ddTHH:mm:ss" part, ignoring any fraction or offset; a bare
 * "yyyy-MM-dd" is read as midnight.
 */
@Throws(ParseException::class)
internal fun String.toDateWithoutTimezone(): Date {
    val text = if (isDateFormat()) "${this}T00:00:00" else take(SERVER_DATE_PATTERN.length - 2)
    return SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).parse(text)!!
}

/** For example 2024-03-05 becomes "2024년 3월 5일". */
internal fun Date.toKoKRRepresentation(): String =
    SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(this)

/** True only for a plain "yyyy-MM-dd" date. */
internal fun String.isDateFormat(): Boolean = DATE_REGEX.matches(this)

/** Milliseconds since the epoch written as "yyyy-MM-dd'T'HH:mm:ss.SSSZ" in the local zone. */
internal fun Long.formattedString(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date(this))
