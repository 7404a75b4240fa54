/*
 * Converts an ad-meta response into a single-value stream, checking errors in the same order as
 * the ad-list conversion: missing result first, then the age-policy code. On success it stores the
 * whole result on the remote data source before emitting the total reward and the modified-IFA
 * flag.
 */
package app.ad.response

import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.Single

internal class AdMetaResponseToObservable(private val remoteDataSource: AdRemoteDataSourceRetrofit) : (AdMetaResponse) -> Single<AdMetaResult> {
    override fun invoke(response: AdMetaResponse): Single<AdMetaResult> {
        return Single.create<AdMetaResult> { emitter ->
            if (response.result == null) {
                emitter.onError(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
            } else {
                if (response.code == AdResponse.ERROR_CODE.ERROR_CODE_GOOGLE_AGE_POLICY.value) {
                    emitter.onError(BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY))
                    return@create
                }
                // The result is stored only on success, so an error leaves the previously stored
                // value in place.
                remoteDataSource.e_3 = response.result
                val adMetaResult = AdMetaResult(
                    response.result.totalReward,
                    response.result.isModifiedIfa
                )
                emitter.onSuccess(adMetaResult)
            }
        }
    }
}
