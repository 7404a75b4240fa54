// Stand-in for an internal AppLovin SDK class (not served): the member the code calls, with nothing behind it.
package com.applovin.impl

class y3_2 {
    companion object {
        @JvmStatic
        fun j(owner: y3_2, flag: Boolean) {}
    }
}
