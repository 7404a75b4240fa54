/*
 * Turns a session-readiness result into the single that fetches ad metadata, or into an immediate
 * error when no session is usable.
 */
package ad.fetch

import com.zenvitec.buzzad.benefit.core.ad.AdRequestParams
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import io.reactivex.Single

internal class AdRequestBuilderFunction(private val useCase: FetchAdUseCase, private val params: AdRequestParams) : Function1<SessionReadyResult, Single<AdResult>> {
    /**
     * The when has no else, so it must cover every SessionReadyResult case. Only Success builds an
     * AdRequest: it takes the unit id, supported types and user profile, and copies the optional
     * settings from params.
     */
    override fun invoke(sessionReadyResult: SessionReadyResult) = when (sessionReadyResult) {
        is SessionReadyResult.Success ->
            useCase.a.fetchAdsMeta(
                AdRequest.Builder(
                    params.unitId,
                    params.supportedTypes,
                    useCase.b.userProfile
                )
                .size(params.size)
                .pagingKey(params.pagingKey)
                .revenueTypes(params.revenueTypes)
                .categories(params.categories)
                .cpsCategories(params.cpsCategories)
                .build())

        // LoggedOut carries no throwable, so a new one with a fixed message is made. Failure
        // passes its own throwable through unchanged.
        SessionReadyResult.LoggedOut ->
            Single.error(Throwable("User is logged out"))
        is SessionReadyResult.Failure ->
            Single.error(sessionReadyResult.throwable)
    }
}
