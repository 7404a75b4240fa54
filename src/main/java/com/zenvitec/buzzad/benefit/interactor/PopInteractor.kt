/*
 * Checks at runtime whether the Pop module is on the classpath, and only then registers and hands
 * out its provider through the shared Injection.providerMap under the "BuzzAdBenefit-pop" key.
 * initPopProvider must run before getPopProvider can return anything but null. Every entry point
 * calls isPopIntegrated first, so without the module each call returns null or false, or does
 * nothing.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        return if (isPopIntegrated()) {
            // The nullable cast yields null when nothing has been registered under this key yet.
            Injection.providerMap["BuzzAdBenefit-pop"] as BuzzAdBenefitPopProvider?
        } else {
            null
        }
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzBenefitConfig): Boolean {
        return isPopIntegrated() && config.getUnitConfig<PopConfigInternal?>(PopConfigInternal::class.java) != null
    }

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (!isPopIntegrated()) {
            return
        }

        val popProvider = BuzzAdBenefitPopProvider(buzzAdBenefitProvider)
        Injection.providerMap.put("BuzzAdBenefit-pop", popProvider)
    }

    @JvmStatic
    fun isPopIntegrated(): Boolean {
        return try {
            Class.forName("com.zenvitec.buzzad.benefit.pop.BuildConfig")
            Class.forName("com.zenvitec.buzzad.benefit.pop.BuzzPopInternal")
            true
        } catch (e: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
    }
}
