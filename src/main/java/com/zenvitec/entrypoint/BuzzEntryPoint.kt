/*
 * Exposes a process-wide entry point that loads a container of entry point groups, caches it in
 * memory, and renders those groups as a FAB, banner, popup, bottom sheet, custom click target or
 * native overlay configuration. The companion object holds all shared state: the single instance,
 * the cached container with its load time, and the preferences that record entry points hidden for
 * today. Callers must run init first, then load, and then the show methods. Every show path
 * resolves its group through getValidEntryPointGroup, which drops entry points hidden for today
 * before deciding whether anything can be displayed.
 */
package com.zenvitec.entrypoint

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase
import com.zenvitec.entrypoint.presentation.BuzzEntryPointBanner
import com.zenvitec.entrypoint.presentation.BuzzEntryPointBottomSheet
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import com.zenvitec.entrypoint.presentation.BuzzEntryPointPopup
import com.zenvitec.entrypoint.presentation.EntryPointController
import com.zenvitec.entrypoint.presentation.EntryPointPreferences
import com.zenvitec.entrypoint.presentation.EntryPointTracker
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instance side of the singleton: it holds the injected use case and the view objects that the
 * companion's show methods create once and then reuse.
 */
class BuzzEntryPoint {
    /**
     * Assigned by buzzAdBenefitComponent.inject in init, which runs immediately after the instance
     * is stored, so the instance is always injected before load can use it.
     */
    @Inject
    lateinit var getEntryPointsUseCase: GetEntryPointsUseCase

    /**
     * The fab, popup and bottomSheet fields stay null until the matching show method finds a valid
     * group; reset clears popup and bottomSheet but leaves fab in place.
     */
    private var fab: BuzzEntryPointFab? = null
    private var popup: BuzzEntryPointPopup? = null
    private var bottomSheet: BuzzEntryPointBottomSheet? = null

