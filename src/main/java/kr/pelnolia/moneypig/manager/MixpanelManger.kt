/*
 * Sends product events to Mixpanel, one method per event. init must run first with a Context;
 * until then mixpanel is null and the events are dropped. Methods with arguments send them as
 * event properties under snake_case keys.
 */
package kr.pelnolia.moneypig.manager

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * A single piece of state, the nullable client. Every event method goes through track, so they all
 * share its null check.
 */
object MixpanelManger {
    /**
     * Stays null until init runs; the event methods don't check it themselves.
     */
    private var mixpanel: MixpanelAPI? = null

    fun init(context: Context) {
        // The false argument is the opt-out default, so tracking is on from the start. Calling
        // init again just replaces the field with whatever getInstance returns.
        mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
    }

    /**
     * Turns the pairs into one JSONObject of properties. With no pairs, the event goes out with an
     * empty object.
     */
    private fun track(event: String, vararg props: Pair<String, Any?>) {
        val json = JSONObject()
        // Pairs are put in order, so a repeated key keeps the last value. In Android's JSONObject
        // a null value removes the key, so that property is left out.
        props.forEach { (key, value) -> json.put(key, value) }
        // The safe call drops the event when init has not run; nothing is queued for later.
        mixpanel?.track(event, json)
    }

    /**
     * Each public method sends an event named like the method, with fixed snake_case property
     * keys. For example, ad_load_fail("x") sends ad_load_fail with {"ad_unit":"x"}.
     */
    fun ad_load_fail(adUnit: String) = track("ad_load_fail", "ad_unit" to adUnit)
    /**
     * For example, app_open(9, true, 1500) sends
     * {"hour_of_day":9,"is_today_first_open":true,"total_money":1500}.
     */
    fun app_open(hourOfDay: Int, isTodayFirstOpen: Boolean, totalMoney: Int) =
        track("app_open", "hour_of_day" to hourOfDay, "is_today_first_open" to isTodayFirstOpen, "total_money" to totalMoney)
    /**
     * Events without arguments send no properties.
     */
    fun delete_account_success() = track("delete_account_success")
    fun event_chuseok_success() = track("event_chuseok_success")
    fun exchange_success(amount: Int, title: String) = track("exchange_success", "amount" to amount, "title" to title)
    fun login(isNewUser: Boolean) = track("login", "is_new_user" to isNewUser)
    /**
     * notification_open and notification_receive send the same three keys: action, title and body.
     */
    fun notification_open(action: String, title: String, body: String) =
        track("notification_open", "action" to action, "title" to title, "body" to body)
    fun notification_popup(granted: Boolean) = track("notification_popup", "granted" to granted)
    fun notification_receive(action: String, title: String, body: String) =
        track("notification_receive", "action" to action, "title" to title, "body" to body)
    /**
     * Amounts and counts go out as JSON integers, and flags as JSON booleans.
     */
    fun rp_roulette_price(amount: Int) = track("rp_roulette_price", "amount" to amount)
    fun tap_coupang_cta(isReward: Boolean) = track("tap_coupang_cta", "is_reward" to isReward)
    fun tap_event_chuseok_community() = track("tap_event_chuseok_community")
    fun tap_fortune() = track("tap_fortune")
    fun tap_invite_kakaotalk() = track("tap_invite_kakaotalk")
    /**
     * tap_invite_press and tap_invite_receipt both send the code under invitee_referral_code.
     */
    fun tap_invite_press(inviteeReferralCode: String) = track("tap_invite_press", "invitee_referral_code" to inviteeReferralCode)
    fun tap_invite_receipt(inviteeReferralCode: String) = track("tap_invite_receipt", "invitee_referral_code" to inviteeReferralCode)
    fun tap_invite_share() = track("tap_invite_share")
    fun tap_main_popup() = track("tap_main_popup")
    fun tap_main_popup_x() = track("tap_main_popup_x")
    fun tap_pedometer_preorder() = track("tap_pedometer_preorder")
    fun tap_pedometer_preorder_comment(nickname: String) = track("tap_pedometer_preorder_comment", "nickname" to nickname)
    /**
     * Three properties in one event: whether the answer was right, plus two integers passed
     * through as given.
     */
    fun tap_riddle_answer(isCorrect: Boolean, number: Int, type: Int) =
        track("tap_riddle_answer", "is_correct" to isCorrect, "number" to number, "type" to type)
    fun tap_roulette(tryCount: Int) = track("tap_roulette", "try_count" to tryCount)
    fun tap_roulette_fortune() = track("tap_roulette_fortune")
    fun tap_settings_chat() = track("tap_settings_chat")
    fun tap_settings_delete_account() = track("tap_settings_delete_account")
    /**
     * The new setting value goes under "on"; tap_settings_huvle_notification uses the same key.
     */
    fun tap_settings_haptic(on: Boolean) = track("tap_settings_haptic", "on" to on)
    fun tap_settings_huvle_notification(on: Boolean) = track("tap_settings_huvle_notification", "on" to on)
    fun tap_settings_review() = track("tap_settings_review")
    fun tap_surprise_mission_ad() = track("tap_surprise_mission_ad")
    fun tap_withdrawday_later() = track("tap_withdrawday_later")
    fun tap_withdrawday_now() = track("tap_withdrawday_now")
    fun view_fortune() = track("view_fortune")
    fun viewed_adjoe() = track("viewed_adjoe")
    fun viewed_benefit() = track("viewed_benefit")
    fun viewed_event_chuseok() = track("viewed_event_chuseok")
    fun viewed_exit_popup(isAdLoaded: Boolean) = track("viewed_exit_popup", "is_ad_loaded" to isAdLoaded)
    fun viewed_failure_popup(status: String) = track("viewed_failure_popup", "status" to status)
    fun viewed_gmo() = track("viewed_gmo")
    fun viewed_invite() = track("viewed_invite")
    fun viewed_lottery() = track("viewed_lottery")
    fun viewed_main(isDarkMode: Boolean) = track("viewed_main", "is_dark_mode" to isDarkMode)
    fun viewed_money_history() = track("viewed_money_history")
    fun viewed_money_mission() = track("viewed_money_mission")
    fun viewed_pedometer_preview() = track("viewed_pedometer_preview")
    fun viewed_riddle() = track("viewed_riddle")
    fun viewed_riddle_finish() = track("viewed_riddle_finish")
    fun viewed_riddle_lottery(amount: Int) = track("viewed_riddle_lottery", "amount" to amount)
    fun viewed_roulette() = track("viewed_roulette")
    fun viewed_settings() = track("viewed_settings")
    /**
     * The caller's source string goes under "from", as in viewed_withdraw.
     */
    fun viewed_surprise_mission(from: String) = track("viewed_surprise_mission", "from" to from)
    fun viewed_surprise_mission_finish(awardedPoint: Int) = track("viewed_surprise_mission_finish", "awarded_point" to awardedPoint)
    fun viewed_tutorial_ad_video() = track("viewed_tutorial_ad_video")
    fun viewed_withdraw(from: String) = track("viewed_withdraw", "from" to from)
    fun viewed_withdraw_celebration() = track("viewed_withdraw_celebration")
    /**
     * Sends two values side by side, under amount and total_money.
     */
    fun viewed_withdraw_celebration_earn(amount: Int, totalMoney: Int) =
        track("viewed_withdraw_celebration_earn", "amount" to amount, "total_money" to totalMoney)
    fun viewed_zenvitec() = track("viewed_zenvitec")
    /**
     * Sends only the amount, with no other property.
     */
    fun withdraw_success(amount: Int) = track("withdraw_success", "amount" to amount)
}
