/*
 * Full-screen view of one gifticon image whose URL travels in a Bundle nested inside the launching
 * Intent. startActivity packs the URL under the bundle key. onCreate injects dependencies,
 * inflates the layout, reads the URL back and hands it to the image loader. Both the close label
 * and a tap on the root finish the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.buzzresource.extensions.setupWindowInsets
import javax.inject.Inject

internal class GifticonActivity : DestroyableAppCompatActivity() {
    companion object {
        private const val IMAGE_URL_KEY = "IMAGE_URL"
        private const val GIFTICON_DETAIL_ACTIVITY_BUNDLE_KEY = "GIFTICON_DETAIL_ACTIVITY_BUNDLE"
        const val TAG = "GifticonDialogFragment"

        @JvmStatic
        fun startActivity(context: Context, imageUrl: String) {
            Intent(context, GifticonActivity::class.java).apply {
                val detailActivityBundle = Bundle().apply {
                    putString(IMAGE_URL_KEY, imageUrl)
                }
                putExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE_KEY, detailActivityBundle)
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

    override val buzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON
    override val buzzBoosterPage = Page.Unknown

    private lateinit var binding: BstActivityGifticonBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit imageLoader is set before anything in onCreate
        // reads it; skipping it would throw on first access.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }.apply {
            // Clips the image to the container's outline, such as a rounded background shape, so
            // its corners do not spill past it.
            imageViewContainer.clipToOutline = true
        }
        // If the extra or the key is missing, this is null, and the null is passed to the loader
        // as is.
        val source = intent?.getBundleExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE_KEY)?.getString(
            IMAGE_URL_KEY
        )
        imageLoader.loadImageIntoAmbiguousSizeImage(imageView = binding.imageView, source = source)
        binding.closeTextView.setOnClickListener { finish() }
        // Taps that no child consumes reach the root, so touching anywhere outside the close label
        // also dismisses the screen.
        binding.root.setOnClickListener { finish() }
        setupWindowInsets()
    }
}
