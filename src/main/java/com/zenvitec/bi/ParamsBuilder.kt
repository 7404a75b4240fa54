/*
 * The SDK version and the extra parameters that every BI batch carries.
 */
package com.zenvitec.bi

class ParamsBuilder(val version: String, private val params: Map<String, Any?> = emptyMap()) {
    fun build(): Map<String, Any?> = params
}
