/*
 * Converts a list of redemption-history response DTOs one element at a time through
 * HistoryDtoToModel and gathers the results with toList. The declared result is Any, so callers
 * must cast it.
 */
package point.redemption.mapping

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import io.reactivex.Observable

object HistoryListMapper : Function1<List<PointRedemptionHistoryResponseDto>, Any> {
    fun toRedemptionHistory(p1: PointRedemptionHistoryResponseDto): PointRedemptionHistory {
        return HistoryDtoToModel(p1)
    }

    override fun invoke(p1: List<PointRedemptionHistoryResponseDto>): Any {
        return Observable.fromIterable(p1 as Iterable<*>)
            .map { 
                // Each element is cast back to the DTO type, so a list holding any other type
                // fails here.
                toRedemptionHistory(it as PointRedemptionHistoryResponseDto)
            }
            .toList()
    }
}
