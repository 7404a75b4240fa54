/*
 * One page of ads from the ad server, with the key that asks for the next page.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.zenvitec.buzzad.benefit.core.models.Ad

class AdResult(
    val ads: List<Ad>,
    val pagingKey: String?,
)
