/*
 * Maps each banner response DTO to its Banner model, keeping list order.
 */
package banner

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto

object BannerResponseMapper : (List<BannerResponseDto>) -> List<Banner> {
    override fun invoke(bannerDto: List<BannerResponseDto>): List<Banner> = bannerDto.map { it.toModel() }
}
