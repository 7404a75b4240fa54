/*
 * Keeps a JSON list of per-campaign page states under one SharedPreferences key. Lookup and each
 * of the three updates first call getCampaignPageStateList, which parses the stored list, drops
 * stale entries and writes the pruned list back, so even a read changes storage. Each update then
 * edits the list in memory and rewrites the whole list under the same key.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper.set
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class LocalCampaignDataSource
    @Inject
    constructor(
        private val gson: Gson,
        private val sharedPreferences: SharedPreferences,
    ) {
        // Returns a mutable ArrayList so callers can add or remove entries before writing the list
        // back.
        private fun getCampaignPageStateList(): ArrayList<CampaignPageState> {
            // Read the serialized campaign page state list
            val serializedCampaignPageStateList =
                sharedPreferences.getString(
                    CAMPAIGN_PAGE_STATE_LIST,
                    SharedPreferenceHelper.defaultString,
                ) as String

            // An empty stored string yields an empty list and skips both parsing and pruning.
            if (serializedCampaignPageStateList.isEmpty()) {
                return arrayListOf()
            }

            // A TypeToken is needed because Gson cannot see the generic element type of ArrayList
            // at runtime.
            val campaignListType = object : TypeToken<ArrayList<CampaignPageState>>() {}.type
            val campaignPageStateList: List<CampaignPageState> =
                gson.fromJson(
                    serializedCampaignPageStateList,
                    campaignListType,
                )
            // Delete data after 6 months
            val filteredCampaignPageStateList =
                campaignPageStateList.filter {
                    // The window is 180 * 24 * 60 * 60 * 1000 = 15,552,000,000 ms, and the L
                    // suffix makes the product a Long. An entry updated exactly at the cutoff is
                    // dropped.
                    it.updatedAt > System.currentTimeMillis() - (180 * 24 * 60 * 60 * 1000L)
                }
            // Rewrites storage on every call, even when no entry was pruned.
            sharedPreferences.set(
                CAMPAIGN_PAGE_STATE_LIST,
                gson.toJson(filteredCampaignPageStateList),
            )
            return ArrayList(filteredCampaignPageStateList)
        }

        fun fetchCampaignPageState(campaignId: String): CampaignPageState? {
            return getCampaignPageStateList().find { it.campaignId == campaignId }
        }

        // Replaces the whole stored list with one entry per given campaign. Each entry keeps its
        // existing isUserEntered flag, or false if it had none, and states for campaigns not in
        // the argument are discarded.
        fun updateCampaignPageState(campaigns: List<Campaign>) {
            val campaignPageStateList = getCampaignPageStateList()

            val updatedCampaignPageStateList =
                campaigns.map { campaign ->
                    CampaignPageState(
                        campaign.id,
                        isUserEntered =
                            campaignPageStateList.find { it.campaignId == campaign.id }?.isUserEntered
                                ?: false,
                    )
                }

            sharedPreferences.set(
                CAMPAIGN_PAGE_STATE_LIST,
                gson.toJson(updatedCampaignPageStateList),
            )
        }

        // Adds a fresh default state only when the campaign has none. An existing entry is left
        // untouched, and no write happens beyond the pruning one.
        fun updateCampaignPageState(campaign: Campaign) {
            val campaignPageStateList = getCampaignPageStateList()
            val campaignPageState = campaignPageStateList.find { it.campaignId == campaign.id }
            if (campaignPageState == null) {
                val newCampaignPageStateList = campaignPageStateList.toMutableList()
                newCampaignPageStateList.add(CampaignPageState(campaign.id))
                sharedPreferences.set(
                    CAMPAIGN_PAGE_STATE_LIST,
                    gson.toJson(newCampaignPageStateList),
                )
            }
        }

        // Upserts a state: the first entry with the same campaign id is removed and the new one is
        // appended, so a replaced entry moves to the end of the list.
        fun updateCampaignPageState(campaignPageState: CampaignPageState) {
            val campaignPageStateList = getCampaignPageStateList()
            val originalCampaignPageState =
                campaignPageStateList.find { it.campaignId == campaignPageState.campaignId }
            if (originalCampaignPageState != null) {
                campaignPageStateList.remove(originalCampaignPageState)
            }
            campaignPageStateList.add(campaignPageState)
            sharedPreferences.set(
                CAMPAIGN_PAGE_STATE_LIST,
                gson.toJson(campaignPageStateList),
            )
        }

        companion object {
            const val CAMPAIGN_PAGE_STATE_LIST = "BOOSTER_CAMPAIGN_PAGE_STATE_LIST"
        }
    }