    /**
     * Fetches the entry point container on the main dispatcher and reports the result.
     */
    private fun load(
        onSuccess: (EntryPointContainer) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Each call creates a new scope that is never kept or cancelled, and it runs on the main
        // dispatcher, so onSuccess and onError are both invoked on the main thread.
        val ioThreadScope = CoroutineScope(Dispatchers.Main)
        ioThreadScope.launch {
            val entryPoints = try {
                getEntryPointsUseCase()
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onSuccess(entryPoints)
        }
    }

    /**
     * Companion state is shared across the whole process, and nothing here synchronises it, so
     * calls are expected to come from the main thread, where load delivers its results.
     */
    companion object {
        private var instance: BuzzEntryPoint? = null
        /**
         * Stays null until the first successful load and is then replaced only by a later
         * successful load.
         */
        private var entryPointContainer: EntryPointContainer? = null
        /**
         * Epoch milliseconds of the last successful load; the initial 0 makes any cache age check
         * fail.
         */
        private var cacheTimestamp: Long = 0
        private var preferences: EntryPointPreferences? = null

        private fun isInitialized() = (instance != null)

        /**
         * Returns false before init or before any load, because getValidEntryPointGroup returns
         * null in both cases.
         */
        fun canShow(entryPointType: BuzzEntryPointType): Boolean {
            if (!isInitialized()) {
                return false
            }
            return getValidEntryPointGroup(entryPointType) != null
        }

        /**
         * Returns a list of entry point types that are available and valid for display.
         * @return ArrayList containing the valid BuzzEntryPointType enums that can be shown to users
         */
        private fun getAvailableEntryPointTypes(): ArrayList<BuzzEntryPointType> {
            val availableTypes = ArrayList<BuzzEntryPointType>()
            // Types are checked in enum declaration order, so the list keeps that order. For
            // example, if only POPUP and BANNER are valid, the result is [BANNER, POPUP].
            BuzzEntryPointType.entries.forEach { type ->
                getValidEntryPointGroup(type)?.let { group ->
                    if (group.canShow()) {
                        availableTypes.add(type)
                    }
                }
            }
            return availableTypes
        }

        /**
         * Returns a valid EntryPointGroup for the specified entry point type.
         * The group is considered valid if:
         * - It exists in the container
         * - It can be shown
         * - It can still be shown after removing the entry points hidden for today
         * @param type The type of entry point to validate
         * @return EntryPointGroup if valid, null otherwise
         */
        private fun getValidEntryPointGroup(type: BuzzEntryPointType): EntryPointGroup? {
            if (!isInitialized()) {
                return null
            }
            // This local shadows the companion field and holds the instance; the when below reads
            // the cached container through the qualified name BuzzEntryPoint.entryPointContainer.
            val entryPointContainer = instance
            if (entryPointContainer == null) {
                return null
            }

            // The when is exhaustive over the enum, so adding a type requires a new branch. Every
            // branch yields null while no container has been loaded.
            val group = when (type) {
                BuzzEntryPointType.FAB -> BuzzEntryPoint.entryPointContainer?.fab
                BuzzEntryPointType.BANNER -> BuzzEntryPoint.entryPointContainer?.banner
                BuzzEntryPointType.POPUP -> BuzzEntryPoint.entryPointContainer?.popup
                BuzzEntryPointType.BOTTOM_SHEET -> BuzzEntryPoint.entryPointContainer?.bottomSheet
                BuzzEntryPointType.CUSTOM -> BuzzEntryPoint.entryPointContainer?.custom
            }

            if (group == null) {
                return null
            }

            // Early validation of the group itself
            if (!group.canShow()) {
                return null
            }

            // Check if group has available entry points after removing hidden ones
            val availableGroup = group.filterHiddenEntryPoints { id ->
                preferences?.isNotShowingToday(id) == true
            }

            if (availableGroup.canShow()) {
                return availableGroup
            }

            BuzzLog.d("BuzzEntryPoint", "getValidEntryPointGroup: No valid entry points available for type $type")
            return null
        }

        /**
         * Returns the native overlay group if it can be shown after removing the entry points hidden for today.
         */
        private fun getValidNativeOverlayGroup(): EntryPointGroup? {
            if (!isInitialized()) {
                return null
            }
            // The native overlay has no BuzzEntryPointType, so it is read straight from the
            // container instead of going through getValidEntryPointGroup.
            val nativeOverlayGroup = entryPointContainer?.nativeOverlay ?: return null
            if (!nativeOverlayGroup.canShow()) {
                return null
            }

            val availableGroup = nativeOverlayGroup.filterHiddenEntryPoints { id ->
                preferences?.isNotShowingToday(id) == true
            }

            if (availableGroup.canShow()) {
                return availableGroup
            }

            BuzzLog.d("BuzzEntryPoint", "getValidNativeOverlayGroup: No valid native overlay entry points available")
            return null
        }


        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun init(context: Context, buzzAdBenefitComponent: BuzzAdBenefitComponent) {
            BuzzLog.d("BuzzEntryPoint", "init")
            // Only the first call creates and injects the instance; later calls, including those
            // with another context, change nothing. The application context is kept so that the
            // preferences do not hold an Activity.
            if (instance == null) {
                val entryPointHolder = BuzzEntryPoint()
                instance = entryPointHolder
                buzzAdBenefitComponent.inject(entryPointHolder)
                preferences = EntryPointPreferences(context.applicationContext)
            }
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun reset() {
            BuzzLog.d("BuzzEntryPoint", "clearDoNotShowData")
            // Clearing the do-not-show data makes entries hidden for today eligible again.
            // Dropping popup and bottomSheet forces the next show to rebuild them from the current
            // group.
            preferences?.clearDoNotShowData()
            instance?.popup = null
            instance?.bottomSheet = null
        }

        fun load(
            onSuccess: (List<BuzzEntryPointType>) -> Unit,
            onError: (BuzzAdError) -> Unit,
        ) {
            if (!isInitialized()) {
                onError(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
                return
            }

            // The loaded entry points are reused for 6 hours
            val isCacheValid = (System.currentTimeMillis() - cacheTimestamp) <= 21600000L
            if (entryPointContainer != null && isCacheValid) {
                // A cache hit still recomputes the types against the current preferences, so
                // entries hidden since the load are excluded.
                val availableTypes = getAvailableEntryPointTypes()
                BuzzLog.d(
                    "BuzzEntryPoint",
                    "USE MEMORY CACHE: load entryPoints is not empty, available types: $availableTypes",
                )
                onSuccess(availableTypes)
            } else {
                if (entryPointContainer == null) {
                    BuzzLog.d("BuzzEntryPoint", "LOAD ENTRYPOINT: no cache")
                } else {
                    BuzzLog.d("BuzzEntryPoint", "LOAD ENTRYPOINT: cache expired")
                }
                val buzzEntryPoint = instance
                // The instance is never null after the isInitialized check; if it were, neither
                // callback would run.
                if (buzzEntryPoint != null) {
                    buzzEntryPoint.load(
                        { entryPoints ->
                            entryPointContainer = entryPoints
                            cacheTimestamp = System.currentTimeMillis()

                            val availableTypes = getAvailableEntryPointTypes()
                            BuzzLog.d(
                                "BuzzEntryPoint",
                                "Success: entry points, available types: $availableTypes",
                            )

                            onSuccess(availableTypes)
                        },
                        { e ->
                            BuzzLog.e("BuzzEntryPoint", "FAILED to load entry points", e)
                            // The Throwable is wrapped in a BuzzAdError so callers only ever
                            // receive that type.
                            onError(BuzzAdError(e))
                        },
                    )
                }
            }
        }

        /**
         * The banner view belongs to the caller and receives a freshly validated group on every
         * call, unlike the FAB, popup and bottom sheet, which are cached here.
         */
        fun showBanner(buzzEntryPointBanner: BuzzEntryPointBanner) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d("BuzzEntryPoint", "showBanner")

            val group = getValidEntryPointGroup(BuzzEntryPointType.BANNER)
            if (group == null) {
                BuzzLog.d("BuzzEntryPoint", "showBanner: Invalid or empty EntryPointGroup")
                return
            }

            buzzEntryPointBanner.show(group)
            BuzzLog.d("BuzzEntryPoint", "showBanner completed")
        }

        fun showFab(
            lifecycleOwner: LifecycleOwner,
            viewGroup: ViewGroup,
        ) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d("BuzzEntryPoint", "showFab buzzEntryPoint?.buzzEntryPointFab = ${instance?.fab}")

            val group = getValidEntryPointGroup(BuzzEntryPointType.FAB)
            if (group == null) {
                BuzzLog.d("BuzzEntryPoint", "showFab: Invalid or empty EntryPointGroup")
                return
            }

            // The FAB is built from the first valid group and reused afterwards, even when a later
            // load changes the FAB group.
            if (instance?.fab == null) {
                instance?.fab = BuzzEntryPointFab(group)
            }

            instance?.fab?.show(lifecycleOwner, viewGroup)
            BuzzLog.d("BuzzEntryPoint", "showFab completed")
        }

        fun showPopup(context: Context) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d(
                "BuzzEntryPoint",
                "showPopup buzzEntryPoint?.buzzEntryPointPopup = ${instance?.popup}",
            )

            val group = getValidEntryPointGroup(BuzzEntryPointType.POPUP)
            if (group == null) {
                BuzzLog.d("BuzzEntryPoint", "showPopup: Invalid or empty EntryPointGroup")
                return
            }

            if (instance?.popup == null) {
                // The popup is created once with the group and preferences of its first show and
                // is reused until reset clears it.
                instance?.popup = BuzzEntryPointPopup()
                instance?.popup?.init(group, preferences)
            }

            instance?.popup?.show(context)
            BuzzLog.d("BuzzEntryPoint", "showPopup completed")
        }

        fun showBottomSheet(context: Context) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d(
                "BuzzEntryPoint",
                "showBottomSheet buzzEntryPoint?.buzzEntryPointBottomSheet = ${instance?.bottomSheet}",
            )

            val group = getValidEntryPointGroup(BuzzEntryPointType.BOTTOM_SHEET)
            if (group == null) {
                BuzzLog.d("BuzzEntryPoint", "showBottomSheet: Invalid or empty EntryPointGroup")
                return
            }

            if (instance?.bottomSheet == null) {
                // The bottom sheet follows the same lifecycle as the popup: it is built once with
                // that group and preferences and reused until reset.
                instance?.bottomSheet = BuzzEntryPointBottomSheet()
                instance?.bottomSheet?.init(group, preferences)
            }

            instance?.bottomSheet?.show(context)
            BuzzLog.d("BuzzEntryPoint", "showBottomSheet completed")
        }

