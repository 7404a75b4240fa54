/*
 * Passes the shared processor reference to a new NativeImageOptionsInit and registers it as the
 * image options of each loader options object.
 */
package app.imageloader.options

import com.zenvitec.imageloader.Options
import kotlin.jvm.internal.Ref

/**
 * Configures the [Options] for our ImageLoader.
 */
class ImageLoaderOptionsInit(private val processorRef: Ref.ObjectRef<Options.BitmapProcessor>) :
    (Options) -> Unit {
    override fun invoke(options: Options) {
        options.imageOptions(NativeImageOptionsInit(processorRef))
    }
}
