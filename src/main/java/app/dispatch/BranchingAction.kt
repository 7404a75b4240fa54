/*
 * Packs many unrelated zero-argument actions into one callable object, choosing among them by an
 * integer selector fixed at construction. Each call to invoke casts the stored target to the type
 * its branch expects and runs that branch's work: finishing screens, building serialization
 * descriptors, reading system properties, decoding images and returning fields of ad objects. The
 * largest branch decodes an image stream in several passes over one buffered source. It reads the
 * bounds first, then optional orientation data, then the full bitmap, and finally transforms and
 * wraps the result. Callers get back either a value or Unit, so they must know which selector
 * yields which result type.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.exifinterface.media.ExifInterface
import app.actions.BuilderAction
import bitmaps.BitmapConfigs
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.config.RemoteConfigs
import com.moloco.sdk.N0_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.D_2
import com.moloco.sdk.internal.publisher.e0_2
import com.moloco.sdk.internal.publisher.nativead.model.m_2
import com.moloco.sdk.internal.services.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u_2
import decode.BitmapDecoder
import decode.DecodeResult
import decode.ExifData
import decode.ExifInputStream
import decode.ExifSupport
import decode.OrientationPolicy
import decode.Paint2
import decode.ResourceMetadata
import decode.Source2
import descriptorbuilders.DescriptorBuilders
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.ObjectDescriptorKind
import descriptors.PolymorphicDescriptorKind
import errors.EmptyBodyException
import holders.ValueHolder
import io.adjoe.sdk.PlaytimeException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import loader.RequestHolder
import logging.InternalLoggingFlag
import network.ApiResult
import okio.buffer
import playtime.PlaytimeCallbacks
import request.DecodeOptions
import res.Drawables
import serializers.PolymorphicTypeSerializer
import serialsupport.DescriptorHashes
import serialsupport.ObjectTypeSerializer
import size.Scale
import app.graphics.Size2
import tasks.DeferredTask
import util.Dimensions

/**
 * The target's runtime type must match the branch chosen by selector, or the cast in that branch
 * throws ClassCastException when invoke runs.
 */
