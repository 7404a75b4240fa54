/*
 * What a BI instance needs: the app id, the Retrofit of the event server, the batch parameters
 * and the network blocker.
 */
package com.zenvitec.bi

import retrofit2.Retrofit

class BIConfig(
    val appId: String,
    val retrofit: Retrofit,
    val paramsBuilder: ParamsBuilder,
    val networkBlocker: NetworkBlocker,
)
