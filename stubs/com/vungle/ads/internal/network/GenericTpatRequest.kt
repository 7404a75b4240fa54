// Stand-in for the Vungle SDK's tracking-pixel request (not served): a type the code passes on, with nothing in it.
package com.vungle.ads.internal.network

class GenericTpatRequest
