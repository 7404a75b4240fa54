/*
 * Holds a date string and the set of entry-point ids hidden on that date.
 */
package com.zenvitec.entrypoint.presentation

data class DoNotShowData(
    var today: String,
    val ids: MutableSet<Int> = mutableSetOf(),
)
