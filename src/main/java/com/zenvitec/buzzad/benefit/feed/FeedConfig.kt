/*
 * Deprecated unit config that carries only a unit ID. Its initialization does nothing, and each
 * launcher request returns a new DefaultLauncher.
 */
package com.zenvitec.buzzad.benefit.feed

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

@Deprecated("")
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FeedConfig(override val unitId: String) : UnitConfig {

    override fun onInitialized(context: Context?) {
    }

    override fun getLauncher(): LauncherInternal {
        return DefaultLauncher()
    }
}
