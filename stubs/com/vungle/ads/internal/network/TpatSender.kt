// Stand-in for the Vungle SDK's tracking-pixel sender (not served): the member the code calls, with nothing behind it.
package com.vungle.ads.internal.network

class TpatSender {
    companion object {
        @JvmStatic
        fun c(owner: TpatSender?, url: String?, request: GenericTpatRequest?, payload: String?, flag: Boolean) {}
    }
}
