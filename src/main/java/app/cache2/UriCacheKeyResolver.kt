/*
 * Builds the cache key for a Uri request: android.resource URIs get the night-mode bits of uiMode
 * appended, so light and dark variants are cached apart, and other URIs use their string form.
 */
package app.cache2

import android.graphics.Bitmap
import android.net.Uri
import app.bitmap.BitmapDefaults
import app.request.RequestOptions

class UriCacheKeyResolver : CacheKeyProvider {
    override fun getCacheKey(data: Any, options: RequestOptions): String {
        val uri = data as Uri
        // For example, with night mode on the masked value is 32, so the key becomes the URI
        // string followed by -32.
        val sb = if (uri.scheme == "android.resource") {
            val str = uri.toString()
            val configuration = options.context.resources.configuration
            val config: Bitmap.Config = BitmapDefaults.defaultConfig
            // Keys for android.resource URIs include the night-mode bits of uiMode.
            val nightMode = configuration.uiMode and 48

            "$str-$nightMode"
        } else {
            uri.toString()
        }
        return sb
    }
}
