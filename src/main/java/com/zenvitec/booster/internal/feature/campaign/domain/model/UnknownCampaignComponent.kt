/*
 * A component this SDK does not know; the page skips it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

object UnknownCampaignComponent : CampaignComponent
