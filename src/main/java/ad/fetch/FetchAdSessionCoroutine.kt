/*
 * Refreshes the user profile and session in a suspend call and reports the result through the
 * callback. Any Exception, including one thrown inside onSuccess, goes to onError.
 */
package ad.fetch

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import video.rx.VideoRequestCallback

internal class FetchAdSessionCoroutine(private val useCase: FetchAdUseCase, private val callback: VideoRequestCallback) {
    suspend fun fetchSession() {
        try {
            val res = useCase.b.updateUserProfileAndSession(useCase.b.userProfile)
            callback.onSuccess(res)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
