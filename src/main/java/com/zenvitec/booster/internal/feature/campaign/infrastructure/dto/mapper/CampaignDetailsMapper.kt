/*
 * Reads a campaign page's component JSON into the domain model of its kind. Keys are snake_case;
 * a kind or a modular component this SDK does not know becomes Unknown, which the screen shows
 * as "update the app" or skips.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceV2CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle

/**
 * Stateless; every JSON read goes through the private JsonObject helpers at the end, so a missing
 * key and an explicit JSON null are treated the same everywhere, while a value of the wrong shape
 * throws and fails the whole mapping.
 */
object CampaignDetailsMapper {
    fun map(dto: CampaignPageResponseDto): CampaignDetails {
        // A page with no component is read as an empty object: kinds whose required parts use !!
        // (attendance, attendance_v2, referral, opt_in_marketing) then throw NullPointerException,
        // while stamp, result and modular come out with defaults, e.g. a stamp page with no
        // missions, column count 0 and an empty participate URL.
        val c = dto.component ?: JsonObject()
        // Dispatch on the kind's server name; deprecated and any name not listed here ignore the
        // component entirely. In the referral kind effective registrations fall back to 0 and
        // navigate_enable to false while max_registered stays null; in stamp, participated stays
        // null when absent and section names keep their server order.
        val type = when (dto.type) {
            "attendance" -> CampaignType.Attendance(
                AttendanceCampaignComponent(
                    campaignInfo(c.obj("campaign_info")!!),
                    c.str("center_image_url"),
                    calendar(c.obj("calendar")!!),
                    action(c.obj("action")!!),
                    c.obj("notice")?.let(::notice),
                ),
            )
            "attendance_v2" -> CampaignType.AttendanceV2(
                AttendanceV2CampaignComponent(
                    c.str("center_image_url"),
                    calendar(c.obj("calendar")!!),
                    action(c.obj("action")!!),
                    c.arr("image_banners")?.let { list ->
                        ImageBannerComponent(list.objs().map { ImageBannerComponent.ImageBanner(it.text("image_url"), it.strings("destination")) })
                    },
                    c.obj("sharing_button")?.let { SharingButtonComponent(it.text("text"), it.text("share_message")) },
                    c.obj("notice")?.let(::notice),
                ),
            )
            "referral" -> CampaignType.Referral(
                c.obj("referral")!!.let { r ->
                    ReferralCampaignComponent(
                        campaignInfo(c.obj("campaign_info")!!),
                        CampaignReferral(
                            code = r.text("code"),
                            codeDescription = r.text("code_description"),
                            copyButtonGuideText = r.text("copy_button_guide_text"),
                            referralMessage = r.text("referral_message"),
                            effectiveRegistrations = r.int("effective_registrations") ?: 0,
                            maxRegistered = r.int("max_registered"),
                            navigateEnable = r.bool("navigate_enable") ?: false,
                            referral = Referral(r.text("verification_url"), r.text("authorization_url")),
                        ),
                        c.obj("notice")?.let(::notice),
                        c.obj("reward_message")?.let(::rewardMessage),
                    )
                },
            )
            "stamp" -> CampaignType.Stamp(
                StampCampaignComponent(
                    components = c.arr("components")?.map { section(it.asString) }.orEmpty(),
                    campaignInfo = c.obj("campaign_info")?.let(::campaignInfo),
                    mainImageUrl = c.str("main_image_url"),
                    subImageUrl = c.str("sub_image_url"),
                    missions = c.arr("missions")?.objs()?.map {
                        StampCampaignComponent.Mission(it.text("id"), it.text("name"), it.text("icon_url"))
                    }.orEmpty(),
                    columnCount = c.int("column_count") ?: 0,
                    participated = c.bool("participated"),
                    participateUrl = c.text("participate_url"),
                    participateButtonText = c.text("participate_button_text"),
                    notice = c.obj("notice")?.let(::notice),
                ),
            )
            "opt_in_marketing" -> CampaignType.OptInMarketing(
                OptInMarketingCampaignComponent(c.text("image_url"), c.obj("notice")?.let(::notice), action(c.obj("action")!!)),
            )
            "result" -> CampaignType.Result(
                CampaignResultComponent(
                    c.text("image_url"),
                    c.text("label"),
                    c.text("name"),
                    c.text("body"),
                    c.obj("notice")?.let(::notice),
                    c.obj("pop_up")?.let(::popUp),
                ),
            )
            "modular" -> CampaignType.Modular(
                ModularPageComponent(
                    c.arr("components")?.objs()?.map(::modularComponent).orEmpty(),
                    c.arr("dialogs")?.objs()?.mapNotNull(::dialog).orEmpty(),
                ),
            )
            "deprecated" -> CampaignType.Deprecated
            else -> CampaignType.Unknown
        }
        // The toolbar is null when the page sends none; within it, sharing is null unless a
        // sharing object is present, and the title falls back to empty text.
        val toolbar = dto.toolbar?.let { t ->
            ToolbarComponent(t.text("text"), t.obj("sharing")?.let { SharingComponent(it.text("text")) })
        }
        return CampaignDetails(dto.id, type, toolbar)
    }

