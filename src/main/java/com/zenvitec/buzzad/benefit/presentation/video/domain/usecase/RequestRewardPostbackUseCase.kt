/*
 * Turns the dispatcher's callback-based reward postback into an RxJava Completable that completes
 * on any success callback and errors with the RewardError on failure.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Completable
import retrofit2.Response

class RequestRewardPostbackUseCase(
    private val videoEventDispatcher: VideoEventDispatcher,
) {
    fun requestRewardPostback(
        postbackUrl: String,
        sessionId: String,
    ): Completable {
        // A null or empty URL fails at once, without calling the dispatcher.
        if (TextUtils.isEmpty(postbackUrl)) {
            return Completable.error(IllegalStateException("Postback url is empty"))
        }
        // The postback is sent each time the Completable is subscribed. The response body is
        // ignored.
        return Completable.create { emitter ->
            videoEventDispatcher.requestPostback(
                postbackUrl,
                sessionId,
                object : VideoPostbackRequest.Listener {
                    override fun onSuccess(response: Response<Void>) {
                        emitter.onComplete()
                    }

                    override fun onFailure(error: RewardError) {
                        emitter.onError(error)
                    }
                },
            )
        }
    }
}
