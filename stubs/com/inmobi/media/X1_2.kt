// Stand-in for an internal InMobi SDK class (not served): a type the code passes on, with nothing in it.
package com.inmobi.media

class X1_2
