/*
 * A value type holding a message's numeric id, title and description.
 */
package com.zenvitec.booster.internal.feature.notification.domain

data class Message(
    val id: Int,
    val title: String,
    val description: String
)
