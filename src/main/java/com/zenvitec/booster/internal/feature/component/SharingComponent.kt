/*
 * What a page's share button sends.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingComponent(
    val text: String,
)