class BranchingAction(
    val target: Any,
    val selector: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any selector not listed, including negative values, falls to the last branch, which treats
     * the target as a CampaignActivity.
     */
    override fun invoke(): Any? =
        when (selector) {
            0 -> {
                (target as GifticonListActivity).finish()
                // Branches that only perform an effect return Unit explicitly so every branch
                // yields a value of type Any?.
                Unit
            }
            1 ->
                with(target as BuzzAdBenefitRemoteConfigImpl) {
                    RemoteConfigs(a, b, c)
                }
            2 -> {
                (target as PointRedemptionHistoryActivity).finish()
                Unit
            }
            3 -> NativeAd2PoolInternal(target as String)
            4 ->
                with(target as ApsInterstitialActivity) {
                    ImageView(this).apply { setImageDrawable(AppCompatResources.getDrawable(this@with, Drawables.mraid_close)) }
                }
            // Returns true when the intent carries no extras, lacks the key, or holds a
            // non-Boolean under it, so dismissal is allowed by default.
            5 -> (target as ZenvitecBottomSheet).getIntent().getExtras()?.get("com.zenvitec.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS") as? Boolean ?: true
            6 -> {
                (target as DeferredTask).run()
                Unit
            }
            7 ->
                with(target as ApiResult) {
                    // A missing response body becomes an EmptyBodyException carrying the status
                    // code instead of a null result.
                    response.body() ?: throw EmptyBodyException(status.code())
                }
            8 -> {
                (target as ErrorActivity).finish()
                Unit
            }
            9 -> {
                val serializer = target as PolymorphicTypeSerializer
                // The builder action is created with selector 11 on the serializer, and the
                // resulting descriptor is then tied to the serializer's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicDescriptorKind.DEFAULT,
                    emptyArray<SerialDescriptor>(),
                    BuilderAction(serializer, 11),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            10 ->
                with(target as BuiltDescriptor) {
                    DescriptorHashes.hashCodeOf(this, typeParameters)
                }
            // Builds an object-kind descriptor named kotlin.Unit with no type parameters,
            // delegating element setup to a builder action with selector 16.
            11 ->
                DescriptorBuilders.build(
                    "kotlin.Unit",
                    ObjectDescriptorKind.DEFAULT,
                    emptyArray<SerialDescriptor>(),
                    BuilderAction(target as ObjectTypeSerializer, 16),
                )
            12 ->
                with(target as InternalLoggingFlag) {
                    // Internal logging is switched on through the system property; any failure leaves the value unset.
                    var propertyValue: String? = null
                    try {
                        val obj = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, "debug.moloco.internal_logging")
                        val str: String = obj as String
                        try {
                            if (!TextUtils.isEmpty(str)) {
                                propertyValue = str
                            }
                        } catch (e: Exception) {
                            propertyValue = str
                        }
                    } catch (e: Exception) {
                    }
                    // parseBoolean gives true only for the text true in any letter case, so null
                    // or any other value turns the flag off.
                    enabled = java.lang.Boolean.parseBoolean(propertyValue)
                    Unit
                }
            13 -> (target as com.moloco.sdk.internal.e).a.h()
            14 -> (target as com.moloco.sdk.internal.ortb.model.f).d.c
            15 -> ((target as ValueHolder).value as com.moloco.sdk.internal.ortb.model.f).c?.let { D_2(it) }
            16 ->
                with(target as m_2) {
                    a + b + c + d
                }
            17 -> (target as r_2).a.getResources().getBoolean(N0_2.isTablet)
            18 ->
                with(target as c_2) {
                    c = null
                    d = null
                    e = null
                    Unit
                }
            19 -> {
                (target as p0_2).adShowListener?.a()
                Unit
            }
            20 -> {
                (target as e0_2).a()
                Unit
            }
            21 -> {
                val controller = target as h
                controller.h.a(controller.g)
                controller.c(a_2.a)
                Unit
            }
            22 -> (target as u_2).adLoader.isLoaded()
            23 -> {
                // Starts empty and keeps that value when http.agent is absent, blank, or reading
                // it throws, so callers always get a non-null string.
                var userAgent = ""
                try {
                    val property = System.getProperty("http.agent")
                    if (property != null && !property.isBlank()) {
                        userAgent = property
                    }
                } catch (e: Exception) {
                    MolocoLogger.error("WebBrowserUserAgentService", e.toString())
                }
                userAgent
            }
            24 -> (target as Function0<*>).invoke()
            // Reading the lazy value runs its initializer on first access and returns the cached
            // instance after that.
            25 -> (target as RequestHolder).lazyRequest.value
            26 -> {
                // Decodes the image, applying EXIF orientation, sampling and density scaling.
                val options = BitmapFactory.Options()
                val decoder = target as BitmapDecoder
                val imageSource = decoder.source
                // The wrapper's exception field is checked after every pass over the stream. A
                // read failure stored there is rethrown rather than leaving only a null or partial
                // bitmap from BitmapFactory.
                val exceptionSource = Source2(imageSource.source())
                val bufferedSource = exceptionSource.buffer()
                options.inJustDecodeBounds = true
                // Decoding through a peeked stream fills only outWidth, outHeight and outMimeType
                // without consuming the buffer, so the later passes still start at the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                exceptionSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val shouldReadExif = when (decoder.orientationPolicy) {
                    // Under the performance policy, orientation data is read only for MIME types
                    // listed as supported; an unknown type (null) skips it.
                    OrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && ExifSupport.mimeTypes.contains(mimeType)
                    OrientationPolicy.IGNORE -> false
                    OrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (shouldReadExif) {
                    val exif = ExifInterface(ExifInputStream(bufferedSource.peek().inputStream()))
                    val orientation = exif.c()
                    // Values 2, 4, 5 and 7 need a horizontal mirror. The rotation mapping below
                    // gives 180 for 3 and 4, 270 for 5 and 8, 90 for 6 and 7, and 0 otherwise. For
                    // example, 7 becomes a mirror plus a 90-degree turn.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.c()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                } else {
                    ExifData.NONE
                }
                // Checked again because reading the orientation data may have pulled more bytes
                // through the wrapped source.
                exceptionSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions: DecodeOptions = decoder.options
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        com.vungle.ads.internal.util.a_2.l(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotation = exifData.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = exifData.isFlipped
                // Mirrored or rotated images are redrawn onto a software Canvas at the end. That
                // needs a drawable, non-hardware bitmap, so a missing or hardware config is
                // replaced with ARGB_8888.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so when allowed, dropping to RGB_565 halves
                // memory without losing transparency.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that BitmapFactory reports as RGBA_F16 keeps its wide format unless a
                // hardware bitmap was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // At original size, a resource image is scaled from its own density to the screen
                // density, the same way Android loads resource drawables.
                if (metadata is ResourceMetadata && size == Size2.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 or 270 degree rotations the decoded width and height are
                            // swapped, because the requested size applies to the image after it is
                            // turned.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == Size2.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == Size2.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                            // highestOneBit rounds each ratio down to a power of two. For example,
                            // 4000x3000 into 1000x1000 gives 4 and 2: FILL takes 2 and FIT takes
                            // 4. A source smaller than the target gives 0, which the check below
                            // raises to 1.
                            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                                Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            // Continuing the example with FILL at sample size 2, the ratios are
                            // 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and FILL keeps 0.667. With
                            // FIT at size 4 the ratios are 1.0 and 1.333, and FIT keeps 1.0, so no
                            // further scaling happens.
                            val widthRatio = dstWidth / (srcWidth / sampleSize.toDouble())
                            val heightRatio = dstHeight / (srcHeight / sampleSize.toDouble())
                            var scaleFactor = when (scale) {
                                Scale.FILL -> Math.max(widthRatio, heightRatio)
                                Scale.FIT -> Math.min(widthRatio, heightRatio)
                            }
                            // When upscaling is limited, a factor above 1 is capped, so the image
                            // is never enlarged beyond its sampled size.
                            if (decodeOptions.limitUpscale && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isUnscaled = scaleFactor == 1.0
                            options.inScaled = !isUnscaled
                            if (!isUnscaled) {
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity divided by
                                    // inDensity. Putting Int.MAX_VALUE on one side and the scaled
                                    // value on the other gives the finest integer approximation of
                                    // scaleFactor.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // Unknown or non-positive bounds leave the decode unsampled and
                            // unscaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source, and with it the wrapped source, once the full
                // decode finishes or throws.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                exceptionSource.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Setting the screen density makes the drawable's intrinsic size equal the
                // bitmap's pixel size, so density scaling is not applied a second time.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The mirror is applied before the rotation, so for a value such as 5 the
                        // image is flipped first and then turned 270 degrees.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // Mapping the bounds shows where the transformed image lands. A 100x50 bitmap
                    // turned 90 degrees about (50, 25) covers x 25..75 and y -25..75, so it is
                    // shifted by (-25, 25) into the 50x100 output.
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // Quarter turns swap the output's width and height; a null source config falls
                    // back to ARGB_8888.
                    val output = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, Paint2.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy stays referenced.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports whether the result differs from full resolution, either through
                // subsampling or through density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            27 -> {
                // The exception is passed to the listener only when one is registered; otherwise
                // nothing happens.
                PlaytimeCallbacks.initialisationListener?.onInitialisationError(target as PlaytimeException)
                Unit
            }
            28 -> {
                (target as HomeActivity).finish()
                Unit
            }
            else -> {
                (target as CampaignActivity).finish()
                Unit
            }
        }
}
