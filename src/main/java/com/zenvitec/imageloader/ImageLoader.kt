/*
 * The SDK's image loading: the priority its loader threads run at.
 */
package com.zenvitec.imageloader

object ImageLoader {
    enum class Priority {
        HIGH,
        MEDIUM,
        LOW,
    }
}
