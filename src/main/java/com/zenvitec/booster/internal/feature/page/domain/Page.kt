/*
 * A page has an id and a destination: a campaign id, a deep-link URL, or Unknown.
 */
package com.zenvitec.booster.internal.feature.page.domain

data class Page(
    val id: String,
    val destination: Destination
) {
    sealed class Destination {
        data class Campaign(val campaignId: String) : Destination()
        object Unknown : Destination()
        data class DeepLink(val url: String) : Destination()
    }
}
