/*
 * Turns a campaigns JSON object into Campaign2 objects, one for each qualifying key of its Apps
 * object; each holds that key as its id plus a list of reward tiers. Every entry is first checked
 * for an install after its last uninstall, and then many fields are read. get* reads throw
 * JSONException on a missing or mistyped value and so abort the whole parse, while opt* reads fall
 * back to defaults. Only entries whose CampaignType is offerwall get reward tiers, taken from
 * RewardConfigs under the same key.
 */
package app.backend2

import campaign.CampaignAction2
import org.json.JSONArray
import org.json.JSONObject
import shared.AdRequestParams2
import java.util.Collections

internal class Campaign2(campaignId: String, rewards: List<RankedItem>) : CampaignBase(campaignId, rewards) {
    companion object {
        /**
         * Returns entries in the order of the Apps keys. An empty Apps object gives an empty list,
         * and a missing Apps throws JSONException.
         */
        @JvmStatic
        fun parseCampaigns(campaignsObject: JSONObject): ArrayList<CampaignBase> {
            val appsJsonObject = campaignsObject.getJSONObject("Apps")
            val apps = ArrayList<CampaignBase>()
            val keyIterator = appsJsonObject.keys()
            while (keyIterator.hasNext()) {
                val id = keyIterator.next()
                val obj = appsJsonObject.getJSONObject(id)
                obj.optJSONObject("IntervalReward")
                // Both InstalledAt and UnInstalledAt must exist as strings, otherwise getString
                // throws and the whole parse stops.
                val installTimestamp = DeviceUtils.parseDate(obj.getString("InstalledAt"))
                val uninstallTimestamp = DeviceUtils.parseDate(obj.getString("UnInstalledAt"))
                // Only apps installed after their last uninstall are listed
                if (installTimestamp == null || (uninstallTimestamp != null && !installTimestamp.after(uninstallTimestamp))) {
                    continue
                }

                // optString gives an empty string for a missing key, so such a campaign is never
                // treated as offerwall.
                val campaignType = obj.optString("CampaignType")
                // These three getString calls make AppTitle, AppIconURL and AppImageURL required
                // for every installed app.
                obj.getString("AppTitle")
                obj.getString("AppIconURL")
                obj.getString("AppImageURL")
                obj.optString("AppDescription", null)
                obj.optString("AppVideoURL", null)
                obj.optBoolean("InAppPurchaseEnabled", false)
                DeviceUtils.parseDate(obj.optString("CampaignCreatedAt", null))
                obj.optDouble("Multiplier", 1.0)
                obj.optString("AppCategory", null)
                obj.optString("PortraitImageURL", null)
                obj.optString("PortraitVideoURL", null)
                obj.optInt("AdvanceRewardCoins", 0)
                obj.optInt("Position", -1)
                obj.optInt("AdvanceDailyLimit")
                obj.optInt("AdvanceTotalLimit")
                obj.optInt("AdvancePlusCoins")
                obj.optString("AdvancePlusRewardedAction")
                obj.optString("AdvancePlusActionDescription")
                // AdvancePlus and both of its action arrays are optional, but every array element
                // must be a JSON object, or getJSONObject throws.
                val advancePlusObject = obj.optJSONObject("AdvancePlus")
                if (advancePlusObject != null) {
                    advancePlusObject.optInt("TotalCoins")
                    val sequentialActions = ArrayList<CampaignAction2>()
                    val bonusActions = ArrayList<CampaignAction2>()
                    val advancePlusSequentialActionsJsonArray = advancePlusObject.optJSONArray("SequentialActions")
                    if (advancePlusSequentialActionsJsonArray != null) {
                        for (i in 0 until advancePlusSequentialActionsJsonArray.length()) {
                            val advancePlusSequentialObject = advancePlusSequentialActionsJsonArray.getJSONObject(i)
                            val sequentialItem = CampaignAction2(advancePlusSequentialObject)
                            sequentialActions.add(sequentialItem)
                        }
                    }
                    val advancePlusBonusActionsJsonArray = advancePlusObject.optJSONArray("BonusActions")
                    if (advancePlusBonusActionsJsonArray != null) {
                        for (i in 0 until advancePlusBonusActionsJsonArray.length()) {
                            val advancePlusBonusObject = advancePlusBonusActionsJsonArray.getJSONObject(i)
                            val bonusItem = CampaignAction2(advancePlusBonusObject)
                            bonusActions.add(bonusItem)
                        }
                    }
                    advancePlusObject.optInt("HighestBonusEventCoins")
                    advancePlusObject.optInt("HighestSequentialEventCoins")
                }
                val timedRewardMultiplierObject = obj.optJSONObject("TimeRewardMultiplier")
                if (timedRewardMultiplierObject != null) {
                    timedRewardMultiplierObject.optBoolean("IsPlaytimeWithMultiplier")
                    val events = ArrayList<TimedRewardMultiplierEvent>()
                    val eventsJsonArray = timedRewardMultiplierObject.optJSONArray("Events") ?: JSONArray()
                    for (i in 0 until eventsJsonArray.length()) {
                        val eventJson = eventsJsonArray.getJSONObject(i)

                        val eventName = eventJson.optString("EventName")
                        // MultiplierFactorPercentage wins over Multiplier. An event with only
                        // Multiplier set to 150 gets 150, one with both keys uses
                        // MultiplierFactorPercentage, and one with neither gets 0.
                        val multiplierFactorPercentage: Int = if (eventJson.has("MultiplierFactorPercentage")) {
                            eventJson.optInt("MultiplierFactorPercentage")
                        } else if (eventJson.has("Multiplier")) {
                            eventJson.optInt("Multiplier")
                        } else
                            0
                        val multiplierLevels = eventJson.optInt("MultiplierLevels")

                        val description = eventJson.optString("Description")
                        val statusLabel = eventJson.optString("Status")

                        // Any status text other than the three known labels becomes null.
                        val status = when (statusLabel) {
                            OfferStatus.PENDING.label -> OfferStatus.PENDING
                            OfferStatus.ACTIVE.label -> OfferStatus.ACTIVE
                            OfferStatus.FINISHED.label -> OfferStatus.FINISHED
                            else -> null
                        }
                        val activatedAtString = eventJson.optString("ActivatedAt")
                        // optString returns an empty string for a missing key; the emptiness check
                        // turns that into a null date instead of passing it to parseDate.
                        val activatedAt =
                            if (activatedAtString.isNullOrEmpty()) null else DeviceUtils.parseDate(
                                activatedAtString
                            )
                        val lastUsedAtString = eventJson.optString("LastUsedAt")
                        val lastUsedAt =
                            if (lastUsedAtString.isNullOrEmpty()) null else DeviceUtils.parseDate(
                                lastUsedAtString
                            )
                        val usedLevels = eventJson.optInt("UsedLevels")

                        val event = TimedRewardMultiplierEvent(
                            eventName,
                            multiplierFactorPercentage,
                            multiplierLevels,
                            description,
                            status,
                            activatedAt,
                            lastUsedAt,
                            usedLevels
                        )
                        events.add(event)
                    }
                }
                // Non-offerwall campaigns keep this empty list.
                var rewards: List<RankedItem> = Collections.emptyList()
                if ("offerwall" == campaignType) {
                    // An offerwall entry needs a RewardConfigs object holding an array under its
                    // own id. If either is missing, the whole parse throws, not just this entry.
                    val rewardJsonObject = campaignsObject.getJSONObject("RewardConfigs")
                    val configJArray = rewardJsonObject.getJSONArray(id)
                    val rewardConfig = ArrayList<RankedItem>(configJArray.length())
                    for (i in 0 until configJArray.length()) {
                        val jObj = configJArray.getJSONObject(i)
                        // Level, Seconds and Coins are required in each tier and Currency is
                        // optional. A tier with Level 1, Seconds 600, Coins 10 and no Currency
                        // becomes RankedItem(1, empty currency, 600, 10).
                        val level = jObj.getInt("Level")
                        val seconds = jObj.getLong("Seconds")
                        val coins = jObj.getLong("Coins")
                        val currency = jObj.optString("Currency")
                        val c = RankedItem(level, currency, seconds, coins)
                        rewardConfig.add(c)
                    }
                    rewards = rewardConfig
                }
                val streakInfoObject = obj.optJSONObject("StreakInfo")
                // When StreakInfo is present, it must hold LastAchievedDay, Failed and a
                // CoinSettings array whose objects each have integer Day and Coins, or the parse
                // throws.
                if (streakInfoObject != null) {
                    streakInfoObject.getInt("LastAchievedDay")
                    streakInfoObject.getBoolean("Failed")
                    val coinSettings = ArrayList<AdRequestParams2>()
                    val coinSettingsJsonArray = streakInfoObject.getJSONArray("CoinSettings")
                    for (i in 0 until coinSettingsJsonArray.length()) {
                        val coinSettingObject = coinSettingsJsonArray.getJSONObject(i)
                        val coinSetting = AdRequestParams2(26)
                        coinSettingObject.getInt("Day")
                        coinSettingObject.getInt("Coins")
                        coinSettings.add(coinSetting)
                    }
                }
                // Only the id and the reward tiers reach the campaign.
                apps.add(Campaign2(id, rewards))
            }
            return apps
        }
    }
}
