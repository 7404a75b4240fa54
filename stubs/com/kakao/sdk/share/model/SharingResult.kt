// Stand-in for the Kakao SDK's share results (not served): the intent that hands a message to KakaoTalk, and an uploaded image's address.
package com.kakao.sdk.share.model

import android.content.Intent

class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)

class ImageInfo(val url: String, val contentType: String, val length: Int)

class ImageInfos(val original: ImageInfo)

class ImageUploadResult(val infos: ImageInfos)
