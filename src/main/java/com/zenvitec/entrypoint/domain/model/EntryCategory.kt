/*
 * Marks an entry point as internal or external, with UNKNOWN as a third value.
 */
package com.zenvitec.entrypoint.domain.model

enum class EntryCategory {
    INTERNAL,
    EXTERNAL,
    UNKNOWN,
}
