// Stand-in for Kakao share (not served): KakaoTalk sharing is available when an app answers the kakaolink scheme; a share gives the intent that hands the template to it; an uploaded image is kept in the app's files and answered with its file address.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.share.model.ImageInfo
import com.kakao.sdk.share.model.ImageInfos
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate
import java.io.File

class ShareClient private constructor() {

    private fun appKey(): String = runCatching { KakaoSdk.appKey }.getOrDefault("")

    private fun talkIntent(query: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://send?appkey=${Uri.encode(appKey())}&$query"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun isKakaoTalkSharingAvailable(context: Context): Boolean =
        talkIntent("").resolveActivity(context.packageManager) != null

    /**
     * The serverCallbackArgs are ignored and no server check is made, so the callback never gets
     * an error, whereas Kakao's shareDefault validates the template online and can fail.
     */
    fun shareDefault(
        context: Context,
        defaultTemplate: FeedTemplate,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) {
        val json = Gson().toJson(defaultTemplate)
        val intent = talkIntent("template_json=${Uri.encode(json)}")
        Handler(Looper.getMainLooper()).post { callback(SharingResult(intent, emptyMap(), emptyMap()), null) }
    }

    /**
     * As in shareDefault, the serverCallbackArgs are dropped and no error can reach the callback,
     * unlike Kakao's online template check.
     */
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) {
        val args = Gson().toJson(templateArgs ?: emptyMap<String, String>())
        val intent = talkIntent("template_id=$templateId&template_args=${Uri.encode(args)}")
        Handler(Looper.getMainLooper()).post { callback(SharingResult(intent, emptyMap(), emptyMap()), null) }
    }

    fun uploadImage(
        image: File,
        secureResource: Boolean = true,
        callback: (imageUploadResult: ImageUploadResult?, error: Throwable?) -> Unit
    ) {
        val result = runCatching {
            val dir = File(KakaoSdk.applicationContext?.filesDir ?: image.parentFile, "kakao_share_images").apply { mkdirs() }
            val kept = File(dir, "${System.currentTimeMillis()}_${image.name}")
            image.copyTo(kept, overwrite = true)
            ImageUploadResult(ImageInfos(ImageInfo(Uri.fromFile(kept).toString(), "image/png", kept.length().toInt())))
        }
        Handler(Looper.getMainLooper()).post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
