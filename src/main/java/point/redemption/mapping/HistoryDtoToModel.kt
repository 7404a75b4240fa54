/*
 * Wraps the response DTO's own toModel conversion as a function object, usable wherever a
 * one-argument mapper of this type is expected.
 */
package point.redemption.mapping

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto

object HistoryDtoToModel : Function1<PointRedemptionHistoryResponseDto, PointRedemptionHistory> {
    override fun invoke(p1: PointRedemptionHistoryResponseDto): PointRedemptionHistory = p1.toModel()
}
