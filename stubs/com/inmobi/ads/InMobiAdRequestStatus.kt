// Stand-in for the InMobi SDK's ad request status (not served): a type the code passes on, with nothing in it.
package com.inmobi.ads

class InMobiAdRequestStatus
