/*
 * Told when the user taps an in-app message image, with where the message leads.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

internal interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
