/*
 * Gives the SDK's remote configs of this app.
 */
package com.zenvitec.buzzad.benefit.config

import com.zenvitec.config.RemoteConfigs

interface BuzzAdBenefitRemoteConfig {
    val remoteConfigs: RemoteConfigs
}
