/*
 * Why an ad or SDK call failed, as a Throwable: a type, and the cause when there is one.
 */
package com.zenvitec.buzzbenefit

class BuzzAdError @JvmOverloads constructor(val type: Type, cause: Throwable? = null) : Exception(type.name, cause) {
    constructor(throwable: Throwable) : this(Type.UNKNOWN, throwable)

    enum class Type {
        NOT_INITIALIZED,
        CLIENT_ERROR,
        SERVER_ERROR,
        GOOGLE_AGE_POLICY,
        UNKNOWN,
    }
}
