/*
 * Holds the extra data for a custom entry point; the identifier may be absent.
 */
package com.zenvitec.entrypoint.domain.model

data class CustomData(
    val identifier: String?,
)
