/*
 * Converts one ad response into a single-value stream. A missing result becomes a server error,
 * the age-policy code becomes its own error, and anything else emits the ads with their paging
 * key.
 */
package app.ad.response

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.Single

internal object AdResponseToObservable : (AdResponse) -> Single<AdResult> {
    override fun invoke(response: AdResponse): Single<AdResult> {
        return Single.create<AdResult> { emitter ->
            if (response.result == null) {
                emitter.onError(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
            } else {
                // The code is checked only once a result exists, so a null result carrying this
                // code still reports a server error.
                if (response.code == AdResponse.ERROR_CODE.ERROR_CODE_GOOGLE_AGE_POLICY.value) {
                    emitter.onError(BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY))
                    return@create
                }
                val adResult = AdResult(
                    response.result.ads,
                    response.result.pagingKey
                )
                emitter.onSuccess(adResult)
            }
        }
    }
}
