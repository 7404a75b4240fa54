/*
 * A covi video ad load failed: for another reason.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal class VideoAdUnknownException(message: String) : Exception(message)
