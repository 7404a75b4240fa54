/*
 * Called with image-loader options, it sets a new loader listener bound to the given view
 * components, replacing any listener the options already had.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.`NativeAd2ViewComponents$setVisibility$1$1`
import com.zenvitec.imageloader.Options
import kotlin.jvm.internal.Lambda

internal class ImageLoaderListenerSetter(
    private val nativeAd2ViewComponents: NativeAd2ViewComponents
) : Lambda<Unit>(1), (Options) -> Unit {
    override operator fun invoke(options: Options) {
        // A new listener object is made on every call, each tied to this nativeAd2ViewComponents.
        val imageLoaderListener = `NativeAd2ViewComponents$setVisibility$1$1`(nativeAd2ViewComponents)
        options.imageLoaderListener = imageLoaderListener
    }
}
