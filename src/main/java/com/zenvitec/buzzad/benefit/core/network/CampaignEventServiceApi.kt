/*
 * Retrofit API of the campaign event server, made in BuzzAdBenefitBaseModule.provideCampaignEventHttpClient.
 */
package com.zenvitec.buzzad.benefit.core.network

interface CampaignEventServiceApi
