/*
 * For each Ad, updates the creative through useCase.c and maps the outcome with LambdaTask. An
 * update error becomes Pair(ad, false) instead of ending the stream. A null creative throws before
 * any stream exists.
 */
package ad.fetch

import app.dispatch2.LambdaTask
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.models.Ad

internal class CreativeUpdateFunction(private val useCase: FetchAdUseCase) : (Any?) -> Any {
    override fun invoke(input: Any?) = (input as Ad).let { ad ->
        useCase.c.update(ad.creative!!)
            .map(LambdaTask(ad, 15))
            .onErrorReturn { Pair(ad, false) }
    }
}
