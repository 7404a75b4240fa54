/*
 * Chooses which entry point to display and sends clicks to their landing target.
 * getCanShowEntryPointGroup removes items hidden for today through the optional preferences, keeps
 * those whose own canShow is true, and sorts the rest by displayOrder. getTargetEntryPointItem
 * picks one of them with a rotating index that prepareNextItem advances. handleLanding opens the
 * benefit hub with the URL's query parameters for PAGE, starts a VIEW intent for DEEPLINK, and
 * falls back to the plain hub when the URL is empty, the type is UNKNOWN or any step throws.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.model.LandingType
import com.zenvitec.lib.BuzzLog

class EntryPointController(
    var entryPointGroup: EntryPointGroup,
    var entryPointPreferences: EntryPointPreferences? = null,
) {
    /**
     * Only ever incremented here; it is reduced modulo the current list size at read time, so a
     * list that shrinks between calls still yields a valid index.
     */
    private var currentIndex = 0

    fun canShow(): Boolean {
        return entryPointGroup.canShow()
    }

    fun doNotShowToday(entryPointId: Int) {
        entryPointPreferences?.doNotShowToday(entryPointId = entryPointId)
    }

    /**
     * Filter order matters: the hidden-today filter runs on the group first, then the per-item
     * canShow check, and sorting comes last, so rotation follows displayOrder over only the
     * visible items.
     */
    fun getCanShowEntryPointGroup(): List<EntryPointItem>? {
        return entryPointGroup
            .filterHiddenEntryPoints { entryPointId ->
                entryPointPreferences?.isNotShowingToday(entryPointId) ?: false
            }
            .entryPoints
            .filter {
                it.canShow()
            }
            .sortedBy { it.displayOrder }
    }

    val targetEntryPointItem: EntryPointItem? get() {
        val canShowEntryPoints = getCanShowEntryPointGroup()

        // An empty list returns null before the modulo below, which would otherwise divide by
        // zero.
        if (canShowEntryPoints.isNullOrEmpty()) {
            return null
        }

        // Example: currentIndex 7 with 3 visible items gives 7 % 3 = 1, the second item by
        // displayOrder.
        val currentEntry = canShowEntryPoints[currentIndex % canShowEntryPoints.size]

        return currentEntry
    }

    fun handleClick(
        context: Context,
        entryPoint: EntryPointItem,
    ) {
        handleLanding(context, entryPoint.landing.url, entryPoint.landing.type)
    }

    /**
     * Call after an item has been shown, so that the next getTargetEntryPointItem moves on to the
     * following item.
     */
    fun prepareNextItem() {
        currentIndex++
    }

    companion object {
        fun handleLanding(
            context: Context,
            landingUrl: String,
            landingType: LandingType,
        ) {
            // An empty URL skips the type check entirely and opens the hub with no configuration.
            if (landingUrl.isEmpty()) {
                BuzzLog.d("EntryPointController", "handleLanding landingUrl is empty")
                BuzzBenefitHub.show(context = context)
                return
            }

            BuzzLog.d("EntryPointController", "landingUrl = $landingUrl landingType = $landingType")
            when (landingType) {
                LandingType.PAGE -> {
                    try {
                        val uri = landingUrl.toUri()
                        // Only the query string is passed on; host and path are ignored. Each
                        // parameter name maps to its first value, and names whose value is null
                        // are dropped, so a URL ending in ?tab=home&ref=1 yields {tab=home,
                        // ref=1}.
                        val buzzBenefitHubConfig =
                            BuzzBenefitHubConfig
                                .Builder()
                                .queryParams(
                                    queryParams =
                                        uri.queryParameterNames
                                            .mapNotNull { key ->
                                                uri.getQueryParameter(key)?.let { value ->
                                                    key to value
                                                }
                                            }.toMap(),
                                ).build()
                        BuzzBenefitHub.show(
                            context = context,
                            buzzBenefitHubConfig,
                        )
                    } catch (e: Exception) {
                        BuzzLog.e(
                            "EntryPointController",
                            "handleLanding error: ${e.message} showBuzzBenefitHub",
                        )
                        BuzzBenefitHub.show(context = context)
                    }
                }

                LandingType.DEEPLINK -> {
                    try {
                        val uri = landingUrl.toUri()
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK is needed because the context may not be an Activity, and
                        // starting an activity from a non-Activity context requires it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // If no app can handle the URI, startActivity throws, and the catch below
                        // falls back to the hub.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        BuzzLog.e(
                            "EntryPointController",
                            "handleLanding error: ${e.message} showBuzzBenefitHub",
                        )
                        BuzzBenefitHub.show(context = context)
                    }
                }

                LandingType.UNKNOWN -> {
                    BuzzBenefitHub.show(context = context)
                }
            }
        }
    }
}
