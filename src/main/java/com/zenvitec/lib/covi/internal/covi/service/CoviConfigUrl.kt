/*
 * Where the covi SDK asks for its VAST config, by mode. The app's manifest setting
 * com.zenvitec.benefit.SERVER_URL points both at that server's covi/vast/config.covi.
 */
package com.zenvitec.lib.covi.internal.covi.service

object CoviConfigUrl {
    @Volatile
    var dev: String = "https://covi-plat-vast.beta.covi.co.kr/vast-cfg/config.covi"

    @Volatile
    var prod: String = "https://vast-cfg.covi.co.kr/vast/config.covi"
}
