/*
 * Turns a payload into JSON in one of two shapes, chosen by the constructor. The no-argument form
 * builds an SDK-info object from SdkVersion, and the String form wraps the text under "formatted".
 */
package app.backend

import app.version.SdkVersion
import org.json.JSONArray
import org.json.JSONObject

class JsonPayload : JsonSerializable {
    val type: Int
    val payload: Any

    constructor() {
        type = 0
        payload = SdkVersion()
    }

    override fun toJson(): JSONObject {
        // Type 0 only comes from the no-argument constructor, and every other type casts payload
        // to String.
        when (type) {
            0  -> {
                val json = JSONObject()
                val sdkInfo = JSONObject()
                sdkInfo.put("sdk_name", "android")
                val sdkVer = (payload as SdkVersion).versions
                // versions needs at least three String entries that each parse as an integer, or
                // the cast or toInt throws.
                sdkInfo.put("version_major", (sdkVer[0] as String).toInt())
                sdkInfo.put("version_minor", (sdkVer[1] as String).toInt())
                // A patch value like "4-beta" loses its suffix, so 4 is stored.
                sdkInfo.put("version_patchlevel", (sdkVer[2] as String).replace("-beta", "").toInt())
                json.put("sdk_info", sdkInfo)
                val images = JSONArray()
                images.put(JSONObject().put("uuid", "be40d71a-be68-3baa-a8e1-f9228b07ab11").put("type", "proguard"))
                json.put("images", images)

                return json
            }
            else -> {
                return JSONObject().put("formatted", payload as String)
            }
        }
    }

    constructor(formatted: String) {
        type = 1
        payload = formatted
    }
}
