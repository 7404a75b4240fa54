/*
 * An ad's creative beyond its image, as the ad server sends it under "creative": its type picks the
 * class. Only the covi video SDK's creative is read; any other type leaves the ad's creative null,
 * so the ad shows its image.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type as JavaType

@JsonAdapter(Creative.Deserializer::class)
abstract class Creative {
    abstract val type: Type

    enum class Type {
        VIDEO_SDK_COVI,
    }

    class Deserializer : JsonDeserializer<Creative?> {
        override fun deserialize(json: JsonElement, typeOfT: JavaType, context: JsonDeserializationContext): Creative? {
            val type = json.takeIf { it.isJsonObject }?.asJsonObject?.get("type")?.asString
            return if (type == Type.VIDEO_SDK_COVI.name) context.deserialize(json, CreativeVideoSdkCovi::class.java) else null
        }
    }
}
