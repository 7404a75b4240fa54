/*
 * What is remembered of a covi video for its key while the process lives: whether it played to the
 * end.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal class PersistentVideoStatus(var isFinished: Boolean = false)
