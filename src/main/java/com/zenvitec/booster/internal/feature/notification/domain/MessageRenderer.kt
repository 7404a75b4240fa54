/*
 * Shows a push message to the user; a tap opens intent, or the app when it is null.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

interface MessageRenderer {
    fun render(message: Message, intent: Intent?)
}
