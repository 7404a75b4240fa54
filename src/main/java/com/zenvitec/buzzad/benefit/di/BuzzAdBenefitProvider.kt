/*
 * Owns the single main Dagger component and hands out feature components derived from it.
 * createBuzzAdBenefitComponent must run first, because the interstitial and native getters read
 * the lateinit component and throw if it is unset.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

import feed.FeedComponentFactory

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BuzzAdBenefitProvider : BuzzAdBenefitComponent.BuzzAdProvider,
    NativeComponentProvider,
    FeedComponentProvider,
    InterstitialComponentProvider {

    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent

    override fun createBuzzAdBenefitComponent(context: Context, config: BuzzBenefitConfig): BuzzAdBenefitComponent {
        // Only the first call builds the component. Later calls return the existing one and ignore
        // their context and config.
        if (!::buzzAdBenefitComponent.isInitialized) {
            buzzAdBenefitComponent = BuzzAdBenefitComponent.factory()
                .create(context, config.appId, config)
        }
        return buzzAdBenefitComponent
    }

    /**
     * FeedComponentFactory is created on the first getFeedComponent call and reused afterwards.
     * Kotlin's default lazy synchronizes that first creation.
     */
    private val feedComponentLazy = lazy { FeedComponentFactory(this) }

    override fun getFeedComponent(): FeedComponent {
        return feedComponentLazy.value()
    }

    override fun getInterstitialComponent(unitId: String): InterstitialComponent {
        // Each call builds a new subcomponent for the given unit id through the main component's
        // factory, so no instance is reused.
        return buzzAdBenefitComponent.interstitialComponentFactory.create(unitId)
    }

    override fun getNativeComponent(unitId: String): NativeComponent {
        return buzzAdBenefitComponent.nativeComponentFactory.create(unitId)
    }
}
