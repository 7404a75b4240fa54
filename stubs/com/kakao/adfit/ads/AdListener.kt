// Stand-in for Kakao AdFit's banner listener (the SDK is not served): the callbacks the app's banner code implements.
package com.kakao.adfit.ads

interface AdListener {
    fun onAdLoaded()
    fun onAdFailed(errorCode: Int)
    fun onAdClicked()
}
