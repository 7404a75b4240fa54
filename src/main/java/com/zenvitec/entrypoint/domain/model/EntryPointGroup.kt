/*
 * Wraps a list of entry points. The group can show if at least one item can show, and filtering
 * returns a new group.
 */
package com.zenvitec.entrypoint.domain.model

data class EntryPointGroup(
    val entryPoints: List<EntryPointItem> = emptyList(),
) {
    fun canShow(): Boolean = entryPoints.any { it.canShow() }

    fun filterHiddenEntryPoints(isHiddenCheck: (id: Int) -> Boolean): EntryPointGroup = EntryPointGroup(entryPoints.filter { !isHiddenCheck(it.id) })
}
