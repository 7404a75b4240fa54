/*
 * One mapping function with two modes. Mode 0 ignores its input and emits each ad of the stored
 * result. Any other mode wraps the incoming ad list in a new AdResult that keeps the stored paging
 * key.
 */
package ad.fetch

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Observable

internal class AdResultMapper(private val adResult: AdResult, private val mode: Int) : (Any?) -> Any {
    override fun invoke(input: Any?) = when (mode) {
        0 -> Observable.fromIterable(adResult.ads)
        else -> AdResult(input as List<Ad>, adResult.pagingKey)
    }
}
