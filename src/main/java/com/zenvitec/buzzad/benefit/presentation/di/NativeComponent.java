/*
 * Dagger subcomponent of one native ad unit: made per unit id from the main component; fills the
 * unit's native ad views and the overlay service.
 */
package com.zenvitec.buzzad.benefit.presentation.di;

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import dagger.BindsInstance;
import dagger.Subcomponent;
import javax.inject.Named;

@Subcomponent
public interface NativeComponent {
    @Named("unitId")
    String unitId();

    void inject(NativeAdViewInternal nativeAdView);

    void inject(NativeOverlayService nativeOverlayService);

    @Subcomponent.Factory
    interface Factory {
        NativeComponent create(@BindsInstance @Named("unitId") String unitId);
    }
}
