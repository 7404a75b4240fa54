/*
 * Loads an image URL into the given view with Glide, scaled with fitCenter.
 */
package app.inappmessage.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

internal val ImageLoadFunction: Function2<ImageView, String, Unit> = { imageView, url ->
    Glide.with(imageView)
        .load(url)
        .fitCenter()
        .into(imageView)
}
