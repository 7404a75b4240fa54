// Stand-in for an internal Five SDK player class (not served): the member the code calls, with nothing behind it.
package com.five_corp.ad.internal.movie.exoplayer

class a_2 {
    fun b(flag: Boolean) {}
}
