/*
 * An outside point service (for example a pay point) the app exchanges booster points into; its
 * presence in the config turns the exchange entry on.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

data class ExternalPointPlugin(
    val type: String,
)
