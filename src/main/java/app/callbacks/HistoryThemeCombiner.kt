/*
 * Packs the point unit, redemption histories and brand color theme into one list, so positions 0,
 * 1 and 2 always hold them in that order.
 */
package app.callbacks

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import kotlin.jvm.internal.Lambda

object HistoryThemeCombiner : Lambda<List<Any>>(3),
    (String, List<Any?>, BrandColorTheme) -> List<Any> {
    override fun invoke(
        pointUnit: String,
        pointRedemptionHistories: List<Any?>,
        brandColorTheme: BrandColorTheme
    ): List<Any> =
        listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
}
