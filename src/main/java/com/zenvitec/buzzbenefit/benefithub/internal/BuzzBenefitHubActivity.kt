/*
 * Full-screen host of the benefit hub: puts a BuzzBenefitHubFragment, made from the intent's hub
 * config and entry point, in its container. When the SDK is not initialized there is no
 * fragment, and the activity closes.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * The container is built in code rather than from a layout. Both intent extras are read with the
 * typed getter on Android 13 and above and with the older getter below that. A missing extra falls
 * back to a default config or the SHOW_BENEFITHUB entry point, so the hub opens on its home page.
 */
class BuzzBenefitHubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id gives a fragment restored after recreation the same container to return to.
        val container = FrameLayout(this).apply { id = R.id.zenvitec_benefit_hub_container }
        setContentView(container)
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here would put a second hub on top.
        if (savedInstanceState != null) return

        @Suppress("DEPRECATION")
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
        } else {
            intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG)
        } ?: BuzzBenefitHubConfig.Builder().build()
        @Suppress("DEPRECATION")
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT)
        } ?: EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB)

        val fragment = BuzzBenefitHubFragment.newInstance(config, entryPoint)
        // With no fragment the activity would be an empty screen, so it closes.
        if (fragment == null) {
            finish()
            return
        }
        // replace rather than add, so the container never holds more than this one hub fragment.
        supportFragmentManager.beginTransaction().replace(R.id.zenvitec_benefit_hub_container, fragment).commit()
    }

}
