/*
 * Forwards UIL loading callbacks to an Options.ImageLoaderListener: started goes to onStart,
 * complete goes to onSuccess, and failed goes to onError. Cancellation is dropped.
 */
package com.zenvitec.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import com.zenvitec.imageloader.Options
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class UilImageLoadingListener(private val listener: Options.ImageLoaderListener) : ImageLoadingListener {

    override fun onLoadingStarted(imageUri: String?, view: View?) {
            listener.onStart()
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
            // When failReason is null, onError is never called. Otherwise the message is the
            // reason's type and cause joined by a colon.
            failReason?.let {
                var throwable = Exception("${failReason.type}: ${failReason.cause}")
                listener.onError(throwable)
            }
    }

    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
            listener.onSuccess()
    }

    override fun onLoadingCancelled(imageUri: String?, view: View?) {
    }
}
