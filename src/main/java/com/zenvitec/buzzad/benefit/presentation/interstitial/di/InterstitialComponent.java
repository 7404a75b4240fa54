/*
 * Dagger subcomponent of one interstitial unit: made per unit id from the main component.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di;

import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;
import dagger.BindsInstance;
import dagger.Subcomponent;
import javax.inject.Named;

@Subcomponent
public interface InterstitialComponent {
    @Named("unitId")
    String unitId();

    void inject(BuzzInterstitial buzzInterstitial);

    @Subcomponent.Factory
    interface Factory {
        InterstitialComponent create(@BindsInstance @Named("unitId") String unitId);
    }
}
