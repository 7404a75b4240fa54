// Stand-in for the InMobi SDK's watermark data (not served): a type the code passes on, with nothing in it.
package com.inmobi.ads

class WatermarkData
