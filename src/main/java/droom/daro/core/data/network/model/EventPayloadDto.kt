/*
 * Models each network event payload as a Gson-serialized data class whose JSON keys are fixed by
 * @SerializedName. @Keep keeps these keys stable even if the classes are shrunk. Because the
 * interface is sealed, the set of variants is closed. Every variant names its event type (the
 * same names EventPayloadDtoTypeAdapterFactory writes) in a getter instead of storing it.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed interface EventPayloadDto {
    /**
     * Each variant implements this as a getter with no backing field, so Gson never writes it into
     * the JSON body.
     */
    val eventName: String

    @Keep
    data class AdRequestEvent(
        @SerializedName("adUnitId")
        val adUnitId: String,
        @SerializedName("adFormat")
        val adFormat: String
    ) : EventPayloadDto {
        /**
         * This is recomputed on every read rather than cached in the instance.
         */
        override val eventName: String
            get() = "ad_request"
    }

    @Keep
    data class AdResponse(
        @SerializedName("adUnitId")
        val adUnitId: String,
        @SerializedName("adFormat")
        val adFormat: String,
        @SerializedName("adNetwork")
        val adNetwork: String,
        @SerializedName("latency")
        val latency: Int
    ) : EventPayloadDto {
        override val eventName: String
            get() = "ad_response"
    }

    /**
     * This has AdResponse's fields plus code and message, so a failed response still reports its
     * network and latency.
     */
    @Keep
    data class AdResponseError(
        @SerializedName("adUnitId")
        val adUnitId: String,
        @SerializedName("adFormat")
        val adFormat: String,
        @SerializedName("adNetwork")
        val adNetwork: String,
        @SerializedName("latency")
        val latency: Int,
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = "ad_response_error"
    }

    @Keep
    data class ImpressionEvent(
        @SerializedName("adUnitId")
        val adUnitId: String,
        @SerializedName("adFormat")
        val adFormat: String,
        @SerializedName("adNetwork")
        val adNetwork: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = "ad_impression"
    }

    /**
     * This has the same fields as ImpressionEvent, but data-class equality also checks the type,
     * so the two are never equal.
     */
    @Keep
    data class ClickEvent(
        @SerializedName("adUnitId")
        val adUnitId: String,
        @SerializedName("adFormat")
        val adFormat: String,
        @SerializedName("adNetwork")
        val adNetwork: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = "ad_click"
    }
}
