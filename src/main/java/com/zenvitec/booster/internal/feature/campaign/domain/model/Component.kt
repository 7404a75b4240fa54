/*
 * The sections a stamp campaign page can list, in the order it lists them.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

enum class Component {
    INFORMATION,
    MAIN_IMAGE,
    SUB_IMAGE,
    STAMP,
    NOTICE,
    UNKNOWN,
}
