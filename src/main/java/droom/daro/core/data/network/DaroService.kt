/*
 * Declares the Retrofit endpoints of the SDK backend: one suspend GET that fetches the init
 * payload, and one suspend POST that uploads a batch of ad events.
 */
package droom.daro.core.data.network

import api.response.ApiResponse
import androidx.annotation.Keep
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.InitResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@Keep
interface DaroService {
  @GET("api/v1/sdk/init")
  suspend fun fetch(): ApiResponse<InitResponseDto>

  @POST("api/v1/analytics/events")
  suspend fun sendLogEvents(@Body adEventsDto: AdEventsDto): ApiResponse<Unit>
}
