// Stand-in for an internal Amazon Publisher Services ad view helper (not served): the member the code calls, with nothing behind it.
package com.amazon.aps.ads.util.adview

class c_2 {
    fun verifyIsVisible() {}
}
