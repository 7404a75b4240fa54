/*
 * Persists a fetched reward info under the slot, then emits that same object, so downstream steps
 * receive it only after the save completes.
 */
package app.dispatch2

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

/**
 * Saves the fetched reward info locally, then emits it.
 */
class RewardInfoSaver(
    val useCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    val slot: Long
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val videoSdkCoviRewardInfo = p1 as VideoSdkCoviRewardInfo
        // slot is narrowed to Int, so a value beyond Int range wraps; for example, 2^32 + 5
        // becomes 5.
        return useCase.d.save(slot.toInt(), videoSdkCoviRewardInfo)
            .andThen(Single.just(videoSdkCoviRewardInfo))
    }

}
