/*
 * Turns a loaded config into the banner source for a BannerViewModel: a disabled SDK yields an
 * error source, otherwise the view model's loader output is mapped through a code-3
 * DispatchCallback, whose apply routes back to invokeFunction here.
 */
package app.dispatch3

import app.inappmessage.ui.ConfigResultMapper
import app.result.Pair2
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import mapping.MappingObservable
import function.OneArgFunction
import io.reactivex.E_2

class BannerLoadFunction(
    @JvmField val viewModel: BannerViewModel
) : OneArgFunction {
    override fun invoke(option: Any?): Any? {
        val buzzBoosterConfig = option as BuzzBoosterConfig
        // When sdkEnable is false the loader is never called; E_2.b is built from a Throwable
        // carrying the skip message.
        return if (!buzzBoosterConfig.sdkEnable) {
            E_2.b<List<Banner>>(
                Throwable(
                    "BuzzBooster SDK is disabled - loadBanners skipped"
                )
            )
        } else {
            // Loader a is invoked with b, and its output is mapped by a DispatchCallback wrapping
            // the config in a ConfigResultMapper with the constant 2.
            MappingObservable(
                viewModel.a.invoke(viewModel.b),
                DispatchCallback(ConfigResultMapper(buzzBoosterConfig, 2), 3),
                1
            )
        }
    }

    companion object {
        private fun invokeWrapped(onPublicConfigLoaded: OneArgFunction, p0: Any?): Pair2 {
            return com.google.firebase.crashlytics.internal.model.a_2.d(onPublicConfigLoaded, "\$tmp0", p0, "p0", p0) as Pair2
        }

        /**
         * Static entry for DispatchCallback code 3; upcasts the mapper to OneArgFunction and
         * returns the helper's result as Pair2.
         */
        @JvmStatic
        fun invokeFunction(onPublicConfigLoaded: ConfigResultMapper, p0: Any?): Pair2 {
            return BannerLoadFunction.invokeWrapped(onPublicConfigLoaded as OneArgFunction, p0)
        }
    }
}
