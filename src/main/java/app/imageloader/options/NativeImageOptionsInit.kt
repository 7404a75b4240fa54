/*
 * Sets one placeholder drawable for the loading, error and empty-URL states and attaches a bitmap
 * processor under a fixed key. The processor comes from a shared mutable reference, so whoever
 * updates that reference decides which processor later option blocks receive.
 */
package app.imageloader.options

import com.zenvitec.imageloader.Options
import kotlin.jvm.internal.Ref

class NativeImageOptionsInit(
    private val processorRef: Ref.ObjectRef<Options.BitmapProcessor>
) : (Options.ImageOptions) -> Unit {
    override fun invoke(options: Options.ImageOptions) {
        with(options) {
            val iconResId =
                com.zenvitec.buzzad.benefit.base.R.drawable.buzz_native_ic_placeholder
            // One drawable covers all three fallback states, so changing iconResId changes every
            // fallback image at once.
            loadingImageResourceId = iconResId
            errorImageResourceId = iconResId
            emptyUrlImageResourceId = iconResId
            // The processor is read when the options are applied, not when this init is created.
            bitmapProcessor = processorRef.element
            bitmapProcessorKey = DEFAULT_BITMAP_PROCESSOR_KEY
        }
    }

    companion object {
        private const val REPOSITORY = "com.zenvitec.buzzad.benefit."
        private const val PRESENTATION = REPOSITORY + "presentation."
        internal const val DEFAULT_BITMAP_PROCESSOR_KEY = PRESENTATION + "media.CROP_IMAGE"
    }
}
