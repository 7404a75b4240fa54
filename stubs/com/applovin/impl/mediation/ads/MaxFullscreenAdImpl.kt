// Stand-in for the AppLovin SDK's full-screen ad (not served): the member of its listener relay the code calls, with nothing behind it.
package com.applovin.impl.mediation.ads

import com.applovin.impl.t2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxFullscreenAdImpl {
    class b_2 {
        companion object {
            @JvmStatic
            fun c(owner: b_2?, ad: MaxAd?, flag: Boolean, extra: t2?, error: MaxError?) {}
        }
    }
}
