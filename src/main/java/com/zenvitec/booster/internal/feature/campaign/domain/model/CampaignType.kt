/*
 * What kind of campaign a page shows, each kind with the component its view renders; name is the
 * kind's name as the server and the usage events give it. Unknown is a kind this SDK does not
 * know yet, Deprecated one it no longer shows.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

sealed class CampaignType(val name: String) {
    data class Attendance(val component: AttendanceCampaignComponent) : CampaignType("attendance")

    data class AttendanceV2(val component: AttendanceV2CampaignComponent) : CampaignType("attendance_v2")

    data class Referral(val component: ReferralCampaignComponent) : CampaignType("referral")

    data class Stamp(val component: StampCampaignComponent) : CampaignType("stamp")

    data class OptInMarketing(val component: OptInMarketingCampaignComponent) : CampaignType("opt_in_marketing")

    data class Result(val component: CampaignResultComponent) : CampaignType("result")

    data class Modular(val component: ModularPageComponent) : CampaignType("modular")

    object Unknown : CampaignType("unknown")

    object Deprecated : CampaignType("deprecated")

    fun toPage(): Page = if (this is Referral) Page.ReferralCode else Page.Unknown
}
