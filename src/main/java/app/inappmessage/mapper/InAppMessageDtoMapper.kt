/*
 * Adapts single in-app message response DTOs into domain models through toModel, and exposes one
 * shared instance that can be passed around as a plain function value.
 */
package app.inappmessage.mapper

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto

class InAppMessageDtoMapper : (InAppMessageItemResponseDto) -> InAppMessage {
    override fun invoke(dto: InAppMessageItemResponseDto): InAppMessage = dto.toModel()

    companion object {
        val instance = InAppMessageDtoMapper()
    }
}
