/*
 * Dagger subcomponent of one interstitial unit: made per unit id from the main component.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di;

import dagger.BindsInstance;
import dagger.Subcomponent;
import javax.inject.Named;

@Subcomponent
public interface InterstitialComponent {
    @Named("unitId")
    String unitId();

    @Subcomponent.Factory
    interface Factory {
        InterstitialComponent create(@BindsInstance @Named("unitId") String unitId);
    }
}
