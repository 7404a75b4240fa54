/*
 * Sends named attribution events to Airbridge from a stateless Kotlin object. Each method that has
 * a body passes one fixed event name to Airbridge.trackEvent with no attributes. Several of these
 * names also go out through AnalyticsManager, which logs them to Firebase as well.
 */
package kr.pelnolia.moneypig.manager

import co.ab180.airbridge.Airbridge

/**
 * Needs no instance and no init call before use, unlike AnalyticsManager.
 */
object AirBridgeManager {
    fun viewAppTechOnboardingStart() { }
    fun viewAppTechHome() { }
    fun viewAppTechOnboardingFinish() { }

    fun onboarding_invitecode_success() {
    }

    fun tap_friend_invite() {
        // Event names are plain strings, so a misspelled name is recorded as a separate event and
        // does not fail.
        Airbridge.trackEvent("tap_friend_invite")
    }

    /**
     * Sends only the bare name. AnalyticsManager.ad_impression instead sends
     * airbridge.adImpression with value, currency and ad partner data.
     */
    fun ad_impression() {
        Airbridge.trackEvent("ad_impression")
    }

    fun signUp() {

    }

    fun homeViewed() {

    }

    fun signIn(type: String) {
    }

    fun signOut(type: String) {
    }

    fun adClick(unit: String) {

    }

    fun adImpression(unit: String) {
    }

    fun userThemeApply(themId: String) {
    }

    fun productViewed(themId: String, isBuyTheme: String) {
    }

    /**
     * AnalyticsManager.achieved_money_2000 also sends this name to Airbridge, in addition to
     * logging it to Firebase.
     */
    fun achieved_money_2000() {
        Airbridge.trackEvent("achieved_money_2000")
    }

    fun spendCredits(code: String, point: Int) {

    }

    fun inAppPurchase(goodsCode: String, price: Int) {

    }

    fun appTechEarnPoint(path: String, point: Int) {
    }

    fun orderCompleted(themId: String, price: Int) {
    }

    fun finished_mission_playtime() {
        Airbridge.trackEvent("finished_mission_playtime")
    }

    fun keyboardActivation(alert: String, keyboard: String) {
    }

    fun keyboardDau(themeId: String) {
    }

    fun finished_gift_card() {
        Airbridge.trackEvent("finished_gift_card")
    }

    fun finished_quiz() {
        Airbridge.trackEvent("finished_quiz")
    }

    fun finished_surprise_mission() {
        Airbridge.trackEvent("finished_surprise_mission")
    }

    fun finished_roulette() {
        Airbridge.trackEvent("finished_roulette")
    }

    fun finished_pang_booster() {
        Airbridge.trackEvent("finished_pang_booster")
    }

    fun finished_withdraw() {
        Airbridge.trackEvent("finished_withdraw")
    }

    fun tap_app_review() {
        Airbridge.trackEvent("tap_app_review")
    }
}