        /**
         * Gets the overlay configuration from the first native overlay entry point,
         * falling back to the default configuration when none is valid.
         * @returns OverlayConfig - The overlay configuration for native ads
         */
        internal fun getOverlayConfig(): OverlayConfig {
            BuzzLog.d("BuzzEntryPoint", "getOverlayConfig")
            // Every path that cannot produce a usable entry point returns the default
            // OverlayConfig(), so callers always get a configuration.
            if (!isInitialized()) {
                return OverlayConfig()
            }

            // Get valid native overlay entry point group
            val group = getValidNativeOverlayGroup()
            if (group == null) {
                BuzzLog.d("BuzzEntryPoint", "getOverlayConfig: Use Default: No valid native overlay entry point group found")
                return OverlayConfig()
            }

            // Get first available native overlay entry point
            val firstNativeOverlayEntryPoint = group.entryPoints.firstOrNull()
            if (firstNativeOverlayEntryPoint == null) {
                BuzzLog.d("BuzzEntryPoint", "getOverlayConfig: Use Default: No native overlay entry points found")
                return OverlayConfig()
            }

            // Get native overlay data
            val firstNativeOverlayEntryPointConfig = firstNativeOverlayEntryPoint.convertToNativeOverlayData()
            BuzzLog.d("TRACK_DEBUG", "getOverlayConfig: firstNativeOverlayEntryPointConfig: $firstNativeOverlayEntryPointConfig")
            if (firstNativeOverlayEntryPointConfig == null) {
                BuzzLog.d("BuzzEntryPoint", "getOverlayConfig: Use Default: No native overlay data found in entry point")
                return OverlayConfig()
            }

            // Check if entry point is enabled
            val isEnabled = firstNativeOverlayEntryPoint.canShow()
            if (isEnabled) {
                BuzzLog.d("BuzzEntryPoint", "getOverlayConfig: Use Config: Native overlay entry point is enabled with config: $firstNativeOverlayEntryPointConfig")
                // Passes the entry point id and true. A null intervalSec becomes 60, and null
                // filteredRevenueTypes become OverlayConfig.DEFAULT_OFF_REVENUE_TYPES.
                return OverlayConfig(
                    firstNativeOverlayEntryPoint.id,
                    true,
                    firstNativeOverlayEntryPointConfig.intervalSec ?: 60,
                    firstNativeOverlayEntryPointConfig.filteredRevenueTypes
                        ?: OverlayConfig.DEFAULT_OFF_REVENUE_TYPES,
                )
            } else {
                BuzzLog.d("BuzzEntryPoint", "getOverlayConfig: Use Default: Native overlay entry point is not enabled")
                return OverlayConfig()
            }
        }

        fun customEntryPointClicked(
            context: Context,
            identifier: String,
        ) {
            BuzzLog.d("BuzzEntryPoint", "customEntryPointClicked: $identifier")

            // There is no isInitialized check here, because before init or load the group is null
            // and the click falls through to the hub.
            val group = getValidEntryPointGroup(BuzzEntryPointType.CUSTOM)

            // Only entry points whose custom data has exactly this identifier match, and the first
            // match wins. Entries hidden for today have already been filtered out.
            val customEntryPoint = group?.entryPoints?.firstOrNull { entryPoint ->
                entryPoint.convertToCustomData()?.identifier == identifier
            }

            if (customEntryPoint != null) {
                customEntryPoint.let {
                    // The click is tracked before handing off to landing so the event is recorded
                    // even if landing leaves the current screen.
                    EntryPointTracker.trackExternalEntryClick(it)
                    EntryPointController.handleLanding(context, it.landing.url, it.landing.type)
                }
            } else {
                BuzzLog.d("BuzzEntryPoint", "Custom entry point not found for identifier: $identifier")
                // When no custom entry point matches, including when no group is available, the
                // benefit hub opens instead.
                BuzzBenefitHub.show(context)
            }
        }
    }
}