    /**
     * Dispatch on the object's own type field; the fields of campaign_info, notice and action sit
     * beside that type in the same object. An absent or unknown type becomes
     * UnknownCampaignComponent, which stays in the list for the page to skip.
     */
    private fun modularComponent(o: JsonObject): CampaignComponent = when (o.str("type")) {
        "campaign_info" -> campaignInfo(o)
        "notice" -> notice(o)
        "action" -> action(o)
        "blank" -> BlankComponent(o.int("height") ?: 0)
        "page_entry" -> PageEntryViewComponent(o.text("label"), o.text("title"), o.text("icon_url"), o.strings("destination"))
        "image" -> ImageComponent(o.text("url"), o.text("style").toSizeStyle())
        "roulette" -> RouletteComponent(o.arr("items")?.map { it.asString }.orEmpty(), o.text("action_url"), o.text("button_text"))
        "scratch_lottery" -> ScratchLotteryComponent(o.text("cover_text"), o.text("action_url"))
        "boxed_information_list" -> BoxedInformationListComponent(
            o.text("title"),
            o.arr("items")?.objs()?.map {
                // Icon URL and right content stay null when absent; the title and left content
                // fall back to empty text.
                BoxedInformationComponent(it.text("title"), it.str("icon_url"), it.text("left_content"), it.str("right_content"))
            }.orEmpty(),
        )
        "web" -> WebComponent(o.text("url"))
        else -> UnknownCampaignComponent
    }

    /**
     * Unlike components, an unknown or missing dialog type yields null, and the caller's
     * mapNotNull drops it from the list.
     */
    private fun dialog(o: JsonObject): DialogComponent? = when (o.str("type")) {
        "reward_message" -> rewardMessage(o)
        "toast" -> ToastComponent(o.text("text"), o.text("color"))
        "pop_up" -> popUp(o)
        else -> null
    }

    /**
     * Case-insensitive match on the enum constant names: "main_image" gives MAIN_IMAGE, "Stamp"
     * gives STAMP, and a name such as "banner" gives UNKNOWN rather than failing.
     */
    private fun section(name: String): Component =
        Component.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Component.UNKNOWN

    private fun campaignInfo(o: JsonObject) =
        CampaignInfo(o.text("first_title"), o.text("second_title"), o.text("guide_message"))

    /**
     * A notice with no items key yields a Notice with an empty list, not null; each item must be a
     * JSON primitive, or asString throws.
     */
    private fun notice(o: JsonObject) = Notice(o.arr("items")?.map { it.asString }.orEmpty())

    /**
     * Missing flags default differently: enable to false, visibility to true. Example:
     * {"text":"Go"} maps to text Go, enable false, visibility true, and an empty action URL and
     * status message.
     */
    private fun action(o: JsonObject) = CampaignAction(
        text = o.text("text"),
        enable = o.bool("enable") ?: false,
        actionUrl = o.text("action_url"),
        statusMessage = o.text("status_message"),
        visibility = o.bool("visibility") ?: true,
    )

