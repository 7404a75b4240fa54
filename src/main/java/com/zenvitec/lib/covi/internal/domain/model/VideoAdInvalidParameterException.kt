/*
 * A covi video ad load failed: the request's parameters were invalid.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal class VideoAdInvalidParameterException(message: String) : Exception(message)
