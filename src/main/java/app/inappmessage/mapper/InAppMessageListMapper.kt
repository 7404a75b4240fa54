/*
 * Converts a whole response list by streaming it through s_2, applying the shared single-item
 * mapper to each DTO, and collecting the results.
 */
package app.inappmessage.mapper

import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import io.reactivex.Observable

class InAppMessageListMapper {
    fun invoke(response: List<InAppMessageItemResponseDto>) =
        Observable.fromIterable(response)
            .map(InAppMessageDtoMapper.instance::invoke)
            .toList()

    companion object {
        val instance = InAppMessageListMapper()
    }
}
