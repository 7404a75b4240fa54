/*
 * Runs one of several unrelated jobs chosen by an integer type code, casting the stored object to
 * whatever that branch expects. Each code pairs with one target class, so a mismatched pair fails
 * with a cast exception when run. Any code other than 0 to 4 treats the object as a video media
 * component.
 */
package app.callbacks

import app.video.BannerFactoryHolder
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource

class DispatchingRunnable(@JvmField val messageNotifier: Any?, @JvmField val type: Int) :
    W8.a_2 {
    override fun run() {
        when (type) {
            // Posts rather than sets the state, so this can run on any thread.
            0 -> {
                (messageNotifier as PointViewModel).stateLiveData.postValue(PointViewModel.ViewState.NoPointViewState)
            }

            1 -> BuzzLog.d(
                "FCMNotificationHandler",
                "FCM token deleted. userId: ${(messageNotifier as String)}"
            )
            // Logs that auto refresh is off, then completes the view model with a server error.
            2 -> {
                com.zenvitec.lib.BuzzLog
                    .d("NativeAd2ViewModel", "[Native 2.0] isAutoRefreshEnabled is false.")

                (messageNotifier as NativeAd2ViewModel).onComplete(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
            }

            3 -> {
                AuthRemoteDataSource.onRequestComplete(
                    messageNotifier as AuthRemoteDataSource.Request
                )
            }

            // Pushes Unit as a bare signal to the event processor.
            4 -> (messageNotifier as EventRepositoryImpl).eventProcessor.onNext(Unit)
            else -> {
                val videoSdkMediaViewComponent =
                    messageNotifier as VideoSdkCoviMediaViewComponent
                com.zenvitec.lib.BuzzLog.d(
                    "VideoSdkMediaViewComponent",
                    "requestRewardPostback() - onSuccess()"
                )

                // Emits on the stop signal before notifying the reward listener; a null listener
                // is skipped.
                videoSdkMediaViewComponent.stopSignal.onNext(BannerFactoryHolder)
                videoSdkMediaViewComponent.rewardEventListener?.onSuccess()
            }
        }
    }
}
