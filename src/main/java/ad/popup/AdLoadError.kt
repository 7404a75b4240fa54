/*
 * The load errors of the loaders: AdLoadError carries the layer's own codes (0 loads blocked,
 * 1 config disabled, 3 no adapter for the unit), AdLoadError2 a mediation failure, and
 * AdUnavailableError a load with no service provider.
 */
package ad.popup

import ad.AdError2
import com.applovin.mediation.MaxError

class AdLoadError(code: Int) : AdError2(code, when (code) {
    0 -> "Ad loading is blocked"
    1 -> "Ad configuration is disabled"
    else -> "No ad adapter for this ad unit"
})

class AdLoadError2(code: Int, message: String) : AdError2(code, message) {
    constructor(error: MaxError) : this(error.code, error.message)

    /** A no-fill kept under its own type, so the caller can tell it from other failures. */
    constructor(error: AdError2) : this(error.code, error.message)
}

class AdUnavailableError : AdError2(2, "Ad service is not available")
