/*
 * Shows an overlay over a native ad: a description text plus either a remote Lottie animation or a
 * Glide image, with a bundled Lottie as fallback. The view starts hidden. On its first usable
 * call, showOverlayIfPossible inflates one of two layouts and caches the four child views in
 * fields, then fills them and shows the view. Any missing input or child hides it instead.
 * loadImage and playDefaultLottie share the cached lottieView and imageView, so the fallback works
 * only after initialization has found them.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RestrictTo
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.buzzad.benefit.base.databinding.BuzzNativeOverlayViewBinding
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.extensions.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.lib.BuzzLog
import com.airbnb.lottie.LottieAnimationView

class NativeOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BuzzNativeOverlayViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These stay null until a ViewStub is inflated and the lookups succeed; they are never cleared
     * afterwards.
     */
    private var contentView: View? = null
    private var descriptionTextView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    /**
     * Setup counts as done only when all four children were found, so a call that finds any
     * missing repeats the inflation check and lookups next time.
     */
    private val viewInitialized: Boolean
        get() = contentView != null && descriptionTextView != null && lottieView != null && imageView != null

    init {
        visibility = GONE
    }

    private fun loadImage(
        content: NativeOverlayContent,
        lottieView: LottieAnimationView,
        imageView: ImageView,
    ) {
        // A URL ending in .json goes to the Lottie view and any other URL goes to Glide; only the
        // chosen widget stays visible.
        when (content.imageUrl.endsWith(".json")) {
            true -> {
                imageView.visibility = GONE
                lottieView.let {
                    it.visibility = VISIBLE
                    // Playback starts only once the composition has loaded from the URL.
                    it.addLottieOnCompositionLoadedListener { _ ->
                        it.playAnimation()
                    }
                    it.setFailureListener {
                        BuzzLog.e("NativeOverlayView", "[OVERLAY] Failed to load lottie animation.")
                        playDefaultLottie()
                    }
                    it.setAnimationFromUrl(content.imageUrl, content.imageUrl)
                }
            }
            else -> {
                lottieView.visibility = GONE
                imageView.let {
                    it.visibility = VISIBLE
                    // Loading is asynchronous, so this returns before the image appears, and a
                    // failure arrives later through the listener.
                    Glide.with(context)
                        .load(content.imageUrl)
                        .listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    BuzzLog.e("NativeOverlayView", "[OVERLAY] Failed to load image. Use default lottie animation.")
                                    playDefaultLottie()
                                    // Returning false lets Glide continue its normal failure
                                    // handling on the target after the fallback is started.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    return false
                                }

                            },
                        )
                        .into(it)
                }
            }
        }
    }

    /**
     * Works through the nullable fields, so before initialization it does nothing; otherwise it
     * hides the image view and plays the bundled default animation.
     */
    private fun playDefaultLottie() {
        imageView?.visibility = GONE
        lottieView?.visibility = VISIBLE
        lottieView?.setAnimation(R.raw.zenvitec_native_overlay_default_lottie)
        lottieView?.playAnimation()
    }

    fun setOverlayGone() {
        // Only hides; cached children are kept for reuse by the next show.
        visibility = GONE
    }

    @RestrictTo
    fun showOverlayIfPossible(
        nativeOverlayContent: NativeOverlayContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int,
    ) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeOverlayView showOverlayIfPossible nativeAd = ${nativeAd?.title}")

        // Without an ad or a non-empty feed unit id, the overlay is hidden and nothing is
        // inflated.
        if (nativeAd == null || feedUnitId.isNullOrEmpty()) {
            BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeOverlayView showOverlayIfPossible failed. nativeAd or feedUnitId is null.")
            setOverlayGone()
            return
        }

        BuzzLog.d("NativeOverlayView", "[Overlay] initView: $viewHeight bannerHeight: ${150.dpToPx(context)}")

        if (!viewInitialized) {
            // A height of zero or less cannot choose a layout, so setup is abandoned and retried
            // on a later call.
            if (viewHeight <= 0) {
                BuzzLog.e("NativeOverlayView", "[Overlay] NativeOverlayView initView\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\tviewHeight is invalid. viewHeight: ${viewHeight}\n")
                BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeOverlayView showOverlayIfPossible failed. initView failed.")
                setOverlayGone()
                return
            }

            val bannerHeight = 150.dpToPx(context)
            // Heights strictly above the pixel size of 150 dp pick the default card layout, and
            // any other height picks the banner. If 150 dp is 300 px, a 400 px view gets the card
            // and a 300 px view gets the banner.
            when (viewHeight > bannerHeight) {
                true -> {
                    with(binding.defaultViewStub) {
                        // An inflated ViewStub has removed itself from its parent, so the parent
                        // check keeps a stub from being inflated twice.
                        if (this.parent != null) {
                            this.inflate()
                            BuzzLog.d("NativeOverlayView", "[Overlay] NativeOverlayView initView viewHeight: ${viewHeight}\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t기본(카드뷰) 스타일 오버레이 뷰 생성\n")
                        }
                    }
                }
                else -> {
                    with(binding.bannerStyleViewStub) {
                        if (this.parent != null) {
                            this.inflate()
                            BuzzLog.d("NativeOverlayView", "[Overlay] NativeOverlayView initView viewHeight: ${viewHeight}\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t배너 스타일 오버레이 뷰 생성\n")
                        }
                    }
                }
            }

            // The same ids are looked up whichever stub was inflated.
            contentView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayContentView)
            descriptionTextView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayDescriptionTextView)
            lottieView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayLottieView)
            imageView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayImageView)
        }

        // The click listener is attached on every call, so the latest listener handles taps.
        contentView?.setOnClickListener { overlayClickListener.onOverlayClick() }

        // Each required piece is checked in turn. The first one missing throws, and the catch
        // below hides the overlay and skips making it visible.
        try {
            val descriptionTextView = this.descriptionTextView ?: throw Exception("descriptionTextView is null")
            val content = nativeOverlayContent ?: throw Exception("overlayState.content.description is null")
            val description = content.description ?: throw Exception("overlayState.content.description is null")
            descriptionTextView.text = description

            val lottieView = this.lottieView ?: throw Exception("lottieView is null")
            val imageView = this.imageView ?: throw Exception("imageView is null")
            loadImage(content, lottieView, imageView)
        } catch (exception: Exception) {
            BuzzLog.e("NativeOverlayView", "[Overlay] NativeOverlayView updateVisibility. Failed to set overlay visible. ${exception.message}")
            setOverlayGone()
            return
        }

        // Reached only after the description is set and the image load has started, not after that
        // load finishes.
        visibility = VISIBLE
        BuzzLog.d("NativeOverlayView", "[Overlay] NativeOverlayView updateVisibility\n>>> OVERLAY VISIBLE <<<\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
    }

    companion object
}
