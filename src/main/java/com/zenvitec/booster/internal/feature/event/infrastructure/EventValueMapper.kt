/*
 * Turns caller-supplied event values, given as a map or a JSONObject, into the String-to-String
 * map that Event carries. Scalars become their toString text. Nested JSONArray and JSONObject
 * values are checked recursively and stored as compact JSON text re-serialised by Gson. A value
 * that both checks reject throws.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URL
import java.util.Date
import java.util.UUID

class EventValueMapper {
    companion object {
        /**
         * Null is not simple, and only the listed scalar types count, so lists and maps fall
         * through to the JSON checks.
         */
        fun isSimpleValue(value: Any?): Boolean {
            if(value == null) return false

            return when {
                value is String -> true
                value is Boolean -> true
                value is Number -> true
                value is Date -> true
                value is URL -> true
                value is UUID -> true
                else -> false
            }
        }

        @Throws(JSONException::class)
        fun isValidJsonValue(value: Any): Boolean {
            if (value is JSONArray) {
                // Recurses into any element that is not a simple value; values that are neither an
                // array nor an object are accepted as they are.
                for (i in 0..<value.length()) {
                    val element = value.get(i)
                    if (!isSimpleValue(element) && !isValidJsonValue(element)) {
                        return false
                    }
                }
            }

            if (value is JSONObject) {
                for (key in value.keys()) {
                    val element = value.get(key)
                    if (!isSimpleValue(element) && !isValidJsonValue(element)) {
                        return false
                    }
                }
            }

            return true
        }
    }

    private val jsonParser = JsonParser()

    fun eventValuesFrom(map: Map<String, Any?>): Map<String, String> {
        // Wraps the map in org.json's JSONObject so that both overloads share one path.
        return JSONObject(map).run {
            eventValuesFrom(this)
        }
    }

    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        val mappedValues = mutableMapOf<String, String>()

        if (jsonObject.keys() == JSONObject.NULL) return mappedValues


        jsonObject.keys().forEach { key ->
            jsonObject[key].run {
                mappedValues[key] = when {
                    isSimpleValue(this) -> this.toString()
                    // Example: a JSONArray holding 1 and "a" becomes the string [1,"a"];
                    // JSONObject.NULL passes this check and becomes "null".
                    isValidJsonValue(this) -> jsonParser.parse(this.toString()).toString()
                    else -> throw RuntimeException("$this is not supported type")
                }
            }
        }

        return mappedValues
    }
}
