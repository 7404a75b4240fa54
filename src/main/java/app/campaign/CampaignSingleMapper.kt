/*
 * Converts a campaign response DTO into a Single that emits a Campaign, pairing the DTO's id with
 * the model mapped from its page response.
 */
package app.campaign

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import io.reactivex.Single

internal object CampaignSingleMapper : (CampaignResponseDto) -> Single<Campaign> {
    override fun invoke(dto: CampaignResponseDto): Single<Campaign> {
        return dto
            .campaignPageResponseDto
            .let { Single.just(it.toDomain()) }
            .map { Campaign(dto.id, it) }
    }
}
