/*
 * A covi video ad load failed: there was no ad to fill.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal class VideoAdNoFillException(message: String) : Exception(message)
