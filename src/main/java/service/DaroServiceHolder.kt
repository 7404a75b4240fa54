/*
 * Holds the ad server's Retrofit service once DaroServiceInitializer has built it.
 */
package service

import droom.daro.core.data.network.DaroService

object DaroServiceHolder {
    @Volatile
    @JvmStatic
    var daroService: DaroService? = null
}
