/*
 * An ad that failed to show.
 */
package ad.base

import ad.AdError2

class AdDisplayError(message: String) : AdError2(-1, message)
