/*
 * Serializes and deserializes the EventPayloadDto subtypes polymorphically through a string "type"
 * field. create builds one delegate adapter per known subtype and returns a single adapter for all
 * of them. On write, the adapter serializes the value with its subtype's delegate and adds the
 * matching "type" value. On read, it loads the whole object, looks up "type" and passes the tree
 * to that subtype's delegate.
 */
package droom.daro.core.event.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import droom.daro.core.data.network.model.EventPayloadDto

class EventPayloadDtoTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // Returning null lets Gson fall back to other factories for unrelated types. The check
        // also matches each subtype, since every subtype is assignable to EventPayloadDto.
        if (!EventPayloadDto::class.java.isAssignableFrom(type.rawType)) return null

        // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would have
        // used without it. Calling gson.getAdapter here would route the subtype straight back into
        // create.
        val adRequestAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdRequestEvent::class.java)) as TypeAdapter<Any>
        val adResponseAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdResponse::class.java)) as TypeAdapter<Any>
        val adResponseErrorAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdResponseError::class.java)) as TypeAdapter<Any>
        val impressionAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.ImpressionEvent::class.java)) as TypeAdapter<Any>
        val clickAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.ClickEvent::class.java)) as TypeAdapter<Any>

        return object : TypeAdapter<Any>() {
            override fun write(out: JsonWriter, value: Any?) {
                val (delegate, typeString) = when (value) {
                    is EventPayloadDto.AdRequestEvent -> adRequestAdapter to "ad_request"
                    is EventPayloadDto.AdResponse -> adResponseAdapter to "ad_response"
                    is EventPayloadDto.AdResponseError -> adResponseErrorAdapter to "ad_response_error"
                    is EventPayloadDto.ImpressionEvent -> impressionAdapter to "ad_impression"
                    is EventPayloadDto.ClickEvent -> clickAdapter to "ad_click"
                    else -> throw IllegalArgumentException("Unknown type: $value")
                }

                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // The field is added after the delegate's output, so a ClickEvent is written as
                // its own fields plus "type": "ad_click", replacing any field already named type.
                jsonObject.addProperty("type", typeString)
                Streams.write(jsonObject, out)
            }

            override fun read(input: JsonReader): Any {
                // The whole object is parsed into a tree first, because "type" may appear after
                // other fields in the stream.
                val jsonElement = JsonParser.parseReader(input)
                // An absent or JSON-null type fails here instead of reaching the unknown-type
                // branch.
                val typeString = jsonElement.asJsonObject["type"]?.takeIf { !it.isJsonNull }?.asString
                    ?: throw IllegalArgumentException("EventPayloadDtoTypeAdapterFactory: 'type' field is missing in payload: $jsonElement")

                return when (typeString) {
                    "ad_request" -> adRequestAdapter.fromJsonTree(jsonElement)
                    "ad_response" -> adResponseAdapter.fromJsonTree(jsonElement)
                    "ad_response_error" -> adResponseErrorAdapter.fromJsonTree(jsonElement)
                    "ad_impression" -> impressionAdapter.fromJsonTree(jsonElement)
                    "ad_click" -> clickAdapter.fromJsonTree(jsonElement)
                    else -> throw IllegalArgumentException("Unknown type: $typeString in payload: $jsonElement")
                }
            }
        } as TypeAdapter<T>
    }
}
