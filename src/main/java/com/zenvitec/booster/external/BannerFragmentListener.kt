/*
 * Told by BannerFragment when it cannot show banners, for example before the SDK has a user.
 */
package com.zenvitec.booster.external

interface BannerFragmentListener {
    fun onError()
}
