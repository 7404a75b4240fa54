/*
 * Groups entry points by placement. The repository always fills every group, even though each
 * field is nullable.
 */
package com.zenvitec.entrypoint.domain.model

data class EntryPointContainer(
    val nativeOverlay: EntryPointGroup?,
    val fab: EntryPointGroup?,
    val banner: EntryPointGroup?,
    val popup: EntryPointGroup?,
    val bottomSheet: EntryPointGroup?,
    val custom: EntryPointGroup?,
)
