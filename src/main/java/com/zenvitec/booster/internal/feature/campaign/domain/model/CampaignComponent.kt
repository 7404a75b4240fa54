/*
 * A piece of a campaign page (info, notice, action, image, ...); the component views render one
 * each.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

interface CampaignComponent
