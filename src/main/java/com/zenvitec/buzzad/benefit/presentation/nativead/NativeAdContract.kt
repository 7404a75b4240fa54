/*
 * Contract between a native ad view and its presenter: the presenter hears that the ad was
 * participated (rewarded or converted).
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

interface NativeAdContract {
    interface View

    interface Presenter {
        fun onParticipated()
    }
}
