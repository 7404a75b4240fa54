/*
 * Names the server areas whose base addresses ServerUrlSettings keeps.
 */
package com.zenvitec.lib.endpoint

enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    BUZZSCREEN_BASE,
    BOOSTER_API,
    POINTHUB_API
}
