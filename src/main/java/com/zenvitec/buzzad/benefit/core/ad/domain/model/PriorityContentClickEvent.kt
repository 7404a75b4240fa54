/*
 * The last click a user made on priority content, stored by its payload string: the native
 * overlay click.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("native_overlay_click"),
    ;

    companion object {
        fun fromPayload(payload: String?): PriorityContentClickEvent? = values().firstOrNull { it.payload == payload }
    }
}
