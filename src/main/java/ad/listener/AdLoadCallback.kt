/*
 * The outcome of one ad load: the loaded ad with its info, or the error.
 */
package ad.listener

import ad.AdError2
import ad.AdInfo

interface AdLoadCallback<T> {
    fun onAdLoadSuccess(ad: T, adInfo: AdInfo)
    fun onAdLoadFail(err: AdError2)
}