    private fun rewardMessage(o: JsonObject) =
        CampaignRewardMessage(o.text("title"), o.text("description"), o.text("button_text"))

    /**
     * Used both for a result page's pop-up and for a modular page's pop_up dialog, so both read
     * the same four keys.
     */
    private fun popUp(o: JsonObject) =
        PopUpComponent(o.text("image_url"), o.text("label"), o.text("title"), o.text("button_text"))

    /**
     * Dates come through CalendarDate.of, and whenever it returns null a fallback applies: today
     * falls back to CalendarDate.getToday(), the start date to that today, and month and year to
     * today's; the end date has no fallback and stays null.
     */
    private fun calendar(o: JsonObject): Calendar {
        // Must be resolved first, since the start date, month and year all fall back to it.
        val today = CalendarDate.of(o.text("today")) ?: CalendarDate.getToday()
        // Highlighted dates default to an empty list and drop unparsable entries, while
        // specialRewardDates is null when the key is absent and otherwise drops entries whose date
        // does not parse. Example: month 3 with no year gives year = today.year.
        return Calendar(
            today = today,
            startDate = CalendarDate.of(o.text("start_date")) ?: today,
            endDate = CalendarDate.of(o.text("end_date")),
            calendarDescription = CalendarDescription(o.text("leading_text"), o.text("trailing_text")),
            firstHighlightedDate = o.dates("first_highlighted_dates"),
            secondHighlightedDate = o.dates("second_highlighted_dates"),
            highlightIconUrl = o.str("highlight_icon_url"),
            specialRewardDates = o.arr("special_reward_dates")?.objs()?.mapNotNull { d ->
                CalendarDate.of(d.text("date"))?.let { SpecialRewardDate(it, d.text("text")) }
            },
            month = o.int("month") ?: today.month,
            year = o.int("year") ?: today.year,
        )
    }

    /**
     * Maps both an absent key and an explicit JSON null to null; the other helpers build on this.
     */
    private fun JsonObject.el(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
    /**
     * Throws IllegalStateException when the value exists but is not an object; arr below does the
     * same for non-arrays.
     */
    private fun JsonObject.obj(key: String): JsonObject? = el(key)?.asJsonObject
    private fun JsonObject.arr(key: String): JsonArray? = el(key)?.asJsonArray
    /**
     * A number is returned as its text, so 5 becomes "5"; an object or array throws.
     */
    private fun JsonObject.str(key: String): String? = el(key)?.asString
    private fun JsonObject.text(key: String): String = str(key).orEmpty()
    /**
     * A numeric string is parsed, so "3" gives 3, and the number 3.7 is truncated to 3; text that
     * is not a number throws NumberFormatException.
     */
    private fun JsonObject.int(key: String): Int? = el(key)?.asInt
    /**
     * A JSON boolean is read directly; anything else goes through Boolean.parseBoolean, so "true"
     * in any case gives true while 1 or "yes" give false.
     */
    private fun JsonObject.bool(key: String): Boolean? = el(key)?.asBoolean
    /**
     * Keeps the object's entries as strings and drops those whose value is JSON null:
     * {"deeplink":"a","campaignId":null} gives {deeplink=a}; a missing object gives an empty map.
     */
    private fun JsonObject.strings(key: String): Map<String, String> =
        obj(key)?.entrySet()?.filter { !it.value.isJsonNull }?.associate { it.key to it.value.asString }.orEmpty()
    /**
     * Entries CalendarDate.of cannot parse are dropped rather than failing the list.
     */
    private fun JsonObject.dates(key: String): List<CalendarDate> =
        arr(key)?.mapNotNull { CalendarDate.of(it.asString) }.orEmpty()
    /**
     * Every element must be an object; one element of another shape throws and fails the whole map
     * call.
     */
    private fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
}
