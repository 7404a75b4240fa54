/*
 * A user action inside the SDK's screens, handed to the app's UserEventListener: the event's name
 * and its values.
 */
package com.zenvitec.booster.external

data class UserEvent(
    val name: String,
    val values: Map<String, String>,
)
