/*
 * Told by BannerFragment how its banners load: onLoading while they are fetched, onSuccess when
 * some are shown, onError when none can be (no campaigns, a failed fetch, or no SDK user yet).
 */
package com.zenvitec.booster.external

interface BannerFragmentListener {
    fun onLoading() {}

    fun onSuccess() {}

    fun onError()
}
